/*
 * Bottom-anchored dialog with report and close-room buttons and four share buttons for QQ, Qzone,
 * WeChat and WeChat Moments. Report and close-room clicks go to a CloseClickLister set by the
 * host. Each share button calls share2, which posts shareUrl through the Umeng ShareAction API and
 * records an analytics event; the dialog then dismisses itself. shareUrl arrives through the
 * constructor and is carried across recreation in the saved-state Bundle.
 */
package cn.telrelix.app.v2.module.live;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import cn.telrelix.app.v2.R;
import cn.telrelix.app.v2.anchor.module.activity.message.MessageToast;
import cn.telrelix.app.v2.databinding.DialogLiveCloseBinding;
import cn.telrelix.app.v2.statistics.CountUtil;

import com.melnonex.avsdk.AVChatInfo;
import com.lang.common.base.ui.BaseDialogFragment;
import com.lang.common.utils.RxViewUtil;
import com.lang.common.utils.UiUtil;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

import java.util.HashMap;

public class LiveCloseDialog extends BaseDialogFragment<DialogLiveCloseBinding> implements View.OnClickListener {
    /**
     * Null when built with the no-argument constructor and no saved state; share2 then refuses to
     * share.
     */
    String shareUrl;

    public LiveCloseDialog(String shareUrl) {
        this.shareUrl = shareUrl;
    }

    /**
     * Fragments are recreated through the no-argument constructor, so in that case shareUrl comes
     * back from the Bundle in onCreate.
     */
    public LiveCloseDialog() {
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // The key must match the one read back in onCreate.
        outState.putString("shareUrl", shareUrl);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            shareUrl = savedInstanceState.getString("shareUrl");
        }
        // setStyle must run before the dialog is created, so it belongs in onCreate for the
        // frameless style to take effect.
        setStyle(STYLE_NO_FRAME, R.style.AlertDialogStyle);
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_live_close;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // The report entry is hidden while the mic is enabled and shown otherwise.
        if (AVChatInfo.isMicEnabled()) {
            getBinding().tvReport.setVisibility(View.GONE);
        } else {
            getBinding().tvReport.setVisibility(View.VISIBLE);
        }

    }

    @Override
    public void setListener() {
        getBinding().tvReport.setOnClickListener(this);
        getBinding().tvCloseRoom.setOnClickListener(this);
        RxViewUtil.setClickListener(getBinding().tvQq, this);
        RxViewUtil.setClickListener(getBinding().tvQqSpace, this);
        RxViewUtil.setClickListener(getBinding().tvWx, this);
        RxViewUtil.setClickListener(getBinding().tvWxSpace, this);
    }

    @Override
    public void updateData() {

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_report:
                // Report and close-room leave dismissal to the listener; with no listener set, the
                // click does nothing.
                if (closeClickLister != null)
                    closeClickLister.report();
                break;
            case R.id.tv_close_room://退出房间
                if (closeClickLister != null)
                    closeClickLister.closeRoom();
                break;
            case R.id.tv_qq://QQ
                share2(SHARE_MEDIA.QQ);
                // dismissAllowingStateLoss lets the dismiss proceed even if the host's state has
                // already been saved.
                dismissAllowingStateLoss();
                break;
            case R.id.tv_qq_space://QQ空间
                share2(SHARE_MEDIA.QZONE);
                dismissAllowingStateLoss();
                break;
            case R.id.tv_wx://微信
                share2(SHARE_MEDIA.WEIXIN);
                dismissAllowingStateLoss();
                break;
            case R.id.tv_wx_space://微信朋友圈
                share2(SHARE_MEDIA.WEIXIN_CIRCLE);
                dismissAllowingStateLoss();
                break;
        }
    }

    //第三方分享
    private void share2(SHARE_MEDIA media) {
        // A null or empty link shows a failure toast and skips both the share and the analytics
        // event.
        if (TextUtils.isEmpty(shareUrl)) {
            MessageToast.show(mContext, "分享失败");
            return;
        }
        UMImage image = new UMImage(mContext, R.mipmap.ic_share_icon);
        UMWeb web = new UMWeb(shareUrl);
        web.setTitle("深夜来浪浪一起嗨");
        web.setThumb(image);
        web.setDescription("最会玩的美女，都在房间中偷偷的嗨");
        // No callback is registered, so share results are not observed here.
        new ShareAction(mContext).setPlatform(media)//传入平台
                .setCallback(null)//回调监听器
                .withSubject("深夜来浪浪一起嗨")
                .withMedia(image)
                .withText("最会玩的美女，都在房间中偷偷的嗨")
                .withMedia(web)
                .share();
        // The event is logged right after share() is started, whatever its outcome, with the
        // platform name under the key shareTpe.
        HashMap<String, String> params = new HashMap<>();
        params.put("shareTpe", media.getName());
        CountUtil.onEventWithParams("shareit", params);
    }

    private CloseClickLister closeClickLister;

    public void setCloseClickLister(CloseClickLister closeClickLister) {
        this.closeClickLister = closeClickLister;
    }

    /**
     * Host callbacks; the dialog itself calls report and closeRoom from the two buttons and
     * handles sharing in share2.
     */
    public interface CloseClickLister {
        void report();

        void closeRoom();

        void shareToQq();

        void shareToQqZone();

        void shareToWeixin();

        void shareToWeixinCircle();
    }

    @Override
    public void onResume() {
        super.onResume();
        //利用getDialog()可以获取Dialog对象
        Window window = getDialog().getWindow();
        if (window != null) {
            WindowManager.LayoutParams params = window.getAttributes();
            params.gravity = Gravity.BOTTOM;
            params.width = UiUtil.getDisplayWidth();
            params.height = UiUtil.dip2px(225);
            params.dimAmount = 0.0f;//设置背景色的透明度
            window.setAttributes(params);
        }
    }
}
