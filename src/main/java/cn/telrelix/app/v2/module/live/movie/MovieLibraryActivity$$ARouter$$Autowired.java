/*
 * Copies the "type" int extra from the launching intent into MovieLibraryActivity.type when inject
 * runs. If the extra is missing, the field keeps the value it already had, which is 0 by default.
 */
package cn.telrelix.app.v2.module.live.movie;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class MovieLibraryActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    MovieLibraryActivity substitute = (MovieLibraryActivity)target;
    substitute.type = substitute.getIntent().getIntExtra("type", substitute.type);
  }
}
