/*
 * Copies the roomInfo Parcelable and the tags list from an OpenTreasureBoxDialog's argument Bundle
 * into its fields when inject is called. Arguments must already be set on the target, and the keys
 * must match the ones the caller used to build the Bundle.
 */
package cn.telrelix.app.v2.view.dialog;

import cn.telrelix.app.v2.model.RoomInfo;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

import java.util.ArrayList;

public class OpenTreasureBoxDialog$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    OpenTreasureBoxDialog substitute = (OpenTreasureBoxDialog)target;
    substitute.roomInfo = (RoomInfo) substitute.getArguments().getParcelable("roomInfo") ;
    substitute.tags = (ArrayList<java.lang.String>)substitute.getArguments().getSerializable("tags") ;
  }
}
