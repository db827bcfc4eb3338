/*
 * Fills SmashGoldenEggsDialog's roomInfo, userId and tags fields from the fragment's argument
 * bundle, reading each under the key of the same name.
 */
package cn.telrelix.app.v2.view.dialog;

import cn.telrelix.app.v2.model.RoomInfo;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

import java.util.ArrayList;

public class SmashGoldenEggsDialog$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    // inject expects a SmashGoldenEggsDialog that already has arguments set; any other target type
    // fails this cast with ClassCastException.
    SmashGoldenEggsDialog substitute = (SmashGoldenEggsDialog)target;
    substitute.roomInfo = substitute.getArguments().getParcelable("roomInfo");
    substitute.userId = substitute.getArguments().getString("userId");
    substitute.tags = (ArrayList<String>)substitute.getArguments().getSerializable("tags");
  }
}
