/*
 * Feeds an ExpandableListView with friends grouped by name. groupNames fixes the group order, and
 * childrenMap maps each group name to its FriendModel rows. Group and child views are inflated
 * once, reused, and read through ViewHolder.findView. Every touch on a row stores its raw screen
 * position in parentX and parentY for getParentX/getParentY, and long presses on a child go to an
 * OnLongClickListener. The pinned-header methods pick the header state and fill the header with
 * the group's name and arrow.
 */
package cn.telrelix.app.v2.anchor.module.fragment.message.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import cn.telrelix.app.v2.R;
import cn.telrelix.app.v2.anchor.model.FriendModel;
import cn.telrelix.app.v2.model.AppSettingBean;
import cn.telrelix.app.v2.model.UserInfo;
import cn.telrelix.app.v2.module.message.chat.SessionHelper;
import cn.telrelix.app.v2.util.AppSettingUtil;
import cn.telrelix.app.v2.util.CommonUtil;

import com.lang.common.utils.image.ImageDisplayHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class AnchorFriendAdapter extends PinnedHeaderAdapter {
    private Context mContext;
    /**
     * These hold the raw screen coordinates of the most recent touch on any group or child row.
     * They are overwritten on each touch and never cleared.
     */
    private int parentX, parentY;
    private ExpandableListView groupListView;
    private ArrayList<String> groupNames;
    /**
     * Children are looked up by group name. A group name with no entry counts as having zero
     * children in getChildrenCount and getChild.
     */
    private Map<String, List<FriendModel>> childrenMap;
    private OnLongClickListener onLongClickListener;

    public void setOnLongClickListener(OnLongClickListener onLongClickListener) {
        this.onLongClickListener = onLongClickListener;
    }

    /**
     * Both location flags are read once, in the constructor, so a settings change made later does
     * not reach an adapter that already exists.
     */
    private final boolean showProvinceLocation;
    private final boolean showAnchorProvinceLocation;
    private Handler handler;

    public AnchorFriendAdapter(ExpandableListView groupListView, ArrayList<String> groupNames
            , Map<String, List<FriendModel>> childrenMap) {
        this.mContext = groupListView.getContext();
        this.groupListView = groupListView;
        this.groupNames = groupNames;
        this.childrenMap = childrenMap;

        // The handler is created on the constructing thread. refresh() posts to it so that
        // notifyDataSetChanged runs on that thread's looper, even when refresh is called from
        // elsewhere.
        handler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                notifyDataSetChanged();
                super.handleMessage(msg);
            }
        };

        AppSettingBean appSettingBean = AppSettingUtil.getInstance().getAppSettingBean();
        showProvinceLocation = appSettingBean.isClient_showProvinceLocation();
        showAnchorProvinceLocation = appSettingBean.isClient_showAnchorProvinceLocation();
    }

    @Override
    public int getGroupCount() {
        // A null groupNames list gives an empty list instead of an exception.
        return groupNames == null ? 0 : groupNames.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        String groupName = groupNames.get(groupPosition);
        List<FriendModel> children = childrenMap.get(groupName);
        return children == null ? 0 : children.size();
    }

    @Override
    public Object getGroup(int groupPosition) {
        return groupNames.get(groupPosition);
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        String groupName = groupNames.get(groupPosition);
        List<FriendModel> children = childrenMap.get(groupName);
        // Returns null when the group has no entry in the map.
        return children == null ? null : children.get(childPosition);
    }

    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        // Child ids restart at 0 in every group, so an id is unique only within its own group.
        return childPosition;
    }

    @Override
    public boolean hasStableIds() {
        return true;
    }

    public int getParentX() {
        return parentX;
    }

    public int getParentY() {
        return parentY;
    }

    @Override
    public View getGroupView(final int groupPosition, boolean isExpanded,
                             View convertView, ViewGroup parent) {

        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(
                    R.layout.parent_layout, null);
        }

        // Returning false lets the touch carry on to expand, collapse and click handling. The
        // listener only records where the finger was.
        convertView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                parentX = (int) event.getRawX();
                parentY = (int) event.getRawY();
                return false;
            }
        });

        TextView parentName = ViewHolder.findView(convertView, R.id.tv_parent);
        TextView childCount = ViewHolder.findView(convertView, R.id.tv_child_num);

        parentName.setText(groupNames.get(groupPosition));
        List<FriendModel> children = childrenMap.get(groupNames.get(groupPosition));
        // If the group has no entry, the count view is not updated and keeps whatever text the
        // layout or the reused view already shows.
        if (children != null) {
            String count = String.valueOf(children.size());
            childCount.setText(count);
        }
        int drawableId;
        // The arrow points down for an expanded group and right for a collapsed one.
        // configurePinnedHeader makes the same choice for the pinned header.
        if (isExpanded) {
            drawableId = R.drawable.qb_down;
        } else {
            drawableId = R.drawable.qb_right;
        }
        Drawable drawable = ContextCompat.getDrawable(mContext, drawableId);
        // setCompoundDrawables draws nothing without bounds, so the bounds are set to the
        // drawable's minimum size first.
        drawable.setBounds(0, 0, drawable.getMinimumWidth(),
                drawable.getMinimumHeight());
        parentName.setCompoundDrawables(drawable, null, null, null);
        return convertView;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }

    @Override
    public View getChildView(final int groupPosition, final int childPosition, boolean isLastChild,
                             View convertView, ViewGroup parent) {

        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(
                    R.layout.item_anchor_friend, null);
        }

        convertView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                parentX = (int) event.getRawX();
                parentY = (int) event.getRawY();
                return false;
            }
        });
        RelativeLayout messageItemView = ViewHolder.findView(convertView, R.id.messag_list_item);

        // The listener receives the row view, the child position, the group name and the group
        // position. The handler returns false, so the long click is not reported as handled.
        messageItemView.setOnLongClickListener(new View.OnLongClickListener() {

            @Override
            public boolean onLongClick(View v) {
                if (onLongClickListener != null) {
                    onLongClickListener.onChildLongClick(messageItemView,
                            childPosition, groupNames.get(groupPosition), groupPosition);
                }

                return false;
            }
        });

        // This reads the map directly, unlike getChild, so it assumes the group has an entry.
        final FriendModel friend = childrenMap.get(groupNames.get(groupPosition)).get(childPosition);

        ImageView headImageView = ViewHolder.findView(convertView, R.id.head_image);

        ImageDisplayHelper.getInstance().display(mContext, headImageView, friend.myFriendHeaderImg);
        TextView nicknameTextview = ViewHolder.findView(convertView, R.id.nick_name);

        // A non-empty alias replaces the nickname, both here and in the chat titles further down.
        if (TextUtils.isEmpty(friend.alias)) {
            nicknameTextview.setText(friend.myFriendNickname);
        } else {
            nicknameTextview.setText(friend.alias);
        }
        final ImageView iv_online = ViewHolder.findView(convertView, R.id.iv_online);
        CommonUtil.getInstance().setOnlineStr(friend.myFriendOnlineStatus, iv_online, childPosition);

        final TextView tvAddress = ViewHolder.findView(convertView, R.id.address);
        // With province display off, the address is hidden. For an anchor, the province shows only
        // when anchor province display is also on, with the fallback text when the province is
        // empty. For any other user, province and city are joined: province P and city C give
        // "PC", and an empty city shows the fallback text even when the province is set.
        if (showProvinceLocation) {
            tvAddress.setVisibility(View.VISIBLE);
            if (friend.myFriendIsAnchor) {
                if (showAnchorProvinceLocation) {
                    if (TextUtils.isEmpty(friend.myFriendProvince)) {
                        tvAddress.setText("未知");
                    } else {
                        tvAddress.setText(friend.myFriendProvince);
                    }
                }else{
                    tvAddress.setVisibility(View.GONE);
                }
            } else {
                if (TextUtils.isEmpty(friend.myFriendCity)) {
                    tvAddress.setText("未知");
                } else {
                    tvAddress.setText(friend.myFriendProvince + friend.myFriendCity);
                }
            }
        } else {
            tvAddress.setVisibility(View.GONE);
        }

        final LinearLayout gradeBg = ViewHolder.findView(convertView, R.id.ll_grade_bg);
        final TextView tvGradeStr = ViewHolder.findView(convertView, R.id.tv_grade_str);
        final TextView tvLvGradee = ViewHolder.findView(convertView, R.id.tv_lv_grade_str);
        // The grade badge appears only for friends who are not anchors. It is built from a
        // UserInfo that carries their level and star, and anchors have it hidden.
        if (!friend.myFriendIsAnchor) {
            gradeBg.setVisibility(View.VISIBLE);
            UserInfo userInfo = new UserInfo();
            userInfo.anchor = friend.myFriendIsAnchor;
            userInfo.userLevel = friend.userLevel;
            userInfo.star = friend.myFriendStar;
            CommonUtil.getInstance().setGradeBgAndStr(userInfo, gradeBg, tvGradeStr, tvLvGradee);
        } else {
            gradeBg.setVisibility(View.GONE);
        }

        TextView tvAuthenticate = ViewHolder.findView(convertView, R.id.tv_authenticate_self);
        CommonUtil.getInstance().setShowImgReal(mContext, friend.headerImgReal, tvAuthenticate);
        ViewHolder.findView(convertView, R.id.head_image).setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Tapping the avatar opens the friend's home page, using their id as a string and
                // their anchor flag.
                CommonUtil.getInstance().startHomePageActivity(String.valueOf(friend.myFriendid), friend.myFriendIsAnchor);
            }
        });

        // The message button and the whole row both open a chat with room state 1. The title is
        // the alias or, if that is empty, the nickname, and the group name is passed as the last
        // argument.
        ViewHolder.findView(convertView, R.id.new_message).setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        if (TextUtils.isEmpty(friend.alias)) {
                            SessionHelper.startP2PSession(mContext, "" + friend.myFriendid, 1, friend.myFriendNickname, groupNames.get(groupPosition));
                        } else {
                            SessionHelper.startP2PSession(mContext, "" + friend.myFriendid, 1, friend.alias, groupNames.get(groupPosition));
                        }
                    }
                });

        ViewHolder.findView(convertView, R.id.messag_list_item).setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        if (TextUtils.isEmpty(friend.alias)) {
                            SessionHelper.startP2PSession(mContext, "" + friend.myFriendid, 1, friend.myFriendNickname, groupNames.get(groupPosition));
                        } else {
                            SessionHelper.startP2PSession(mContext, "" + friend.myFriendid, 1, friend.alias, groupNames.get(groupPosition));
                        }
                    }
                });
        return convertView;
    }

    @Override
    public int getPinnedHeaderState(int groupPosition, int childPosition) {
        // The last child of a group reports STATE_LAST_CHILD. A negative child position in a
        // collapsed group reports STATE_GROUP_COLLAPSED, and anything else shows the header. In a
        // group of 3 children, child 2 is the last. In an empty group the count is 0, so position
        // -1 already matches the first test before the collapsed check.
        if (childPosition == getChildrenCount(groupPosition) - 1) {
            return PinnedHeaderAdapter.STATE_LAST_CHILD;
        }
        if ((childPosition < 0) && !groupListView.isGroupExpanded(groupPosition))
            return PinnedHeaderAdapter.STATE_GROUP_COLLAPSED;
        return PinnedHeaderAdapter.STATE_HEADER_VISIBLE;
    }

    @Override
    public void configurePinnedHeader(View v, int groupPosition, int childPosition) {
        // A negative group position leaves the header view as it was.
        if (groupPosition > -1) {
            TextView parentName = ViewHolder.findView(v, R.id.tv_parent);

            parentName.setText(groupNames.get(groupPosition));
            int drawableId;
            if (groupListView.isGroupExpanded(groupPosition)) {
                drawableId = R.drawable.qb_down;
            } else {
                drawableId = R.drawable.qb_right;
            }

            Drawable drawable = ContextCompat.getDrawable(mContext, drawableId);
            drawable.setBounds(0, 0, drawable.getMinimumWidth(),
                    drawable.getMinimumHeight());
            parentName.setCompoundDrawables(drawable, null, null, null);
        }
    }

    /**
     * The boolean result of this callback is ignored by the adapter.
     */
    public interface OnLongClickListener {
        boolean onChildLongClick(View view, int position, String findName,
                                 int groupPosition);
    }

    public void refresh() {
        // The redraw is only queued: notifyDataSetChanged runs later, when the handler processes
        // the message.
        handler.sendMessage(new Message());
    }
}
