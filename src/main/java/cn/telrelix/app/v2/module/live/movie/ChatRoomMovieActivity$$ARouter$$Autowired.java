/*
 * Copies the "roomInfo" parcelable and the "type" int extras of the launching intent into the
 * fields of a ChatRoomMovieActivity, so target must be that activity.
 */
package cn.telrelix.app.v2.module.live.movie;

import cn.telrelix.app.v2.model.RoomInfo;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class ChatRoomMovieActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    ChatRoomMovieActivity substitute = (ChatRoomMovieActivity)target;
    substitute.roomInfo = substitute.getIntent().getParcelableExtra("roomInfo");
    // The field's current value is the default, so a missing "type" extra leaves it unchanged.
    substitute.type = substitute.getIntent().getIntExtra("type", substitute.type);
  }
}
