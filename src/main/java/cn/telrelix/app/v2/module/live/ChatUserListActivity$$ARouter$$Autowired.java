/*
 * Supplies ChatUserListActivity's mLangService by asking the router for the LangService provider
 * when inject is called with that activity.
 */
package cn.telrelix.app.v2.module.live;

import cn.telrelix.app.v2.net.provider.LangService;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class ChatUserListActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    ChatUserListActivity substitute = (ChatUserListActivity)target;
    // Must run before the activity's handleMessage, which calls mLangService to load member
    // details.
    substitute.mLangService = ARouter.getInstance().navigation(LangService.class);
  }
}
