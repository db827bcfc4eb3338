/*
 * Same chips, binding and clicks as SkilledClsAdapter. Only the checked set differs: it is read
 * from the static ApplyChatRoomActivity.selectedTagPositions, so tag selections stay apart from
 * skill selections.
 */
package cn.telrelix.app.v2.anchor.module.activity.room.adapter;

import android.content.Context;

import cn.telrelix.app.v2.anchor.model.TestBean;
import cn.telrelix.app.v2.anchor.module.activity.room.ApplyChatRoomActivity;

import java.util.List;
import java.util.Set;

/**
 * Chips of the room tags on the apply screen; checked by ApplyChatRoomActivity.selectedTagPositions.
 */
public class ChatRoomClsAdapter extends SkilledClsAdapter {

    public ChatRoomClsAdapter(Context context, List<TestBean> beans) {
        super(context, beans);
    }

    @Override
    protected Set<Integer> selectedPositions() {
        return ApplyChatRoomActivity.selectedTagPositions;
    }
}
