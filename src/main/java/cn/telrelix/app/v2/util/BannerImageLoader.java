/*
 * Adapter for a picture banner whose one setting, type, picks the scale type applied to every page
 * as it binds; Glide loads whatever object the page holds.
 */
package cn.telrelix.app.v2.util;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.youth.banner.adapter.BannerImageAdapter;
import com.youth.banner.holder.BannerImageHolder;

import java.util.ArrayList;

/**
 * Banner pages showing one picture each: a drawable resource id or an image URL. Type 1 shows
 * the whole picture (fit centre); the default fills the page (centre crop). The pictures are
 * given to the banner with setDatas.
 */
public class BannerImageLoader extends BannerImageAdapter<Object> {

    private int type;

    public BannerImageLoader() {
        super(new ArrayList<>());
    }

    public void setType(int type) {
        this.type = type;
        // Rebinds the pages already shown, so a type change reaches them too and not only the
        // pages bound later.
        notifyDataSetChanged();
    }

    @Override
    public void onBindView(BannerImageHolder holder, Object data, int position, int size) {
        holder.imageView.setScaleType(type == 1 ? ImageView.ScaleType.FIT_CENTER : ImageView.ScaleType.CENTER_CROP);
        Glide.with(holder.itemView).load(data).into(holder.imageView);
    }
}
