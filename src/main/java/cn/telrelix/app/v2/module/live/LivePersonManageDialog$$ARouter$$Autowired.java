/*
 * Supplies LivePersonManageDialog's injected service: inject casts the target to that dialog and
 * assigns its mLangService from ARouter's service lookup by interface type.
 */
package cn.telrelix.app.v2.module.live;

import cn.telrelix.app.v2.net.provider.LangService;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class LivePersonManageDialog$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    LivePersonManageDialog substitute = (LivePersonManageDialog)target;
    // The cast throws ClassCastException if inject receives any other object.
    substitute.mLangService = ARouter.getInstance().navigation(LangService.class);
  }
}
