/*
 * Shows a settings screen for the chat partner whose userId arrives in the Intent, with a profile
 * header, follow and friend buttons and two lists of setting rows. initData reads the extras,
 * wires both adapters and their click handlers, loads the profile header unless the id is
 * reserved, and fetches the online-reminder setting. requestData rebuilds both row lists from
 * SendAuthAgent statuses, the NIM recent-contact pin tag and onlinePusheStatus. Clicks dispatch on
 * SettingInfo.id, and most actions call a service and then loadData(false). A changed alias is
 * handed back to the caller as the "name" result extra when the screen closes.
 */
package com.netease.nim.uikit.business.session.activity;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.telrelix.app.v2.R;
import cn.telrelix.app.v2.view.GroupingDialog;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lang.common.base.ui.BaseListActivity;
import com.lang.common.bus.BusFactory;
import com.lang.common.event.StickEvent;
import com.lang.common.retrofit.HttpSubscriber;
import com.lang.common.utils.UiUtil;
import com.lang.common.utils.image.ImageDisplayHelper;
import com.lang.common.view.ApplyLinkDialog;
import com.lang.common.view.widget.DrawableVerticalButton;
import com.netease.nim.uikit.common.ToastHelper;
import com.netease.nim.uikit.model.GroupingListModel;
import com.netease.nim.uikit.model.SettingInfo;
import com.netease.nim.uikit.model.UserInfoRequestBean;
import com.netease.nim.uikit.net.provider.ImService;
import com.netease.nim.uikit.net.provider.ImServiceImpl;
import com.netease.nim.uikit.purview.CallBackListener;
import com.netease.nim.uikit.purview.GetSelfIdenListener;
import com.netease.nim.uikit.purview.SendAuthAgent;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.RecentContact;
import com.trello.rxlifecycle3.android.ActivityEvent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * Two adapters drive the screen: mSettingAdapter is handed to the base list class for the main
 * rows, and friendAdapter feeds the separate friend RecyclerView that holds only the alias and
 * grouping rows.
 */
public class Settingctivity extends BaseListActivity {


    /**
     * Picker labels kept index-aligned with groupingList, so a position chosen in the picker is
     * also a valid index into groupingList.
     */
    private ArrayList<String> groupNames = new ArrayList<>();


    private SettingAdapter mSettingAdapter;
    /**
     * Row last tapped in the main list; the async callbacks for ids 8, 10 and 11 write their
     * result back into this object.
     */
    private SettingInfo mSettingInfo;
    private List<SettingInfo> mSettingInfoList;
    /**
     * Grouping models in picker order, with the synthetic default entry (id "0") always at index
     * 0.
     */
    private List<GroupingListModel> groupingList = new ArrayList<>();
    private DrawableVerticalButton btAddFriend;
    private DrawableVerticalButton btAddAttention;

    private SettingAdapter friendAdapter;

    /**
     * Row last tapped in the friend list; the alias and grouping success callbacks overwrite its
     * rightContent.
     */
    private SettingInfo friendSettingInfo;
    private ArrayList friendSettingInfoList;
    ImService imService;
    private GroupingDialog aliasDialog;
    /**
     * Alias saved during this visit, stays null until a save succeeds, and is returned to the
     * caller on back only when non-empty.
     */
    private String mAlias;
    private String userId;
    private int friendStatus;
    private String name;
    private String nameGroup;
    /**
     * attentionStatus and friendStatus3 are refreshed by requestData and passed as the current
     * state to SendAuthAgent.attention and addFriend when the header buttons are pressed.
     */
    int attentionStatus;
    int friendStatus3;
    private int followMeStatus;

