/*
 * Adds pinned-header support to an expandable list adapter. Subclasses report one of three state
 * flags for each position and fill the header view for a group.
 */
package cn.telrelix.app.v2.anchor.module.fragment.message.adapter;

import android.view.View;
import android.widget.BaseExpandableListAdapter;

public abstract class PinnedHeaderAdapter extends BaseExpandableListAdapter {

	/**
	 * 头部视图不显示
	 */
	public static final int STATE_GROUP_COLLAPSED = 0x20;

	/**
	 * 头部视图可见
	 */
	public static final int STATE_HEADER_VISIBLE = 0x40;

    /**
     * Reported when the position is the last child of its group.
     */
    public static final int STATE_LAST_CHILD = 0x80;

    public abstract int getPinnedHeaderState(int groupPosition, int childPosition);

    public abstract void configurePinnedHeader(View header, int groupPosition, int childPosition);
}
