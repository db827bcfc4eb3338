/*
 * ARouter injector for ChatRoomFragment: inject copies the goneTopGroup boolean from the
 * fragment's arguments into its field, and Bundle.getBoolean gives false when the key is absent.
 */
package cn.telrelix.app.v2.module.find;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class ChatRoomFragment$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    ChatRoomFragment substitute = (ChatRoomFragment) target;
    substitute.goneTopGroup = substitute.getArguments().getBoolean("goneTopGroup");
  }
}
