/*
 * Binds rooms to the item_new_chat_room layout: each row shows the header image, a background, the
 * room name, a fixed tag label, the formatted online count and a lock icon. Rooms without their
 * own background get one of six bundled drawables.
 */
package cn.telrelix.app.v2.module.find;

import android.text.TextUtils;
import android.widget.ImageView;

import cn.telrelix.app.v2.R;
import cn.telrelix.app.v2.model.RoomInfo;
import cn.telrelix.app.v2.util.CommonUtil;
import cn.telrelix.app.v2.util.StringUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lang.common.log.LogUtils;
import com.lang.common.utils.UiUtil;
import com.lang.common.utils.image.ImageDisplayHelper;

import java.util.Arrays;
import java.util.List;

public class ChatRoomAdapter extends BaseQuickAdapter<RoomInfo, BaseViewHolder> {

    Integer[] cachedBgIcons = {R.drawable.ic_room_item_bg_1, R.drawable.ic_room_item_bg_2, R.drawable.ic_room_item_bg_3, R.drawable.ic_room_item_bg_4, R.drawable.ic_room_item_bg_5, R.drawable.ic_room_item_bg_6};
    List<Integer> bgIconList = Arrays.asList(cachedBgIcons);

    private String mName;

    public ChatRoomAdapter(List<RoomInfo> list, String name) {
        super(R.layout.item_new_chat_room, list);
        mName = name;
    }

    @Override
    protected void convert(BaseViewHolder helper, RoomInfo roomInfo) {
        convertRoomItem(helper, roomInfo);
    }

    protected void convertRoomItem(BaseViewHolder helper, RoomInfo roomInfo) {
        helper.itemView.setTag(roomInfo);
        ImageDisplayHelper.getInstance().display(mContext, helper.getView(R.id.iv_room_header), roomInfo.headerImg);
        // The index is drawn again on every bind, so a room without a backgroundImg can show a
        // different fallback each time its row is rebound; the bounds passed are 5 and 0 for the
        // six drawables.
        int index = CommonUtil.getInstance().getRandomInt(bgIconList.size() - 1, 0);
        LogUtils.e("-----------index-------" + index);
        if (TextUtils.isEmpty(roomInfo.backgroundImg)) {
            helper.setBackgroundRes(R.id.iv_bg, bgIconList.get(index));
        } else {
            ImageDisplayHelper.getInstance().loadRoundCircleImage(mContext,roomInfo.backgroundImg,(ImageView)helper.getView(R.id.iv_bg), UiUtil.dip2px(8.0F));
        }
        helper.setText(R.id.tv_room_content, roomInfo.name);
        helper.setText(R.id.tv_label, "派对");
        helper.setText(R.id.tv_people_count, StringUtils.setNumberFormat(roomInfo.onlineusercount, 0));
        // With BaseViewHolder.setGone, the lock icon is visible only when accessMode equals
        // password and gone otherwise.
        helper.setGone(R.id.iv_room_unlock,roomInfo.accessMode.equals("password"));

    }
}
