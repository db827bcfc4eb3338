/*
 * Adapter for a picture banner that loads each page with Glide, crops it and rounds its corners.
 * The radius is fixed at construction and converted to pixels on each bind.
 */
package cn.telrelix.app.v2.util;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.lang.common.utils.UiUtil;
import com.youth.banner.adapter.BannerImageAdapter;
import com.youth.banner.holder.BannerImageHolder;

import java.util.ArrayList;

/**
 * Banner pages showing one picture each (a drawable resource id or an image URL), cropped to
 * fill the page with corners rounded by the radius given in dp. The pictures are given to the
 * banner with setDatas.
 */
public class BannerRoundImageLoader extends BannerImageAdapter<Object> {

    private final int radiusDp;

    public BannerRoundImageLoader(int radiusDp) {
        super(new ArrayList<>());
        this.radiusDp = radiusDp;
    }

    @Override
    public void onBindView(BannerImageHolder holder, Object data, int position, int size) {
        holder.imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        // CenterCrop runs before RoundedCorners so the corners are cut on the cropped bitmap. The
        // radius is kept at least 1 px, so a radiusDp of 0 still gives 1.
        Glide.with(holder.itemView)
                .load(data)
                .transform(new CenterCrop(), new RoundedCorners(Math.max(UiUtil.dip2px(radiusDp), 1)))
                .into(holder.imageView);
    }
}
