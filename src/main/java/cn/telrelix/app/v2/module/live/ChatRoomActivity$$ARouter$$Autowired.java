/*
 * Fills a ChatRoomActivity: roomInfo comes from the "roomInfo" parcelable extra, type from the
 * "type" int extra, and mLangService from ARouter's provider lookup.
 */
package cn.telrelix.app.v2.module.live;

import cn.telrelix.app.v2.model.RoomInfo;
import cn.telrelix.app.v2.net.provider.LangService;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class ChatRoomActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    ChatRoomActivity substitute = (ChatRoomActivity)target;
    substitute.roomInfo = (RoomInfo) substitute.getIntent().getParcelableExtra("roomInfo");
    // The field's current value is passed as the default, so without a "type" extra the field
    // keeps whatever ChatRoomActivity initialised it to.
    substitute.type = substitute.getIntent().getIntExtra("type", substitute.type);
    substitute.mLangService = ARouter.getInstance().navigation(LangService.class);
  }
}
