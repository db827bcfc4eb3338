/*
 * A compound view for one movie card. Each constructor inflates item_movie_view into this
 * LinearLayout, keeps references to the name, background, play icon, play time, large icon, public
 * icon and sync text, and loads a fixed background image with 3dp rounded corners. The three
 * constructors repeat the same steps and cover creation from code, from XML, and from XML with a
 * default style attribute. In the code shown only the background image gets content; the other
 * cached views keep whatever the layout defines.
 */
package cn.telrelix.app.v2.module.live.movie;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.telrelix.app.v2.R;

import com.lang.common.utils.UiUtil;
import com.lang.common.utils.image.ImageDisplayHelper;

public class MovieView extends LinearLayout implements View.OnClickListener{
    /**
     * References into the inflated layout, looked up once during construction.
     */
    private ImageView backgroundImage;
    private ImageView playIcon;
    private TextView playTimeView;
    private ImageView bigIcon;
    private ImageView publicIcon;
    private TextView movieNameView;
    private TextView synchronizeView;

    public MovieView(Context context) {
        super(context);
        // Passing this as the root attaches the inflated children to this layout and returns this,
        // so findViewById searches the card's own children.
        View view = inflate(getContext(), R.layout.item_movie_view, this);
        movieNameView = view.findViewById(R.id.tv_movie_name);
        backgroundImage = view.findViewById(R.id.iv_bg);
        playIcon = view.findViewById(R.id.iv_play);
        playTimeView = view.findViewById(R.id.tv_play_time);
        bigIcon = view.findViewById(R.id.iv_big);
        publicIcon = view.findViewById(R.id.iv_public);
        synchronizeView = view.findViewById(R.id.tv_synchronize);
        // Every constructor uses the same image and the same 3dp radius, converted to pixels, so a
        // change here must be made in all three.
        ImageDisplayHelper.getInstance().loadRoundCircleImage(getContext(), "http://b-ssl.duitang.com/uploads/item/201701/10/20170110171321_MYEtK.png", backgroundImage, UiUtil.dip2px(3.0F));
    }
    public MovieView(Context context, AttributeSet attrs) {
        // Used when the view is declared in an XML layout.
        super(context, attrs);
        View view = inflate(getContext(), R.layout.item_movie_view, this);
        movieNameView = view.findViewById(R.id.tv_movie_name);
        backgroundImage = view.findViewById(R.id.iv_bg);
        playIcon = view.findViewById(R.id.iv_play);
        playTimeView = view.findViewById(R.id.tv_play_time);
        bigIcon = view.findViewById(R.id.iv_big);
        publicIcon = view.findViewById(R.id.iv_public);
        synchronizeView = view.findViewById(R.id.tv_synchronize);
        ImageDisplayHelper.getInstance().loadRoundCircleImage(getContext(), "http://b-ssl.duitang.com/uploads/item/201701/10/20170110171321_MYEtK.png", backgroundImage, UiUtil.dip2px(3.0F));

    }
    public MovieView(Context context, AttributeSet attrs, int defStyleAttr) {
        // defStyleAttr is passed to the parent, which applies it to this layout itself.
        super(context, attrs, defStyleAttr);
        View view = inflate(getContext(), R.layout.item_movie_view, this);
        movieNameView = view.findViewById(R.id.tv_movie_name);
        backgroundImage = view.findViewById(R.id.iv_bg);
        playIcon = view.findViewById(R.id.iv_play);
        playTimeView = view.findViewById(R.id.tv_play_time);
        bigIcon = view.findViewById(R.id.iv_big);
        publicIcon = view.findViewById(R.id.iv_public);
        synchronizeView = view.findViewById(R.id.tv_synchronize);
        ImageDisplayHelper.getInstance().loadRoundCircleImage(getContext(), "http://b-ssl.duitang.com/uploads/item/201701/10/20170110171321_MYEtK.png", backgroundImage, UiUtil.dip2px(3.0F));

    }

    @Override
    public void onClick(View view) {
        view.getId();
    }
}
