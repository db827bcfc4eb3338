/*
 * Shows an anchor's summary after a room closes. initData loads the anchor avatar from the
 * injected RoomInfo, then asks LangService for the closing data of the room's current session. The
 * Rx subscription is bound to the DESTROY lifecycle event, so a reply that arrives after the
 * activity is destroyed is not delivered. On success, showCloseRoomInfo fills in the online count,
 * gift income, live duration and up to three ranking rows. The back button finishes the activity.
 */
package cn.telrelix.app.v2.module.live;

import android.os.Bundle;
import android.view.View;

import cn.telrelix.app.v2.R;
import cn.telrelix.app.v2.databinding.ActivityAnchorCloseRoomBinding;
import cn.telrelix.app.v2.model.RoomInfo;
import cn.telrelix.app.v2.model.UserInfo;
import cn.telrelix.app.v2.module.live.model.CloseRoomInfo;
import cn.telrelix.app.v2.net.provider.LangService;
import cn.telrelix.app.v2.util.StringUtils;

import com.lang.common.base.ui.BaseActivity;
import com.lang.common.retrofit.HttpSubscriber;
import com.lang.common.utils.image.ImageDisplayHelper;
import com.netease.nim.uikit.common.util.sys.TimeUtil;
import com.trello.rxlifecycle3.android.ActivityEvent;

/**
 * <p>主播关闭房间界面<p/>
 */
public class AnchorCloseRoomActivity extends BaseActivity<ActivityAnchorCloseRoomBinding> {
    // 由 ARouter 注入
    LangService mLangService;
    /**
     * Read from the "roomInfo" intent extra. initData uses its headerImg for the avatar and its
     * currentSessionid, parsed as a long, for the request.
     */
    RoomInfo roomInfo;

    @Override
    public void initData(Bundle savedInstanceState) {
        //显示出主播头像并且请求服务器返回房间信息数据
        ImageDisplayHelper.getInstance().loadImage(this, roomInfo.headerImg, getBinding().ivAnchorHead);
        // currentSessionid is stored as a string, and Long.parseLong throws NumberFormatException
        // for a null or non-numeric value before any request is made.
        mLangService.closeChatRoomData(Long.parseLong(roomInfo.currentSessionid))
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new HttpSubscriber() {
                    @Override
                    public void onNext(Object o) {
                        // HttpSubscriber hands the payload over as Object. It is cast to
                        // CloseRoomInfo, so a payload of any other type throws ClassCastException
                        // here.
                        showCloseRoomInfo((CloseRoomInfo) o);
                    }

                    // duration is divided by 1000 before secToTime, so it is treated as
                    // milliseconds: 3,725,000 becomes 3725 seconds. gift is a numeric string
                    // parsed with Double.parseDouble before it is formatted.
                    public void showCloseRoomInfo(CloseRoomInfo closeRoomInfo) {
                        //房间在线人数
                        getBinding().tvOnlineCount.setText(String.valueOf(closeRoomInfo.online));
                        //房间收入
                        getBinding().tvGiftIncome.setText(StringUtils.setNumberFormat(Double.parseDouble(closeRoomInfo.gift)));
                        //直播时长
                        getBinding().tvLiveDuration.setText(TimeUtil.secToTime((int) (closeRoomInfo.duration / 1000L)));
                        //截取前三条数据显示在列表上
                        for (int i = 0; i < closeRoomInfo.list.size(); i++) {
                            UserInfo userInfo = closeRoomInfo.list.get(i);
                            // Only indices 0, 1 and 2 touch the UI, and each one reveals its own
                            // rank row. With two entries the third row keeps its layout
                            // visibility, and entries past the third are ignored.
                            if (i == 0) {
                                getBinding().rankFirstLayout.setVisibility(View.VISIBLE);
                                ImageDisplayHelper.getInstance().loadImage(mContext, userInfo.headerImg, getBinding().ivRankFirstHead);
                                getBinding().tvRankFirstName.setText(userInfo.nickname);
                            } else if (i == 1) {
                                getBinding().rankSecondLayout.setVisibility(View.VISIBLE);
                                ImageDisplayHelper.getInstance().loadImage(mContext, userInfo.headerImg, getBinding().ivRankSecondHead);
                                getBinding().tvRankSecondName.setText(userInfo.nickname);
                            } else if (i == 2) {
                                getBinding().rankThirdLayout.setVisibility(View.VISIBLE);
                                ImageDisplayHelper.getInstance().loadImage(mContext, userInfo.headerImg, getBinding().ivRankThirdHead);
                                getBinding().tvRankThirdName.setText(userInfo.nickname);
                            }
                        }
                    }
                });
    }

    @Override
    public void setListener() {
        // Keeps the base class's listener setup before adding the back handler.
        super.setListener();
        //返回按钮关闭Activity
        getBinding().btnBack.setOnClickListener(v -> finish());
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_anchor_close_room;
    }
}
