/*
 * Binds ranking rows from RoomAndUserRankBean items: convert casts each item and bindRankItem
 * derives a zero-based rank from the row's layout position. The first three ranks show medal icons
 * and the others show a number. Name, online state, grade, the formatted value and the avatar are
 * bound only when the bean has a userInfo.
 */
package cn.telrelix.app.v2.module.live;

import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import cn.telrelix.app.v2.R;
import cn.telrelix.app.v2.model.UserInfo;
import cn.telrelix.app.v2.module.live.model.RoomAndUserRankBean;
import cn.telrelix.app.v2.util.CommonUtil;
import cn.telrelix.app.v2.util.StringUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lang.common.utils.image.ImageDisplayHelper;

import java.util.List;

/**
 * Raw adapter type, so convert casts every item to RoomAndUserRankBean, and any other item type
 * throws ClassCastException.
 */
public class LiveRankAdapter extends BaseQuickAdapter {
    /**
     * Defaults to 1 and is replaced by the constructor's wealthType.
     */
    private int rankType = 1;

    @Override
    protected void convert(BaseViewHolder helper, Object item) {
        bindRankItem(helper, (RoomAndUserRankBean) item);
    }

    public LiveRankAdapter(List<RoomAndUserRankBean> data, int wealthType) {
        super(R.layout.item_rank_list, data);
        this.rankType = wealthType;
    }

    protected void bindRankItem(final BaseViewHolder tv, RoomAndUserRankBean u) {
        // Stores the bean on the row view so click handlers can read it back.
        tv.itemView.setTag(u);
        // Offsets by one: layout position 1 becomes rank 0 (first medal), and layout position 4
        // becomes rank 3, which is displayed as "4".
        int position = tv.getLayoutPosition() - 1;
        if (position == 0) {
            tv.setImageResource(R.id.iv_mark, R.drawable.icon_live_list_one);
            tv.setVisible(R.id.tv_number, false);
            tv.setVisible(R.id.iv_mark, true);
        } else if (position == 1) {
            tv.setImageResource(R.id.iv_mark, R.drawable.icon_live_list_two);
            tv.setVisible(R.id.tv_number, false);
            tv.setVisible(R.id.iv_mark, true);
        } else if (position == 2) {
            tv.setImageResource(R.id.iv_mark, R.drawable.icon_live_list_three);
            tv.setVisible(R.id.tv_number, false);
            tv.setVisible(R.id.iv_mark, true);
        } else {
            tv.setText(R.id.tv_number, String.valueOf(position + 1));
            tv.setVisible(R.id.tv_number, true);
            tv.setVisible(R.id.iv_mark, false);
        }
        UserInfo userInfo = u.userInfo;
        // The rank marker is already set, but when userInfo is missing the name, grade, value and
        // avatar are not rebound for this row.
        if (userInfo == null) return;
        tv.setText(R.id.tv_name, userInfo.nickname);
        ImageView onlineView = tv.getView(R.id.iv_online);
        // The online indicator also receives the zero-based rank.
        CommonUtil.getInstance().setOnlineStr(userInfo.online, onlineView, position);
        if (userInfo.anchor) {//是主播
            CommonUtil.getInstance().setGradeMine(userInfo.anchor, userInfo.star, tv.getView(R.id.ll_grade_bg));//主播等级
            CommonUtil.getInstance().setGradeStrMine(userInfo.anchor, userInfo.star, (TextView) tv.getView(R.id.tv_grade_str), (TextView) tv.getView(R.id.tv_lv_grade_str));//主播等级
        } else {
            CommonUtil.getInstance().setGradeMine(userInfo.anchor, userInfo.viplevel, tv.getView(R.id.ll_grade_bg));//用户等级
            CommonUtil.getInstance().setGradeStrMine(userInfo.anchor, userInfo.viplevel, (TextView) tv.getView(R.id.tv_grade_str), (TextView) tv.getView(R.id.tv_lv_grade_str));//用户等级
        }
        // The value string is parsed as a double; null or empty shows a formatted 0, and
        // non-numeric text throws NumberFormatException.
        if (rankType == 1) {
            if (TextUtils.isEmpty(u.value)) {
                tv.setText(R.id.tv_diamond, StringUtils.setNumberFormat(0));
            } else {
                tv.setText(R.id.tv_diamond, StringUtils.setNumberFormat(Double.parseDouble(u.value)));
            }
        } else {
            if (TextUtils.isEmpty(u.value)) {
                tv.setText(R.id.tv_diamond, StringUtils.setNumberFormat(0));
            } else {
                tv.setText(R.id.tv_diamond, StringUtils.setNumberFormat(Double.parseDouble(u.value)));
            }
        }
        // The avatar is loaded last, after all text fields are set.
        ImageDisplayHelper.getInstance().loadCircleImage(mContext, userInfo.headerImg, (ImageView) tv.getView(R.id.end_head));
    }
}
