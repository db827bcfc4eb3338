/*
 * Fills the @Autowired field of AnchorEvaluationActivity. inject looks up the SerializationService
 * into its own field, then casts the target to AnchorEvaluationActivity, so any other target
 * throws ClassCastException. It then sets mLangService to the LangService provider that ARouter's
 * navigation lookup returns.
 */
package cn.telrelix.app.v2.anchor.module.activity.room;

import cn.telrelix.app.v2.net.provider.LangService;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class AnchorEvaluationActivity$$ARouter$$Autowired implements ISyringe {

  private SerializationService serializationService;

  @Override
  @SuppressWarnings("ConstantConditions")
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    AnchorEvaluationActivity substitute = (AnchorEvaluationActivity)target;
    substitute.mLangService = ARouter.getInstance().navigation(LangService.class);
  }
}
