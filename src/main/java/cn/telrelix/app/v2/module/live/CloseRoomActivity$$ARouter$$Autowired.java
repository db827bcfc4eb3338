/*
 * Fills CloseRoomActivity's mLangService from the router and its roomInfo from the "roomInfo"
 * Parcelable extra of the launching Intent.
 */
package cn.telrelix.app.v2.module.live;

import cn.telrelix.app.v2.model.RoomInfo;
import cn.telrelix.app.v2.net.provider.LangService;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class CloseRoomActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    CloseRoomActivity substitute = (CloseRoomActivity)target;
    substitute.mLangService = ARouter.getInstance().navigation(LangService.class);
    // A missing extra leaves roomInfo null, and initData dereferences it straight away, so callers
    // must always send it.
    substitute.roomInfo = substitute.getIntent().getParcelableExtra("roomInfo") ;
  }
}
