/*
 * Sets up a FriendLiveFragment when ARouter injects it by looking up mLangService through the
 * router's service lookup. The target passed in must be a FriendLiveFragment.
 */
package cn.telrelix.app.v2.module.live;

import cn.telrelix.app.v2.net.provider.LangService;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class FriendLiveFragment$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    FriendLiveFragment substitute = (FriendLiveFragment)target;
    substitute.mLangService = ARouter.getInstance().navigation(LangService.class);
  }
}
