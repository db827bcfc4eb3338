/*
 * Fills EndCallActivity's routed fields from its launching Intent. time and type keep their
 * current values when their extras are absent.
 */
package cn.telrelix.app.v2.module.call;

import cn.telrelix.app.v2.model.UserInfo;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class EndCallActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    EndCallActivity substitute = (EndCallActivity)target;
    substitute.time = substitute.getIntent().getLongExtra("time", substitute.time);
    // Has no default, so userInfo becomes null when the extra is missing.
    substitute.userInfo = substitute.getIntent().getParcelableExtra("userInfo");
    substitute.type = substitute.getIntent().getIntExtra("type", substitute.type);
  }
}
