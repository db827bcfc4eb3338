/*
 * Binds each MovieInfo to one item_movie_adapter row: the time, the name and the source text, a
 * cover image with 3dp rounded corners, and a check icon that is shown only while the item's
 * isSelect flag is true. The row view carries its MovieInfo as a tag so that click handlers can
 * read the item straight from the view.
 */
package cn.telrelix.app.v2.module.live.movie;

import android.widget.ImageView;

import cn.telrelix.app.v2.R;
import cn.telrelix.app.v2.module.live.model.MovieInfo;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lang.common.utils.UiUtil;
import com.lang.common.utils.image.ImageDisplayHelper;

import java.util.List;

public class MovieAdapter extends BaseQuickAdapter {

    @Override
    protected void convert(BaseViewHolder holder, Object item) {
        // The adapter is raw, so items arrive as Object; a list element that is not a MovieInfo
        // throws ClassCastException here at bind time.
        fillItem(holder, (MovieInfo) item);
    }

    public MovieAdapter(List data) {
        super(R.layout.item_movie_adapter, data);
    }

    protected void fillItem(BaseViewHolder holder, MovieInfo info) {
        // MovieLibraryFragment's item click listener reads this tag back with view.getTag().
        holder.itemView.setTag(info);
        holder.setText(R.id.tv_time, info.time);
        holder.setText(R.id.tv_movie_name, info.movieName);
        holder.setText(R.id.tv_come, info.come);
        ImageDisplayHelper.getInstance().loadRoundCircleImage(mContext, info.url, (ImageView) holder.getView(R.id.iv_movie),
                UiUtil.dip2px(3.0F));
        // setGone(id, true) makes the view visible, and false hides it with GONE, so each rebind
        // makes the icon follow the current isSelect value.
        if(info.isSelect) {
            holder.setGone(R.id.iv_select, true);
        } else {
            holder.setGone(R.id.iv_select, false);
        }

    }
}
