/*
 * Fills the injected fields of a LiveRankFragment: mLangService comes from the ARouter service
 * registry and roomInfo from the Parcelable stored under the "roomInfo" argument key.
 */
package cn.telrelix.app.v2.module.live;

import cn.telrelix.app.v2.model.RoomInfo;
import cn.telrelix.app.v2.net.provider.LangService;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class LiveRankFragment$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    LiveRankFragment substitute = (LiveRankFragment)target;
    substitute.mLangService = ARouter.getInstance().navigation(LangService.class);
    // The fragment must already have arguments when inject runs, or getArguments() returns null
    // and this line throws.
    substitute.roomInfo = (cn.telrelix.app.v2.model.RoomInfo) substitute.getArguments().getParcelable("roomInfo");
  }
}
