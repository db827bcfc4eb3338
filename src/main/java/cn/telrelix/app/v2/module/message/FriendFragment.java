/*
 * Shows the user's friends in a pull-to-refresh list. Tapping a row opens a chat, tapping the
 * avatar opens a profile, and a long press opens a popup that deletes, blacklists or renames the
 * friend. initData has to run first, because it creates friendList and wraps it in the adapter.
 * Every network callback then changes that same list in place and calls notifyDataSetChanged. For
 * users who are not anchors, a header shows the latest friend application and an unread badge. Its
 * text views are assigned only in getHeadView, so loadApplyList is called only under the same
 * non-anchor check that installs the header. All requests are bound to the fragment's DESTROY
 * event.
 */
package cn.telrelix.app.v2.module.message;

import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.telrelix.app.v2.R;
import cn.telrelix.app.v2.anchor.model.AddFriendModel;
import cn.telrelix.app.v2.anchor.model.ApplyToMeInfo;
import cn.telrelix.app.v2.anchor.model.FriendModel;
import cn.telrelix.app.v2.anchor.model.UserFriendSettingRequest;
import cn.telrelix.app.v2.anchor.module.activity.message.MessageToast;
import cn.telrelix.app.v2.anchor.view.PopupWindowUtil;
import cn.telrelix.app.v2.databinding.FragmentCommonBinding;
import cn.telrelix.app.v2.model.UserInfo;
import cn.telrelix.app.v2.module.message.chat.SessionHelper;
import cn.telrelix.app.v2.net.provider.LangService;
import cn.telrelix.app.v2.util.CommonUtil;
import cn.telrelix.app.v2.util.UserUtil;
import cn.telrelix.app.v2.view.GroupingDialog;
import cn.telrelix.app.v2.view.ListEmptyView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lang.common.base.ui.BaseFragment;
import com.lang.common.retrofit.HttpSubscriber;
import com.lang.common.utils.LayoutManagerUtil;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.trello.rxlifecycle3.android.FragmentEvent;

import java.util.ArrayList;
import java.util.List;

public class FriendFragment extends BaseFragment<FragmentCommonBinding> {
    private FriendAdapter friendAdapter;
    /**
     * The adapter holds this list by reference, so it is cleared and refilled, never replaced.
     */
    private List<FriendModel> friendList;
    /**
     * These three text views are assigned only by getHeadView, so they stay null when no header
     * was installed.
     */
    private TextView unreadText;
    private TextView applyNameText;
    private TextView applyTimeText;
    /**
     * Holds the most recent long-press popup. Handlers built in createPopupView dismiss whatever
     * popup this field points to when they run.
     */
    private PopupWindow popupWindow;
    private FriendHeadView headView;
    /**
     * Marked for ARouter field injection; every request in this fragment goes through this
     * service.
     */
    @Autowired
    LangService mLangService;

