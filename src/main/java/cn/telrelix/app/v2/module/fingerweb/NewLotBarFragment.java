/*
 * Registers with ARouter under its route and gives LotBarWebFragment the page path h5/newLotBar.
 */
package cn.telrelix.app.v2.module.fingerweb;

import com.alibaba.android.arouter.facade.annotation.Route;

/**
 * The latest ranking page (最新榜单) of the find tab.
 */
@Route(path = "/fragment/NewLotBarFragment")
public class NewLotBarFragment extends LotBarWebFragment {

    @Override
    protected String getPagePath() {
        return "h5/newLotBar";
    }
}
