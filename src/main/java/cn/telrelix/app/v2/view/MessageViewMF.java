/*
 * Builds the item views for a message marquee. The marquee hands each data object to
 * generateMarqueeItemView, which casts it to MessageItemEntity and inflates a row with a round
 * avatar, a user name and HTML-rendered content.
 */
package cn.telrelix.app.v2.view;

import android.content.Context;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.telrelix.app.v2.MyApplication;
import cn.telrelix.app.v2.R;
import cn.telrelix.app.v2.module.homepage.model.MessageItemEntity;

import com.gongwen.marqueen.MarqueeFactory;
import com.lang.common.utils.image.ImageDisplayHelper;
import com.lang.common.view.widget.imageview.CircleImageView;

public class MessageViewMF extends MarqueeFactory {

    private Context mContext;
    private LayoutInflater inflater;

    @Override
    protected View generateMarqueeItemView(Object data) {
        return createItemView((MessageItemEntity) data);
    }

    /**
     * The context is kept for inflating rows and loading avatars.
     */
    public MessageViewMF(Context mContext) {
        super(mContext);
        this.mContext = mContext;
    }

    /**
     * 创建滚动消息条目
     */
    protected RelativeLayout createItemView(MessageItemEntity message) {
        if (mContext != null) {
            // Inflating with a null parent means the row's root layout params from the XML are not
            // applied here.
            RelativeLayout view = (RelativeLayout) LayoutInflater.from(mContext).inflate(R.layout.view_message_marquee, null);
            CircleImageView userHeader = view.findViewById(R.id.civ_header_img);
            TextView userName = view.findViewById(R.id.tv_user_name);
            TextView content = view.findViewById(R.id.tv_content);

            ImageDisplayHelper.getInstance().loadCircleImage( mContext, message.getUserHeader(), userHeader);
            userName.setText(message.getUserName());
            // Content is parsed as HTML, so tags in the message text are rendered as styled text.
            content.setText(Html.fromHtml(message.getContent()));
            return view;
        }
        // With no stored context an empty RelativeLayout is returned, built on the application's
        // current context, so the marquee still gets a view.
        return new RelativeLayout(MyApplication.getInstance().currentContext);
    }
}
