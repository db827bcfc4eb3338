/*
 * Reads the "type" int extra into a target AnchorMainActivity during ARouter injection. When the
 * extra is absent, the activity's current type value is kept. It also fetches a
 * SerializationService.
 */
package cn.telrelix.app.v2.anchor.module.activity.start;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class AnchorMainActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    AnchorMainActivity substitute = (AnchorMainActivity)target;
    substitute.type = substitute.getIntent().getIntExtra("type", substitute.type);
  }
}
