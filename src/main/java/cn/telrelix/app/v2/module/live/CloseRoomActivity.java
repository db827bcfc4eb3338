/*
 * Shows the figures that closeChatRoomData returns for roomInfo's session and collects a star
 * rating and a comment before leaving. initData loads the host avatar and requests the online
 * count, gift total and duration. The close button posts the rating and comment, then finishes the
 * activity whether that call succeeds or fails.
 */
package cn.telrelix.app.v2.module.live;

import android.os.Bundle;
import android.view.View;

import cn.telrelix.app.v2.R;
import cn.telrelix.app.v2.databinding.ActivityCloseRoomBinding;
import cn.telrelix.app.v2.model.RoomInfo;
import cn.telrelix.app.v2.module.live.model.CloseRoomInfo;
import cn.telrelix.app.v2.net.provider.LangService;
import cn.telrelix.app.v2.util.StringUtils;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.lang.common.base.ui.BaseActivity;
import com.lang.common.retrofit.HttpSubscriber;
import com.lang.common.utils.RxViewUtil;
import com.lang.common.utils.image.ImageDisplayHelper;
import com.netease.nim.uikit.common.util.sys.TimeUtil;
import com.trello.rxlifecycle3.android.ActivityEvent;

public class CloseRoomActivity extends BaseActivity<ActivityCloseRoomBinding> implements View.OnClickListener {

    @Autowired
    RoomInfo roomInfo;
    @Autowired
    LangService mLangService;

    @Override
    public int getLayoutId() {
        return R.layout.activity_close_room;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        ImageDisplayHelper.getInstance().loadImage(CloseRoomActivity.this,roomInfo.headerImg,getBinding().ivHead);
        // currentSessionid must hold a decimal long, because Long.parseLong throws on anything
        // else; the request is unsubscribed at DESTROY.
        mLangService.closeChatRoomData(Long.parseLong(roomInfo.currentSessionid)).compose(bindUntilEvent(ActivityEvent.DESTROY)).subscribe(new HttpSubscriber<CloseRoomInfo>() {
            @Override
            public void onNext(CloseRoomInfo closeRoomInfo) {
                showInfo(closeRoomInfo);
            }

            private void showInfo(CloseRoomInfo data) {
                getBinding().tvOnline.setText(String.valueOf(data.online));
                // gift arrives as a string and is parsed to double before formatting, so a
                // non-numeric value throws.
                getBinding().tvGift.setText(StringUtils.setNumberFormat(Double.parseDouble(data.gift)));
                // duration is divided by 1000 and truncated to int before formatting; for example,
                // 125400 becomes 125.
                getBinding().tvDuration.setText(TimeUtil.secToTime((int) (data.duration / 1000)));
            }
        });
    }

    @Override
    public void setListener() {
        super.setListener();
        RxViewUtil.setOnClickListener(getBinding().btnClose, this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_close: {
                String comment = getBinding().etComment.getText().toString();
                // Sends the rating bar's star count together with the comment text, which may be
                // empty.
                mLangService.chatRoomComment(Long.parseLong(roomInfo.currentSessionid), getBinding().ratingBar.getStarCount(), comment).compose(bindUntilEvent(ActivityEvent.DESTROY)).subscribe(new HttpSubscriber<String>() {
                    @Override
                    public void onNext(String s) {
                        finish();
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Finishing on error as well means a failed comment never keeps the user
                        // on this screen.
                        super.onError(e);
                        finish();
                    }
                });
                break;
            }
        }
    }
}
