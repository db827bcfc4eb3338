/*
 * Adapter for a banner whose pages each load one image with Glide and crop it to a circle. It
 * starts with an empty list and does nothing beyond binding pages, so the banner shows nothing
 * until data is set.
 */
package cn.telrelix.app.v2.util;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.youth.banner.adapter.BannerImageAdapter;
import com.youth.banner.holder.BannerImageHolder;

import java.util.ArrayList;

/**
 * Banner pages showing one user avatar each (an image URL), cut to a circle. The avatars are
 * given to the banner with setDatas.
 */
public class BannerHeaderImageLoader extends BannerImageAdapter<Object> {

    public BannerHeaderImageLoader() {
        super(new ArrayList<>());
    }

    @Override
    public void onBindView(BannerImageHolder holder, Object data, int position, int size) {
        Glide.with(holder.itemView).load(data).apply(RequestOptions.circleCropTransform()).into(holder.imageView);
    }
}
