/*
 * Fills a LiveRankPersonDialog's mLangService from the ARouter service registry. Nothing is read
 * from the dialog's arguments here; the dialog reads them itself in initData.
 */
package cn.telrelix.app.v2.module.live;

import cn.telrelix.app.v2.net.provider.LangService;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class LiveRankPersonDialog$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    LiveRankPersonDialog substitute = (LiveRankPersonDialog)target;
    substitute.mLangService = ARouter.getInstance().navigation(LangService.class);
  }
}
