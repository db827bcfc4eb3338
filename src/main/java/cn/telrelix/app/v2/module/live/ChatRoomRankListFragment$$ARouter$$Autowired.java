/*
 * Fills the rank fragment's roomInfo and type fields from its arguments Bundle when inject is
 * called with a ChatRoomRankListFragment.
 */
package cn.telrelix.app.v2.module.live;

import cn.telrelix.app.v2.model.RoomInfo;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class ChatRoomRankListFragment$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    ChatRoomRankListFragment substitute = (ChatRoomRankListFragment)target;
    // getArguments() must be non-null here; a missing "type" key yields 0 through Bundle.getInt's
    // default.
    substitute.type = substitute.getArguments().getInt("type");
    substitute.roomInfo = (RoomInfo)substitute.getArguments().getParcelable("roomInfo");
  }
}
