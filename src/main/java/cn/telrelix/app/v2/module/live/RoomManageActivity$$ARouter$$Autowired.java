/*
 * Fills RoomManageActivity's @Autowired fields. It looks up the LangService provider from ARouter
 * and reads the "roomInfo" parcelable from the launching intent, so it must run before the
 * activity reads either field.
 */
package cn.telrelix.app.v2.module.live;

import cn.telrelix.app.v2.model.RoomInfo;
import cn.telrelix.app.v2.net.provider.LangService;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class RoomManageActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    RoomManageActivity substitute = (RoomManageActivity)target;
    substitute.mLangService = ARouter.getInstance().navigation(LangService.class);
    // If the intent has no "roomInfo" extra, the field becomes null.
    substitute.roomInfo = substitute.getIntent().getParcelableExtra("roomInfo");
  }
}
