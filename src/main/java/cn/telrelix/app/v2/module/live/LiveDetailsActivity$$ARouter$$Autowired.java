/*
 * Fills LiveDetailsActivity's roomInfo from the launching intent's Parcelable extra named
 * roomInfo, which must match the key used when navigating to that screen.
 */
package cn.telrelix.app.v2.module.live;

import cn.telrelix.app.v2.model.RoomInfo;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class LiveDetailsActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    LiveDetailsActivity substitute = (LiveDetailsActivity)target;
    // The field is assigned directly, so it must stay non-private in LiveDetailsActivity.
    substitute.roomInfo = (RoomInfo) substitute.getIntent().getParcelableExtra("roomInfo");
  }
}
