/*
 * Binds each TaskImechoModel to an item_wait_order2 row. The model goes into the row's tag for the
 * fragment's click handler, and the row shows the name and a rounded avatar. A new-user mark is
 * shown or hidden according to DateUtil.TimeCompare. Each row then shows either a level badge with
 * a red name or a paid mark. Every row ends with the same fixed content line and envelope icon.
 */
package cn.telrelix.app.v2.anchor.module.fragment.message.adapter;

import androidx.core.content.ContextCompat;

import cn.telrelix.app.v2.R;
import cn.telrelix.app.v2.anchor.model.TaskImechoModel;
import cn.telrelix.app.v2.model.UserInfo;
import cn.telrelix.app.v2.util.CommonUtil;
import cn.telrelix.app.v2.util.DateUtil;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lang.common.utils.UiUtil;
import com.lang.common.utils.image.ImageDisplayHelper;

import java.util.List;

public class WaitOrderAdapter extends BaseQuickAdapter<TaskImechoModel, BaseViewHolder> {


    public WaitOrderAdapter(List<TaskImechoModel> list) {
        super(R.layout.item_wait_order2, list);
    }

    @Override
    protected void convert(final BaseViewHolder helper, TaskImechoModel item) {
        bindTaskModel(helper, item);
    }

    protected void bindTaskModel(BaseViewHolder helper, TaskImechoModel item) {
        TaskImechoModel taskImechoModel = item;
        // WaitOrderFragment reads this tag in its item click handler, so the tag has to stay the
        // model.
        helper.itemView.setTag(taskImechoModel);
        helper.setText(R.id.tv_name, taskImechoModel.getNickname());
        ImageDisplayHelper.getInstance().loadRoundCircleImage(mContext, taskImechoModel.getHeaderImg(), helper.getView(R.id.iv_head), UiUtil.dip2px(5));
        // In BaseViewHolder, setGone(id, true) shows a view and false removes it. So when
        // TimeCompare returns true, the new-user icon is hidden.
        if (DateUtil.getInstance().TimeCompare(taskImechoModel.getCreatedDate(), taskImechoModel.isPayed())) {
            helper.setGone(R.id.iv_new_user,false);
        }else{
            helper.setGone(R.id.iv_new_user,true);
        }
        // Level 1 or higher shows the grade badge, built as a non-anchor with star 0, hides the
        // paid mark and turns the name red. Below level 1 the badge is hidden, the name is dark
        // grey, and the paid mark follows isPayed.
        if (taskImechoModel.getUserLevel() >= 1) {
            UserInfo userInfo = new UserInfo();
            userInfo.anchor = false;
            userInfo.userLevel = taskImechoModel.getUserLevel();
            userInfo.star = 0;
            CommonUtil.getInstance().setGradeBgAndStr(userInfo, helper.getView(R.id.ll_grade_bg), helper.getView(R.id.tv_grade_str), helper.getView(R.id.tv_lv_grade_str));
            helper.setGone(R.id.ll_grade_bg,true);
            helper.setGone(R.id.iv_user_payed,false);
            helper.setTextColor(R.id.tv_name, ContextCompat.getColor(mContext,R.color.red_common));
        } else {
            helper.setGone(R.id.ll_grade_bg,false);
            helper.setTextColor(R.id.tv_name, ContextCompat.getColor(mContext,R.color.color_333333));
            if (taskImechoModel.isPayed()) {
                helper.setGone(R.id.iv_user_payed,true);
            }else{
                helper.setGone(R.id.iv_user_payed,false);
            }
        }
        // The content text, its colour and the envelope icon are the same on every row, whatever
        // the model holds.
        helper.setText(R.id.tv_content,"「收到红包请领取」");
        helper.setGone(R.id.iv_message_red_envelopes,true);
        helper.setTextColor(R.id.tv_content,ContextCompat.getColor(mContext,R.color.color_EF1263));

    }


}