    /**
     * Opens the GroupingDialog pre-filled with the current alias; only a non-empty confirmed text
     * leads to a server call, and the dialog closes in every case.
     */
    private void showAliasDialog(String currentAlias) {
        aliasDialog = new GroupingDialog();
        aliasDialog.show(getSupportFragmentManager(), "applyLinkDialog");
        Bundle bundle = new Bundle();
        bundle.putString("type", "2");
        bundle.putString("name", currentAlias);
        aliasDialog.setArguments(bundle);
        aliasDialog.setClickListener(new GroupingDialog.ClickLister() {
            @Override
            public void onCecal() {
                aliasDialog.dismissAllowingStateLoss();
            }

            @Override
            public void onSure(String content) {
                // Null or empty input is dropped silently, so the alias can't be cleared from this
                // dialog.
                if (content != null && content.length() != 0) {
                    setUserAlias(content);
                }
                aliasDialog.dismissAllowingStateLoss();
            }
        });

    }

    /**
     * Sends the new alias for userId through ImService.friendStting; the subscription is bound to
     * DESTROY, so a reply that arrives after the activity is gone is not delivered.
     */
    private void setUserAlias(final String alias) {
        UserInfoRequestBean requestBean = new UserInfoRequestBean();
        requestBean.setAlias(alias);
        imService.friendStting(userId, requestBean)
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new HttpSubscriber<String>() {
                    @Override
                    public void onNext(String s) {
                        // The row text, mAlias and the list are updated only after the server
                        // confirms, so a failed request leaves the old alias on screen.
                        friendSettingInfo.rightContent = alias;
                        mAlias = alias;
                        ToastHelper.showToast(mContext, s);

                        // A plain String event goes out on EventBus so other screens that listen
                        // for this exact text can refresh their friend data.
                        EventBus.getDefault().post("刷新好友");

                        friendAdapter.notifyDataSetChanged();
                    }
                });
    }

    /**
     * Picker callback: position indexes groupingList directly. For example, with server groups [A,
     * B] the picker shows [default, A, B], and choosing position 2 moves userId into B's id.
     */
    private FiltrateListerAnchor mFiltrateListerAnchor = new FiltrateListerAnchor() {
        @Override
        public void onSure(int position, String content) {
            imService.moveGrouping(groupingList.get(position).id, userId)
                    .compose(bindUntilEvent(ActivityEvent.DESTROY))
                    .subscribe(new HttpSubscriber<String>() {
                        @Override
                        public void onNext(String msg) {
                            ToastHelper.showToast(mContext, msg);
                            friendSettingInfo.rightContent = content;
                            friendAdapter.notifyDataSetChanged();
                            EventBus.getDefault().post("刷新好友");
                        }

                    });
        }
    };

    /**
     * Fetches the groups, prepends the default entry with id "0", and opens the picker through
     * CommonUtil with mFiltrateListerAnchor as the callback; the caller shows the loading view and
     * both paths here hide it.
     */
    public void getGroupList() {
        imService.getGroupingList()
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new HttpSubscriber<List<GroupingListModel>>() {
                    @Override
                    public void onNext(List<GroupingListModel> groups) {
                        hideLoadingView();

                        // groupNames holds the picker labels and groupingList holds the models,
                        // and the two must stay index-aligned. The picker position that comes back
                        // in onSure indexes groupingList directly. Both are cleared first so that
                        // opening the picker again does not append duplicates.
                        groupNames.clear();
                        groupingList.clear();
                        // The default entry is built locally and is never part of the server list,
                        // so it is added to both lists before the fetched groups to keep the
                        // indexes aligned.
                        GroupingListModel groupingListModel = new GroupingListModel();
                        groupingListModel.name = "我的好友";
                        groupingListModel.id = "0";
                        groupingList.add(groupingListModel);
                        groupingList.addAll(groups);
                        groupNames.add("我的好友");
                        for (GroupingListModel group : groups) {
                            groupNames.add(group.name);
                        }
                        CommonUtil.getInstance().showComm(mContext, groupNames, mFiltrateListerAnchor);
                    }

                    // On failure only the loading view is cleared, and no picker is shown.
                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        hideLoadingView();
                    }


                });
    }

    /**
     * Hardware back and the toolbar back button at 242 follow the same steps: return the alias if
     * one was saved, call CommonUtil's diss(), then finish.
     */
    @Override
    public void onBackPressed() {
        if (!TextUtils.isEmpty(mAlias)) {
            Intent intent = new Intent();
            intent.putExtra("name", mAlias);
            setResult(RESULT_OK, intent);
        }
        CommonUtil.getInstance().diss();
        finish();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_settingctivity;
    }

    @Override
    protected RecyclerView.LayoutManager getLayoutManager() {
        return new LinearLayoutManager(this);
    }

    @Override
    protected BaseQuickAdapter getBaseQuickAdapter() {
        // initData dereferences mSettingAdapter when it attaches the main click handler, so this
        // factory must have run before that point.
        mSettingAdapter = new SettingAdapter(mList);
        return mSettingAdapter;
    }

    /**
     * Online-reminder state, 1 on and 0 off, starting at 1. requestData copies it into row 12, and
     * both the initial fetch and the row-12 toggle overwrite it.
     */
    private int onlinePusheStatus = 1;

    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        ImageView endHead = (ImageView) findViewById(R.id.end_head);
        TextView nickName = (TextView) findViewById(R.id.nick_name);
        LinearLayout llGradeBg = (LinearLayout) findViewById(R.id.ll_grade_bg);
        TextView tvGradeStr = (TextView) findViewById(R.id.tv_grade_str);
        TextView tvLv = (TextView) findViewById(R.id.tv_lv_grade_str);


        TextView tvId = (TextView) findViewById(R.id.tv_id);

        TextView tv_address = (TextView) findViewById(R.id.tv_address);
        TextView tv_real_name = (TextView) findViewById(R.id.tv_real_name);
        TextView tv_authenticate = (TextView) findViewById(R.id.tv_authenticate);

        // requestData changes these buttons and friendAdapter, so they are looked up and created
        // before the first loadData call below.
        btAddFriend = (DrawableVerticalButton) findViewById(R.id.bt_add_friend);
        btAddAttention = (DrawableVerticalButton) findViewById(R.id.bt_add_attention);
        RecyclerView friendRecyclerView = findViewById(R.id.friend_recyclerView);

        friendRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        friendSettingInfoList = new ArrayList<>();
        friendAdapter = new SettingAdapter(friendSettingInfoList);
        friendRecyclerView.setAdapter(friendAdapter);

        LinearLayout person_layout=(LinearLayout) findViewById(R.id.ll_person);


        // The service must be initialized with the context before any of the requests made below
        // or from click handlers.
        imService = new ImServiceImpl();
        imService.init(mContext);
        Intent intent = getIntent();
        name = intent.getStringExtra("name");
        nameGroup = intent.getStringExtra("nameGroup");
        userId = intent.getStringExtra("userId");
        friendStatus = intent.getIntExtra("friendStatus", 0);
        mSettingInfoList = new ArrayList<>();

        findViewById(R.id.back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!TextUtils.isEmpty(mAlias)) {
                    Intent intent = new Intent();
                    intent.putExtra("name", mAlias);
                    setResult(RESULT_OK, intent);
                }
                CommonUtil.getInstance().diss();
                finish();

            }
        });
        // First build of the rows; it runs again after the online-reminder fetch at the end of
        // this method finishes.
        loadData(false);

        friendAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The row's SettingInfo is read from the clicked view's tag, not looked up by
                // position in the list.
                friendSettingInfo = (SettingInfo) view.getTag();
                switch (friendSettingInfo.id) {
                    case 1:
                        showAliasDialog(friendSettingInfo.rightContent);
                        break;
                    case 2:
                        showLoadingView();
                        getGroupList();
                        break;
                }
            }
        });

        mSettingAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Dispatch on the row id chosen in requestData/createItem; ids that match no case
                // do nothing.
                mSettingInfo = (SettingInfo) view.getTag();
                switch (mSettingInfo.id) {
                    case 1:
                        showAliasDialog(mSettingInfo.rightContent);
                        break;
                    case 2:
                        showLoadingView();
                        getGroupList();
                        break;
                    case 3:
                        // Pinning flips the row locally and posts a StickEvent carrying only
                        // userId. The pin itself is not written here, and on the next rebuild the
                        // row reads tag bit 1 from the recent contact.
                        if (mSettingInfo.selectStatus == 1) {
                            mSettingInfo.selectStatus = 0;
                        } else {
                            mSettingInfo.selectStatus = 1;
                        }
                        StickEvent event = new StickEvent();
                        event.userId = userId;
                        BusFactory.getBus().post(event);
                        adapter.notifyDataSetChanged();
                        break;
                    case 4:
                        SendAuthAgent.lookWeChat(userId, Settingctivity.this);
                        break;
                    case 5:
                        SendAuthAgent.lookQQ(userId, Settingctivity.this);
                        break;
                    case 6:
                        startActivity(new Intent(Settingctivity.this, ChatBgSetActivity.class));
                        break;
                    case 7:
                        // Asks for confirmation first; only onSure clears the P2P history for
                        // userId through the NIM MsgService.
                        ApplyLinkDialog applyLinkDialog = new ApplyLinkDialog();
                        applyLinkDialog.showNow(getSupportFragmentManager(), "applyLinkDialog");
                        applyLinkDialog.setContent("确定删除所有消息吗");
                        applyLinkDialog.setClickListener(new ApplyLinkDialog.ClickLister() {
                            @Override
                            public void onCecal() {
                                applyLinkDialog.dismissAllowingStateLoss();
                            }

                            @Override
                            public void onSure() {
                                NIMClient.getService(MsgService.class).clearChattingHistory(userId, SessionTypeEnum.P2P);
                                applyLinkDialog.dismissAllowingStateLoss();
                            }
                        });
                        break;
                    case 8:
                        // Passes the current selectStatus, stores the returned state ("1" means
                        // on, anything else off) and reloads; errors are ignored and the row keeps
                        // its old state.
                        SendAuthAgent.blackList(userId, mSettingInfo.selectStatus, new CallBackListener() {
                            @Override
                            public void OnSuccess(String ma) {

                                if (TextUtils.equals("1", ma)) {
                                    mSettingInfo.selectStatus = 1;
                                } else {
                                    mSettingInfo.selectStatus = 0;
                                }
                                loadData(false);
                            }

                            @Override
                            public void OnError(String ma) {

                            }
                        });
                        break;
                    case 9:
                        SendAuthAgent.startReport(userId);
                        break;
                    case 10:
                        // Same pattern as blacklisting, except it only redraws the list instead of
                        // reloading.
                        SendAuthAgent.attention(userId, mSettingInfo.selectStatus, new CallBackListener() {
                            @Override
                            public void OnSuccess(String ma) {

                                if (TextUtils.equals("1", ma)) {
                                    mSettingInfo.selectStatus = 1;
                                } else {
                                    mSettingInfo.selectStatus = 0;
                                }
                                adapter.notifyDataSetChanged();
                            }

                            @Override
                            public void OnError(String maSss) {

                            }
                        });
                        break;
                    case 11:
                        SendAuthAgent.addFriend(userId, mSettingInfo.selectStatus, new CallBackListener() {
                            @Override
                            public void OnSuccess(String ma) {

                                if (TextUtils.equals("1", ma)) {
                                    mSettingInfo.selectStatus = 1;
                                } else {
                                    mSettingInfo.selectStatus = 0;
                                }
                                loadData(false);
                            }

                            @Override
                            public void OnError(String maSss) {

                            }
                        });
                        break;
                    case 12:
                        // Sends the opposite of the row's current state. For example, selectStatus
                        // 1 sends value false and sets onlinePusheStatus to 0 before the request,
                        // so the reload after success shows the row off.
                        showLoadingView();
                        HashMap<String, Object> reMap = new HashMap<>();
                        if (mSettingInfo.selectStatus == 1) {
                            onlinePusheStatus = 0;
                            reMap.put("type", "onlinePush");
                            reMap.put("value", false);
                        } else {
                            onlinePusheStatus = 1;
                            reMap.put("type", "onlinePush");
                            reMap.put("value", true);
                        }
                        imService.postRelationSetting(userId, reMap)
                                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                                .subscribe(new HttpSubscriber<String>() {
                                    @Override
                                    public void onNext(String aBoolean) {
                                        hideLoadingView();
                                        loadData(false);
                                    }

                                    // On failure onlinePusheStatus keeps the value set above, and
                                    // no reload happens here.
                                    @Override
                                    public void onError(Throwable t) {
                                        super.onError(t);
                                        hideLoadingView();
                                    }
                                });
                        break;

                }
            }
        });

        // Reserved ids get no profile header, no header click and no person-info request.
        if (!isAdmin(userId)) {
            person_layout.setVisibility(View.VISIBLE);
            SendAuthAgent.getPersonInfo(userId, new CallBackListener() {
                @Override
                public void OnSuccess(String maSss) {
                    // The JSON fields are read directly with fastjson; a returned alias takes
                    // priority over the nickname in the header.
                    JSONObject maJson = JSON.parseObject(maSss);
                    String city = maJson.getString("city");
                    String nickname = maJson.getString("nickname");
                    boolean headImageReal = maJson.getBoolean("headerImgReal");
                    boolean realPersonAuthOk = maJson.getBoolean("realpersonauthok");
                    boolean trueFaceAuthOk = maJson.getBoolean("truefaceauthok");
                    boolean booleananchor = maJson.getBoolean("anchor");
                    String headerImg = maJson.getString("headerImg");
                    String alias = maJson.getString("alias");
                    String online = maJson.getString("online");
                    int s = maJson.getInteger("yuanfenhao");

                    ImageDisplayHelper.getInstance().loadRoundCircleImage(Settingctivity.this, headerImg, endHead, UiUtil.dip2px(5.0f));

                    if (!TextUtils.isEmpty(alias)) {
                        nickName.setText(alias);
                    } else {
                        nickName.setText(nickname);
                    }

                    // Anchors hide the city and pass "star" to the grade helpers, then hide the
                    // grade background. Other users get userLevel cut to an int (12.7 becomes 12)
                    // and the city shown.
                    if (booleananchor) {
                        tv_address.setVisibility(View.GONE);
                        int star = maJson.getInteger("star");
                        CommonUtil.getInstance().setGrade(booleananchor, star, llGradeBg);
                        CommonUtil.getInstance().setGradeStr(booleananchor, star, tvGradeStr, tvLv);
                        llGradeBg.setVisibility(View.GONE);
                    } else {
                        int viplevel = maJson.getInteger("viplevel");
                        int level = (int) maJson.getDouble("userLevel").doubleValue();
                        CommonUtil.getInstance().setGrade(booleananchor, level, llGradeBg);
                        CommonUtil.getInstance().setGradeStr(booleananchor, level, tvGradeStr, tvLv);
                        tv_address.setVisibility(View.VISIBLE);
                        tv_address.setText(city);
                    }
                    // The numeric yuanfenhao field is shown with an "ID:" prefix.
                    tvId.setText("ID:" + s);


                    CommonUtil.getInstance().setShowTrueFaceAuthok(trueFaceAuthOk,tv_authenticate);
                    CommonUtil.getInstance().setShowRealPersonAuthok(realPersonAuthOk,tv_real_name);
                }

                @Override
                public void OnError(String maSss) {

                }
            });
            person_layout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    SendAuthAgent.skipVip(userId);

                }
            });
        }

        // The header friend button sends friendStatus3 as the current state, stores the returned
        // state and reloads so its text and style match.
        btAddFriend.setOnClickListener(view -> SendAuthAgent.addFriend(userId, friendStatus3, new CallBackListener() {
            @Override
            public void OnSuccess(String s) {

                if (TextUtils.equals("1", s)) {
                    friendStatus3 = 1;
                } else {
                    friendStatus3 = 0;
                }
                loadData(false);
            }

            @Override
            public void OnError(String s) {

            }
        }));

        // Follow works the same way using attentionStatus; the reload also recomputes the
        // mutual-follow label.
        btAddAttention.setOnClickListener(view -> SendAuthAgent.attention(userId, attentionStatus, new CallBackListener() {
            @Override
            public void OnSuccess(String s) {
                if (TextUtils.equals("1", s)) {
                    attentionStatus = 1;
                } else {
                    attentionStatus = 0;
                }
                loadData(false);
            }

            @Override
            public void OnError(String s) {

            }
        }));

        // Loads the online-reminder setting once; on error the state drops to 0 (off) rather than
        // keeping the default 1, and both paths rebuild the rows.
        showLoadingView();
        HashMap<String, Object> reMap = new HashMap<>();
        reMap.put("type", "onlinePush");
        imService.getRelationSetting(userId, reMap)
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new HttpSubscriber<Boolean>() {
                    @Override
                    public void onNext(Boolean aBoolean) {
                        hideLoadingView();
                        if (aBoolean) {
                            onlinePusheStatus = 1;
                        } else {
                            onlinePusheStatus = 0;
                        }
                        loadData(false);
                    }

                    @Override
                    public void onError(Throwable t) {
                        hideLoadingView();
                        onlinePusheStatus = 0;
                        loadData(false);
                    }
                });

    }

    /**
     * Rebuilds both lists from scratch each time, clearing them first so repeated reloads don't
     * add duplicate rows; status kinds 1 to 4 from SendAuthAgent.getStatus set follow, the second
     * friend flag, friendship and follows-me.
     */
    @Override
    protected void requestData(boolean isRefresh) {
        mSettingInfoList.clear();
        attentionStatus = SendAuthAgent.getStatus(userId, 1);
        int friendStatus2 = SendAuthAgent.getStatus(userId, 2);
        friendStatus3 = SendAuthAgent.getStatus(userId, 3);
        followMeStatus = SendAuthAgent.getStatus(userId, 4);

        // Reserved ids never show the follow or friend buttons; the checks below still style them.
        if (isAdmin(userId)) {
            btAddAttention.setVisibility(View.GONE);
        }
        if (isAdmin(userId)) {
            btAddFriend.setVisibility(View.GONE);
        }
        // Follow label: not followed gives the pink "follow" style; followed gives the grey style,
        // and when followMeStatus is also 1 the label switches to the mutual text.
        if (attentionStatus == 1) {
            btAddAttention.setBackgroundResource(R.drawable.shape_14_b7b2b2);
            btAddAttention.setText("已关注");
            Drawable maDrawable = getResources().getDrawable(R.drawable.ic_other_page_attention_down);
            btAddAttention.setCompoundDrawablesWithIntrinsicBounds(null, null, maDrawable, null);
            if (followMeStatus == 1) {
                btAddAttention.setText("互相关注");
            }
        } else {
            btAddAttention.setBackgroundResource(R.drawable.shape_14_f16777_ff755c);
            btAddAttention.setText("关注");
            Drawable maDrawable = getResources().getDrawable(R.drawable.ic_other_page_attention);
            btAddAttention.setCompoundDrawablesWithIntrinsicBounds(maDrawable, null, null, null);
        }

        friendSettingInfoList.clear();
        // Alias and grouping rows, and the grey delete-friend button, appear only when status kind
        // 3 is 1 and kind 2 is not 1; every other mix clears those rows and shows the add-friend
        // style.
        if (friendStatus3 == 1 && friendStatus2 != 1) {
            SettingInfo maSettingInfo = createItem(1, "备注", name, false, false);
            SettingInfo maSettingInfo2 = createItem(2, "分组", nameGroup, false, false);
            friendSettingInfoList.add(maSettingInfo);
            friendSettingInfoList.add(maSettingInfo2);
            btAddFriend.setBackgroundResource(R.drawable.shape_14_b7b2b2);
            Drawable maDrawable = getResources().getDrawable(R.drawable.ic_other_page_attention_down);
            btAddFriend.setCompoundDrawablesWithIntrinsicBounds(null, null, maDrawable, null);
            btAddFriend.setText("删除好友");
        } else {
            btAddFriend.setBackgroundResource(R.drawable.shape_14_ff53ac_f06186);
            Drawable maDrawable = getResources().getDrawable(R.drawable.ic_add_friend_nim);
            btAddFriend.setCompoundDrawablesWithIntrinsicBounds(maDrawable, null, null, null);
            btAddFriend.setText("加好友");
        }
        friendAdapter.notifyDataSetChanged();

        SettingInfo maSettingInfo = createItem(3, "置顶聊天", "", true, false);
        boolean status = false;
        // Pin state comes from bit 1L of the NIM recent contact's tag; with no recent contact the
        // row shows unpinned.
        RecentContact recentContact = NIMClient.getService(MsgService.class).queryRecentContact(userId, SessionTypeEnum.P2P);

        if (recentContact != null) {
            status = com.netease.nim.uikit.common.CommonUtil.isTagSet(recentContact, 1L);
        }
        if (status) {
            maSettingInfo.selectStatus = 1;
        } else {
            maSettingInfo.selectStatus = 0;
        }
        mSettingInfoList.add(maSettingInfo);


        // Online-reminder and report rows are added only for non-reserved ids, with the reminder
        // reflecting the last known onlinePusheStatus.
        if (!isAdmin(userId)) {
            SettingInfo maSettingInfoMan = createItem(12, "上线提醒", "", true, false);
            maSettingInfoMan.selectStatus = onlinePusheStatus;
            mSettingInfoList.add(maSettingInfoMan);

            SettingInfo maSettingInfoR = createItem(9, "举报", "", false, false);
            mSettingInfoList.add(maSettingInfoR);
        }

        // The chat-background row is added only when the listener reports the current user as an
        // anchor and the partner is not reserved; it is appended when the callback runs.
        SendAuthAgent.getSelfIdentity(new GetSelfIdenListener() {
            @Override
            public void getSelfIdentity(boolean anchor, int goldCoins) {
                if (anchor) {
                    if (!isAdmin(userId)) {
                        SettingInfo maSettingInfo1 = createItem(6, "设置聊天背景", "", false, false);
                        mSettingInfoList.add(maSettingInfo1);
                    }
                }

            }
        });

            // The clear-history row is added for every user, reserved ids included.
            SettingInfo maSettingInfo2s = createItem(7, "清空聊天记录", "", false, false);
            mSettingInfoList.add(maSettingInfo2s);

        onDataSuccess(mSettingInfoList);

    }

    /**
     * Builds one row; id picks the click branch, isSelect marks a toggle row whose state lives in
     * selectStatus, and rightContent is the text shown on the right.
     */
    private SettingInfo createItem(int id, String name, String rightContent, boolean isSelect, boolean isShowLine) {
        SettingInfo maSettingInfo = new SettingInfo();
        maSettingInfo.id = id;
        maSettingInfo.name = name;
        maSettingInfo.rightContent = rightContent;
        maSettingInfo.isSelect = isSelect;
        maSettingInfo.isShowLine = isShowLine;
        return maSettingInfo;
    }

    @Override
    public void setListener() {
        super.setListener();
    }

    /**
     * True only for five fixed account ids; TextUtils.equals returns false for a null userId, so a
     * missing extra counts as non-reserved.
     */
    private boolean isAdmin(String userId) {
        return TextUtils.equals("yfl_customerservice", userId) ||
                TextUtils.equals("yfl_system", userId) ||
                TextUtils.equals("yfl_pay", userId) ||
                TextUtils.equals("yfl_notification", userId) ||
                TextUtils.equals("2", userId);
    }

    @Override
    protected boolean isDark() {
        return true;
    }

}
