/*
 * Sets up an EditWelcomeActivity when ARouter injects it. mLangService comes from the router's
 * service lookup, and roomInfo is read as a Parcelable extra under the key "roomInfo" from the
 * activity's launch intent. The target passed in must be an EditWelcomeActivity.
 */
package cn.telrelix.app.v2.module.live;

import cn.telrelix.app.v2.model.RoomInfo;
import cn.telrelix.app.v2.net.provider.LangService;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class EditWelcomeActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    EditWelcomeActivity substitute = (EditWelcomeActivity)target;
    substitute.mLangService = ARouter.getInstance().navigation(LangService.class);
    substitute.roomInfo = substitute.getIntent().getParcelableExtra("roomInfo");
  }
}
