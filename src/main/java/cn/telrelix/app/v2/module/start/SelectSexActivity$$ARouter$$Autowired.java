/*
 * Fills SelectSexActivity's fields when ARouter injects it. The LangService provider comes from
 * the router, while the phone model, login type and WeChat model come from the launching Intent's
 * extras.
 */
package cn.telrelix.app.v2.module.start;

import cn.telrelix.app.v2.net.provider.LangService;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

/**
 * Copies route arguments into SelectSexActivity fields.
 */
public class SelectSexActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    // inject receives the target as Object, so anything other than a SelectSexActivity throws
    // ClassCastException here.
    SelectSexActivity substitute = (SelectSexActivity)target;
    substitute.mLangService = ARouter.getInstance().navigation(LangService.class);
    // A missing parcelable extra leaves the field null.
    substitute.quickPhoneNumModel = substitute.getIntent().getParcelableExtra("quickPhoneNumModel");
    // Without a "loginType" extra the field keeps its current value, 0.
    substitute.loginType = substitute.getIntent().getIntExtra("loginType", substitute.loginType);
    substitute.wxLoginVM = substitute.getIntent().getParcelableExtra("wxLoginVM");
  }
}
