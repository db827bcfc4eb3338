/*
 * ARouter injector for MatchNewActivity: inject fills sayType from the launching intent's extras
 * and mLangService from the router's service registry.
 */
package cn.telrelix.app.v2.module.match;

import cn.telrelix.app.v2.net.provider.LangService;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class MatchNewActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    MatchNewActivity substitute = (MatchNewActivity)target;
    // With no extras or no sayType key, the activity's current sayType is kept, so the field's
    // initial value acts as the default.
    substitute.sayType = substitute.getIntent().getExtras() == null ? substitute.sayType : substitute.getIntent().getExtras().getString("sayType", substitute.sayType);
    substitute.mLangService = ARouter.getInstance().navigation(LangService.class);
  }
}
