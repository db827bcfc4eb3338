/*
 * Fills ChitChatPresenter's mLangService by asking the router for the LangService provider; the
 * presenter cannot send requests until this has run on it.
 */
package cn.telrelix.app.v2.module.live.ktv;

import cn.telrelix.app.v2.net.provider.LangService;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class ChitChatPresenter$$ARouter$$Autowired implements ISyringe {

    private SerializationService serializationService;

    @Override
    public void inject(Object target) {
        serializationService = ARouter.getInstance().navigation(SerializationService.class);
        ChitChatPresenter substitute = (ChitChatPresenter)target;
          substitute.mLangService = ARouter.getInstance().navigation(LangService.class);
    
    }
}
