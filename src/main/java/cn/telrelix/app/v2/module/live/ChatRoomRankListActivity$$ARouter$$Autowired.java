/*
 * Sets the roomInfo field of a ChatRoomRankListActivity from the "roomInfo" parcelable extra. The
 * activity passes it on to both ranking fragments it builds in initData.
 */
package cn.telrelix.app.v2.module.live;

import cn.telrelix.app.v2.model.RoomInfo;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class ChatRoomRankListActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    ChatRoomRankListActivity substitute = (ChatRoomRankListActivity)target;
    substitute.roomInfo = (RoomInfo) substitute.getIntent().getParcelableExtra("roomInfo");
  }
}
