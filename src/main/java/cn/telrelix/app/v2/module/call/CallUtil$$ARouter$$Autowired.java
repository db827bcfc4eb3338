/*
 * Fills CallUtil's mLangService by asking ARouter for the registered LangService provider. inject
 * must run before CallUtil uses that field.
 */
package cn.telrelix.app.v2.module.call;

import cn.telrelix.app.v2.net.provider.LangService;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

/**
 * Injector for CallUtil fields; CallUtil's constructor runs it.
 */
public class CallUtil$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    // The cast throws ClassCastException if anything other than a CallUtil is passed in.
    CallUtil substitute = (CallUtil)target;
    // Looks up the provider by interface type; when no provider is registered, ARouter returns
    // null here instead of throwing.
    substitute.mLangService = ARouter.getInstance().navigation(LangService.class);
  }
}
