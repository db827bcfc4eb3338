/*
 * Fills BigTurntableDialog's autowired fields. The LangService provider comes from ARouter's
 * service lookup, and roomInfo, gameScene, userList and userId are read from the fragment's
 * arguments under those exact keys. It must run after arguments are set, since getArguments() is
 * dereferenced for every key; a key absent from the bundle leaves its field null.
 */
package cn.telrelix.app.v2.view.dialog;

import cn.telrelix.app.v2.model.RoomInfo;
import cn.telrelix.app.v2.net.provider.LangService;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

import java.util.ArrayList;

public class BigTurntableDialog$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    BigTurntableDialog substitute = (BigTurntableDialog)target;
    substitute.mLangService = ARouter.getInstance().navigation(LangService.class);
    substitute.roomInfo = (RoomInfo)substitute.getArguments().getParcelable("roomInfo");
    substitute.gameScene = substitute.getArguments().getString("gameScene");
    substitute.userList = (ArrayList<cn.telrelix.app.v2.model.SendUserInfo>)substitute.getArguments().getSerializable("userList");
    substitute.userId = substitute.getArguments().getString("userId");
  }
}
