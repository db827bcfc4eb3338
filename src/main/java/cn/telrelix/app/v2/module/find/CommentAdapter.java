/*
 * Binds CommentInfo items into the item_comment layout. Each row shows the author name, the text,
 * a relative time, a rounded avatar and an online indicator. The delete icon appears on every row
 * whenever the logged-in user's id equals the id given to the constructor. The delete and avatar
 * views carry the comment as their tag and report taps through the adapter's child click listener.
 */
package cn.telrelix.app.v2.module.find;

import android.text.TextUtils;
import android.widget.ImageView;

import cn.telrelix.app.v2.R;
import cn.telrelix.app.v2.model.UserInfo;
import cn.telrelix.app.v2.module.find.model.CommentInfo;
import cn.telrelix.app.v2.util.CommonUtil;
import cn.telrelix.app.v2.util.TimeUtils;
import cn.telrelix.app.v2.util.UserUtil;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lang.common.utils.UiUtil;
import com.lang.common.utils.image.ImageDisplayHelper;

import java.util.List;

public class CommentAdapter extends BaseQuickAdapter {
    /**
     * Id compared with the logged-in user's id to decide whether delete icons are shown.
     */
    private String currentUserId;

    @Override
    protected void convert(BaseViewHolder helper, Object item) {
        bindComment(helper, (CommentInfo) item);
    }

    public CommentAdapter(List<CommentInfo> list, String id) {
        super(R.layout.item_comment, list);
        currentUserId = id;
    }

    protected void bindComment(BaseViewHolder helper, CommentInfo dynamic) {
        helper.itemView.setTag(dynamic);
        // Must be non-null, because its id is read when deciding the delete icon's visibility.
        UserInfo user = UserUtil.getInstance().getUserInfo();
        helper.setText(R.id.name, dynamic.nickname);
        helper.setText(R.id.tv_content, dynamic.content);
        helper.setText(R.id.tv_time, TimeUtils.getFriendlyTimeSpanByNow(dynamic.createtime));
        ImageDisplayHelper.getInstance().loadRoundCircleImage(mContext, dynamic.headerImg, (ImageView) helper.getView(R.id.head), UiUtil.dip2px(5));
        ImageView header = helper.getView(R.id.iv_online);
        // The row's layout position is passed to setOnlineStr together with the indicator view.
        int tag = helper.getLayoutPosition();

        CommonUtil.getInstance().setOnlineStr(dynamic.online, header, tag);

        // Tagging the clickable views lets a child click handler recover the CommentInfo from the
        // view it receives.
        helper.setTag(R.id.iv_delete, dynamic);
        helper.setTag(R.id.head, dynamic);

        helper.addOnClickListener(R.id.iv_delete);
        helper.addOnClickListener(R.id.head);
        if (TextUtils.equals(user.id, currentUserId)) {
            helper.setVisible(R.id.iv_delete, true);
        } else {
            helper.setVisible(R.id.iv_delete, false);
        }
    }
}
