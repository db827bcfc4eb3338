/*
 * Copies the launching intent's "type" int extra into MusicLibraryActivity's type field when
 * inject is called with that activity. If the extra is missing, the field keeps the value it
 * already holds.
 */
package cn.telrelix.app.v2.module.live.ktv;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class MusicLibraryActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    MusicLibraryActivity substitute = (MusicLibraryActivity)target;
    substitute.type = substitute.getIntent().getIntExtra("type", substitute.type);
  }
}
