/*
 * Binds each friendship-goal model to a row, showing the selected or unselected artwork and the
 * check mark according to the model's check flag. convert passes every row to renderItem.
 */
package cn.telrelix.app.v2.module.start;

import android.widget.ImageView;

import cn.telrelix.app.v2.R;
import cn.telrelix.app.v2.module.start.model.SelectMeetFriendModel;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lang.common.utils.UiUtil;
import com.lang.common.utils.image.ImageDisplayHelper;

import java.util.List;

public class SelectMeetFriendAdapter extends BaseQuickAdapter<SelectMeetFriendModel, BaseViewHolder> {

    public SelectMeetFriendAdapter(List<SelectMeetFriendModel> data) {
        super(R.layout.item_select_meet_friend, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, SelectMeetFriendModel item) {
        renderItem(helper, item);
    }


    protected void renderItem(BaseViewHolder helper, SelectMeetFriendModel item) {
        // A checked item shows the check mark and its selected image; an unchecked one hides the
        // mark and shows its default image. Both images load with 12 dp rounded corners.
        ImageView ivCh = helper.getView(R.id.iv_img);
        if (item.isCheck()) {
            helper.setVisible(R.id.iv_check, true);
            ImageDisplayHelper.getInstance().loadRoundCircleImage(mContext, item.getSelectRes(), ivCh, UiUtil.dip2px(12));
        } else {
            helper.setVisible(R.id.iv_check, false);
            ImageDisplayHelper.getInstance().loadRoundCircleImage(mContext, item.getDefaultRes(), ivCh, UiUtil.dip2px(12));
        }
        helper.setText(R.id.tv_text, item.getContent());
    }


}
