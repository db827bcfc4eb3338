/*
 * Fills ChitChatFragment.roomInfo from the Parcelable stored under the "roomInfo" key of the
 * fragment's arguments when ARouter injects the target.
 */
package cn.telrelix.app.v2.module.live.ktv;

import cn.telrelix.app.v2.model.RoomInfo;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class ChitChatFragment$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    ChitChatFragment substitute = (ChitChatFragment)target;
    // The arguments Bundle must be present, because getArguments() is dereferenced without a
    // check.
    substitute.roomInfo = (RoomInfo) substitute.getArguments().getParcelable("roomInfo");
  }
}
