package cn.telrelix.app.v2.module.fingerweb;

/**
 * The bar page (吧) of the find tab.
 */
public class LotBarFragment extends LotBarWebFragment {

    @Override
    protected String getPagePath() {
        return "h5/lotBar";
    }
}
