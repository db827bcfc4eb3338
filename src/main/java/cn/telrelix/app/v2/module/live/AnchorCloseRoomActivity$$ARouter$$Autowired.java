/*
 * Fills the fields of an AnchorCloseRoomActivity: it looks up the LangService provider through
 * ARouter and reads the RoomInfo parcelable stored under the "roomInfo" intent extra. The
 * activity's initData reads both fields, so they have to be filled before it runs.
 */
package cn.telrelix.app.v2.module.live;

import cn.telrelix.app.v2.model.RoomInfo;
import cn.telrelix.app.v2.net.provider.LangService;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class AnchorCloseRoomActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    AnchorCloseRoomActivity substitute = (AnchorCloseRoomActivity)target;
    substitute.mLangService = ARouter.getInstance().navigation(LangService.class);
    substitute.roomInfo = (RoomInfo) substitute.getIntent().getParcelableExtra("roomInfo");
  }
}
