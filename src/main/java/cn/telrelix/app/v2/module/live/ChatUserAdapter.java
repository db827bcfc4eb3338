/*
 * Binds each ChatUserInfoModel to a member row: nickname, formatted amount, grade badge and
 * avatar. The row's UserInfo is stored as the item view's tag. ChatUserListActivity's click
 * listener reads that tag back to decide whom to open a chat with.
 */
package cn.telrelix.app.v2.module.live;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import cn.telrelix.app.v2.R;
import cn.telrelix.app.v2.model.UserInfo;
import cn.telrelix.app.v2.module.live.model.ChatUserInfoModel;
import cn.telrelix.app.v2.util.CommonUtil;
import cn.telrelix.app.v2.util.StringUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lang.common.utils.UiUtil;
import com.lang.common.utils.image.ImageDisplayHelper;

import java.util.List;

public class ChatUserAdapter extends BaseQuickAdapter<ChatUserInfoModel, BaseViewHolder> {

    @Override
    protected void convert(BaseViewHolder baseViewHolder, ChatUserInfoModel chatUserInfoModel) {
        bindItem(baseViewHolder, chatUserInfoModel);
    }


    public ChatUserAdapter(@Nullable List<ChatUserInfoModel> data) {
        // item_char_user is the row layout; a null data list is accepted, which
        // ChatUserListActivity relies on before any results arrive.
        super(R.layout.item_char_user, data);
    }


    protected void bindItem(BaseViewHolder helper, ChatUserInfoModel item) {
        UserInfo userinfo = item.getFirst();
        // The tag is what lets the activity's onItemClick recover the user; a row without it makes
        // the click do nothing.
        helper.itemView.setTag(userinfo);
        helper.setText(R.id.audit_wheat_name, userinfo.nickname);
        helper.setText(R.id.tv_balance_coin, StringUtils.setNumberFormat(item.getSecond()));
        // Anchors are graded by their star value and other users by viplevel. The same two helper
        // calls draw the badge background and its text in either case.
        if (userinfo.anchor) {
            CommonUtil.getInstance().setGradeMine(userinfo.anchor, userinfo.star, helper.getView(R.id.ll_grade_bg));
            CommonUtil.getInstance().setGradeStrMine(userinfo.anchor, userinfo.star, (TextView) helper.getView(R.id.tv_grade_str), (TextView) helper.getView(R.id.tv_lv_grade_str));
        } else {
            CommonUtil.getInstance().setGradeMine(userinfo.anchor, userinfo.viplevel, helper.getView(R.id.ll_grade_bg));
            CommonUtil.getInstance().setGradeStrMine(userinfo.anchor, userinfo.viplevel, (TextView) helper.getView(R.id.tv_grade_str), (TextView) helper.getView(R.id.tv_lv_grade_str));
        }
        ImageDisplayHelper.getInstance().loadRoundCircleImage(mContext, userinfo.headerImg, (ImageView) helper.getView(R.id.iv_head), UiUtil.dip2px(5));
    }
}
