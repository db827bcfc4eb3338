/*
 * Fills LiveHomeOwnerDialog's service field from the ARouter provider registry when inject runs.
 * It also looks up a SerializationService, which it keeps but never applies to the target.
 */
package cn.telrelix.app.v2.module.live;

import cn.telrelix.app.v2.net.provider.LangService;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class LiveHomeOwnerDialog$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    LiveHomeOwnerDialog substitute = (LiveHomeOwnerDialog)target;
    substitute.mLangService = ARouter.getInstance().navigation(LangService.class);
  }
}
