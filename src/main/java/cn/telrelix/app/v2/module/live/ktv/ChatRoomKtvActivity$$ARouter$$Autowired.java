/*
 * Copies the router's launch extras into a ChatRoomKtvActivity passed in as the target: the
 * parcelable "roomInfo" and the int "type".
 */
package cn.telrelix.app.v2.module.live.ktv;

import cn.telrelix.app.v2.model.RoomInfo;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class ChatRoomKtvActivity$$ARouter$$Autowired implements ISyringe {

    private SerializationService serializationService;

    @Override
    public void inject(Object target) {
        serializationService = ARouter.getInstance().navigation(SerializationService.class);
        ChatRoomKtvActivity substitute = (ChatRoomKtvActivity)target;
          substitute.roomInfo = (RoomInfo)substitute.getIntent().getParcelableExtra("roomInfo");
          // The activity's current type is the fallback, so a missing extra leaves the field
          // unchanged.
          substitute.type = substitute.getIntent().getIntExtra("type", substitute.type);
    
    }
}
