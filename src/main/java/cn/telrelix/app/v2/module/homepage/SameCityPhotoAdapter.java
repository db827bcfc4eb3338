/*
 * Binds a list of photo URLs to item_same_city_photo rows, one URL per row, loading each image
 * into iv_photo.
 */
package cn.telrelix.app.v2.module.homepage;

import android.widget.ImageView;

import cn.telrelix.app.v2.R;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lang.common.utils.UiUtil;
import com.lang.common.utils.image.ImageDisplayHelper;

import java.util.List;

/**
 * The album strip of a user row: one rounded thumbnail per photo URL.
 */
public class SameCityPhotoAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public SameCityPhotoAdapter(List<String> data) {
        super(R.layout.item_same_city_photo, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String url) {
        // The corners are rounded by 4 dp, which UiUtil.dip2px converts to pixels; mContext is the
        // adapter's own context.
        ImageDisplayHelper.getInstance().loadRoundCircleImage(mContext, url,
                (ImageView) helper.getView(R.id.iv_photo), UiUtil.dip2px(4));
    }
}