    @Override
    public void updateData() {
        // On success the whole list is replaced by the response. On failure the old list stays and
        // the refresh spinner ends in a failed state.
        mLangService.getFriendList()
                .compose(bindUntilEvent(FragmentEvent.DESTROY))
                .subscribe(new HttpSubscriber<List<FriendModel>>() {
                    @Override
                    public void onNext(List<FriendModel> friendModels) {
                        // The list is cleared before addAll so the result holds only this response
                        // and no duplicates from earlier loads.
                        friendList.clear();
                        getBinding().refreshLayout.finishRefresh();
                        friendList.addAll(friendModels);
                        friendAdapter.notifyDataSetChanged();
                    }
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        getBinding().refreshLayout.finishRefresh(false);
                    }
                });
    }


    @Override
    public int getLayoutId() {
        return R.layout.fragment_common;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // The list is created before the adapter so the adapter and all later updates share this
        // one list.
        friendList = new ArrayList();
        getBinding().recyclerView.setLayoutManager(LayoutManagerUtil.createLayoutManager(getContext()));
        friendAdapter = new FriendAdapter(friendList);
        getBinding().recyclerView.setAdapter(friendAdapter);
        friendAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The model comes from the view tag rather than from position, which relies on the
                // adapter tagging each row with its FriendModel.
                FriendModel friendModel = (FriendModel) view.getTag();
                // The chat title prefers the alias and falls back to the nickname when the alias
                // is null or empty. For example, alias "" and nickname "Ann" opens a session
                // titled "Ann".
                if (TextUtils.isEmpty(friendModel.alias)) {
                    SessionHelper.startP2PSession(mContext, friendModel.myFriendid + "", 1, friendModel.myFriendNickname, friendModel.groupname);
                } else {
                    SessionHelper.startP2PSession(mContext, friendModel.myFriendid + "", 1, friendModel.alias, friendModel.groupname);
                }
            }
        });
        friendAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Only the avatar reacts to child clicks, and it reads its model from its own tag.
                if (view.getId() == R.id.head_image) {
                    FriendModel friendModel = (FriendModel) view.getTag();
                    CommonUtil.getInstance().startHomePageActivity(String.valueOf(friendModel.myFriendid), friendModel.myFriendIsAnchor);
                }
            }
        });
        friendAdapter.setOnItemLongClickListener(new BaseQuickAdapter.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(BaseQuickAdapter adapter, View view, int position) {
                FriendModel friendModel = (FriendModel) view.getTag();
                showPopup(view, friendModel);
                // Returning true consumes the long press, so a normal item click does not also
                // fire.
                return true;
            }
        });
        // userInfo is read once and captured by the refresh listener below. A later change of user
        // type does not affect whether applications are reloaded.
        UserInfo userInfo = UserUtil.getInstance().getUserInfo();
        if (userInfo != null && !userInfo.anchor) {
            // A null user info counts as an anchor here, so no header is added.
            friendAdapter.setHeaderView(getHeadView());
        }
        friendAdapter.setEmptyView(getEmptyView());
        // Load-more is off because the friend list is always fetched whole.
        getBinding().refreshLayout.setEnableLoadMore(false);
        getBinding().refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                updateData();
                if (userInfo != null && !userInfo.anchor) {
                    // Asks for page 0 with size 1, which is enough for the header's latest name
                    // and badge.
                    loadApplyList(0, 1);
                }
            }
        });
        if (userInfo != null && !userInfo.anchor) {
            loadApplyList(0, 1);
        }
        // Records a statistics page entry under the key "messageFriend".
        CommonUtil.getInstance().enterStatisticsPage("进入好友页面", "messageFriend");
    }

    /**
     * A new popup is built on every long press and stored in popupWindow, replacing the reference
     * to any earlier one.
     */
    private void showPopup(View anchorView, FriendModel friendModel) {
        View popupView = createPopupView(friendModel);
        // The popup is focusable and is given a background drawable, so touches outside it can
        // dismiss it.
        popupWindow = new PopupWindow(popupView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popupWindow.setBackgroundDrawable(new ColorDrawable());
        // Returns the x and y used for a START|TOP placement, computed from the anchor row and the
        // parent coordinates the adapter recorded.
        int[] mores = PopupWindowUtil.calculatePopupPosition(anchorView, popupView, friendAdapter.getParentX(), friendAdapter.getParentY());
        popupWindow.showAtLocation(anchorView, Gravity.START | Gravity.TOP, mores[0], mores[1]);
    }

    private View createPopupView(FriendModel friendModel) {
        // The view is inflated with no parent. Tapping the popup's root outside its buttons
        // dismisses it.
        View viewGroup = LayoutInflater.from(getActivity()).inflate(R.layout.popup_content_child, null);
        viewGroup.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (popupWindow != null) {
                    popupWindow.dismiss();
                }
            }
        });
        final RecyclerView groupRecycler = viewGroup.findViewById(R.id.group_recycler);
        // The move-to-group entry is hidden in this menu.
        View v = (View) viewGroup.findViewById(R.id.move_friend);
        v.setVisibility(View.GONE);
        View.OnClickListener onClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (popupWindow != null) {
                    popupWindow.dismiss();
                }
            }
        };
        View delete = viewGroup.findViewById(R.id.delete_friend);
        delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The loading view is hidden in both onNext and onError, so it never stays up
                // after the request ends.
                showLoadingView();
                long id = friendModel.myFriendid;
                mLangService.deleteFriends(id + "")
                        .compose(bindUntilEvent(FragmentEvent.DESTROY))
                        .subscribe(new HttpSubscriber<String>() {
                            @Override
                            public void onNext(String msg) {
                                hideLoadingView();
                                MessageToast.show(mContext, msg);
                                if (groupRecycler != null) {
                                    groupRecycler.setVisibility(View.GONE);
                                }
                                // The friend is removed from the shared list locally instead of
                                // reloading the whole list.
                                friendList.remove(friendModel);
                                friendAdapter.notifyDataSetChanged();
                                popupWindow.dismiss();
                            }
                            @Override
                            public void onError(Throwable e) {
                                super.onError(e);
                                hideLoadingView();
                            }
                        });
            }
        });
        View change = viewGroup.findViewById(R.id.change_friend);
        // Opens the rename dialog and closes the popup right away; the rename itself happens in
        // showGroupingDialog's callback.
        change.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showGroupingDialog(friendModel);
                groupRecycler.setVisibility(View.GONE);
                popupWindow.dismiss();
            }
        });
        View black = viewGroup.findViewById(R.id.black_list);
        black.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                long attentId = friendModel.myFriendid;
                showLoadingView();
                mLangService.black(String.valueOf(attentId))
                        .compose(bindUntilEvent(FragmentEvent.DESTROY))
                        .subscribe(new HttpSubscriber<String>() {
                            @Override
                            public void onNext(String msg) {
                                hideLoadingView();
                                if (groupRecycler != null) {
                                    groupRecycler.setVisibility(View.GONE);
                                }
                                // Blacklisting removes the friend from this list the same way
                                // deleting does.
                                friendList.remove(friendModel);
                                friendAdapter.notifyDataSetChanged();
                                popupWindow.dismiss();
                                MessageToast.show(mContext, msg);
                            }
                            @Override
                            public void onError(Throwable e) {
                                super.onError(e);
                                hideLoadingView();
                            }
                        });
            }
        });
        return viewGroup;
    }

    private void showGroupingDialog(FriendModel friendModel) {
        final GroupingDialog groupingDialog = new GroupingDialog();
        // The dialog is shown before its arguments are set.
        groupingDialog.show(getActivity().getSupportFragmentManager(), "applyLinkDialog");
        Bundle mBundle = new Bundle();
        mBundle.putString("type", "2");
        // The prefilled name follows the same alias-or-nickname rule as the chat title.
        if (TextUtils.isEmpty(friendModel.alias)) {
            mBundle.putString("name", friendModel.myFriendNickname);
        } else {
            mBundle.putString("name", friendModel.alias);
        }
        groupingDialog.setArguments(mBundle);
        groupingDialog.setClickListener(new GroupingDialog.ClickLister() {
            @Override
            public void onCecal() {
                groupingDialog.dismissAllowingStateLoss();
            }

            @Override
            public void onSure(String name) {
                // The loading view shown here is hidden by setFriendAlias in both of its
                // callbacks.
                showLoadingView();
                groupingDialog.dismissAllowingStateLoss();
                setFriendAlias(String.valueOf(friendModel.myFriendid), name, friendModel);
            }
        });
    }

    /**
     * On success the alias is written straight into the model, so the row and the next chat title
     * show the new name without reloading the list.
     */
    private void setFriendAlias(String userId, String alias, final FriendModel friendModel) {
        UserFriendSettingRequest userFriendSettingRequest = new UserFriendSettingRequest();
        userFriendSettingRequest.setAlias(alias);
        mLangService.friendStting(userId, userFriendSettingRequest)
                .compose(bindUntilEvent(FragmentEvent.DESTROY))
                .subscribe(new HttpSubscriber<String>() {
                    @Override
                    public void onNext(String msg) {
                        hideLoadingView();
                        MessageToast.show(mContext, msg);
                        friendModel.alias = alias;
                        friendAdapter.notifyDataSetChanged();
                    }
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        hideLoadingView();
                    }
                });
    }

    /**
     * Counts entries whose status equals "apply" and shows that count in the badge. For example,
     * statuses [apply, agree] give a badge of "1", while [agree] hides the badge. When there is
     * any content, the first entry's userName is shown and the time view is hidden, whether or not
     * anything is unread. Null or empty content only hides and clears the badge and leaves the
     * name text as it was.
     */
    public void loadApplyList(int page, int size) {
        mLangService.applyToMeList(String.valueOf(page), String.valueOf(size))
                .compose(bindUntilEvent(FragmentEvent.DESTROY))
                .subscribe(new HttpSubscriber<AddFriendModel>() {
                    @Override
                    public void onNext(AddFriendModel addFriendModel) {
                        if (addFriendModel.getContent() != null && addFriendModel.getContent().size() > 0) {
                            int unReadNum = 0;
                            for (ApplyToMeInfo applyToMeInfo : addFriendModel.getContent()) {
                                if (TextUtils.equals("apply", applyToMeInfo.status)) {
                                    unReadNum++;
                                }
                            }
                            if (unReadNum > 0) {
                                applyNameText.setText(addFriendModel.getContent().get(0).userName);
                                applyTimeText.setVisibility(View.GONE);
                                unreadText.setVisibility(View.VISIBLE);
                                unreadText.setText(String.valueOf(unReadNum));
                            } else {
                                unreadText.setVisibility(View.GONE);
                                unreadText.setText("");
                            }
                            applyNameText.setText(addFriendModel.getContent().get(0).userName);
                            applyTimeText.setVisibility(View.GONE);
                        } else {
                            unreadText.setVisibility(View.GONE);
                            unreadText.setText("");
                        }
                    }
                });
    }

    /**
     * Builds the header and assigns the three text views that loadApplyList writes into. Its
     * button navigates to the "/activity/AddFriendActivity" route.
     */
    private View getHeadView() {
        headView = new FriendHeadView(getContext());
        TextView nameText = (TextView) headView.findViewById(R.id.tv_name);
        nameText.setText(R.string.add_friend_anchor);
        applyNameText = (TextView) headView.findViewById(R.id.complaint_content);
        applyTimeText = (TextView) headView.findViewById(R.id.complaint_time);
        unreadText = (TextView) headView.findViewById(R.id.complaint_unread);
        headView.setClickLister(new FriendHeadView.ClickLister() {
            @Override
            public void onChatSuggestionClick() {
                ARouter.getInstance().build("/activity/AddFriendActivity").navigation();
            }
        });
        return headView;
    }

    /**
     * Shown by the adapter when friendList is empty, including before the first load finishes.
     */
    private View getEmptyView() {
        ListEmptyView listEmptyView = new ListEmptyView(getContext());
        listEmptyView.setImage(R.drawable.icon_empty_user);
        listEmptyView.setBigText(R.string.no_data);
        return listEmptyView;
    }
}
