/*
 * Injection helper for ARouter's ISyringe contract: inject casts the given target to LivePresenter
 * and sets its mLangService field to the LangService that ARouter navigation returns, after first
 * looking up a SerializationService.
 */
package cn.telrelix.app.v2.module.live.presenter;

import cn.telrelix.app.v2.net.provider.LangService;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class LivePresenter$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    LivePresenter substitute = (LivePresenter) target;
    substitute.mLangService = ARouter.getInstance().navigation(LangService.class);
  }
}
