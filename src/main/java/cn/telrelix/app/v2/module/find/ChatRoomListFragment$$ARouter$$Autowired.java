/*
 * Fills a ChatRoomListFragment's injected fields. It reads the "name" string from the fragment's
 * arguments bundle and looks up the LangService implementation through ARouter.
 */
package cn.telrelix.app.v2.module.find;

import cn.telrelix.app.v2.net.provider.LangService;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class ChatRoomListFragment$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    ChatRoomListFragment substitute = (ChatRoomListFragment)target;
    // The fragment must have an arguments bundle or this throws; a bundle without a "name" key
    // leaves name null.
    substitute.name = substitute.getArguments().getString("name");
    substitute.mLangService = ARouter.getInstance().navigation(LangService.class);
  }
}
