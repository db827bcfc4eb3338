/*
 * Shows a non-cancelable system notice whose text is the subtitle of a PushInfo passed in the
 * arguments, and which closes only through its confirm button. For users whose profile marks them
 * as an anchor, setListener runs an RxJava countdown that keeps the confirm button disabled and
 * relabels it each second until the stream completes. Other users get the enabled button
 * immediately. The countdown's Disposable is kept in mDisposable so that cancel, called from
 * dismiss, can stop it.
 */
package cn.telrelix.app.v2.view.dialog;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import cn.telrelix.app.v2.R;
import cn.telrelix.app.v2.databinding.DialogNotificationSystemBinding;
import cn.telrelix.app.v2.module.message.model.PushInfo;
import cn.telrelix.app.v2.util.UserUtil;

import com.lang.common.base.ui.BaseDialogFragment;
import com.lang.common.utils.RxViewUtil;
import com.lang.common.utils.UiUtil;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

public class NotificationSystemDialog extends BaseDialogFragment<DialogNotificationSystemBinding> implements View.OnClickListener {

    private Disposable mDisposable;

    @Override
    public int getLayoutId() {
        return R.layout.dialog_notification_system;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NO_FRAME, R.style.AlertDialogStyle);
    }

    @Override
    public void updateData() {

    }

    @Override
    public void initData(Bundle savedInstanceState) {
        Bundle bundle = getArguments();
        if (bundle == null) {
            return;
        }
        PushInfo pushInfo = bundle.getParcelable("pushInfo");
        // The arguments must carry a PushInfo under "pushInfo"; only a missing Bundle is checked
        // for.
        getBinding().tvContent.setText(pushInfo.subtitle);

    }

    @Override
    public void setListener() {
        // This is called first so that back presses and outside touches cannot close the dialog;
        // it has no effect if getDialog() is still null at this point.
        onBackClick();
        if (UserUtil.getInstance().getUserInfo().anchor) {
            // Anchors get a 5 second countdown before the confirm button is enabled
            Observable.interval(0, 1, TimeUnit.SECONDS).take(6).map(new Function<Long, Long>() {
                        @Override
                        public Long apply(Long aLong) throws Exception {
                            return 5 - aLong;
                        }
                    }).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<Long>() {
                @Override
                public void onSubscribe(Disposable d) {
                    mDisposable = d;
                }

                @Override
                public void onNext(Long value) {
                    getBinding().btnConfirm.setText(String.format("我知道了 %ds", value));
                    getBinding().btnConfirm.setTextColor(0x1A1A1A1A);
                    getBinding().btnConfirm.setBackgroundResource(R.drawable.shape_8_empty_1a1a1a1a);
                    // Every tick reapplies the disabled look, including the 0s tick; the button is
                    // enabled only in onComplete.
                    getBinding().btnConfirm.setEnabled(false);
                }

                @Override
                public void onError(Throwable e) {

                }

                @Override
                public void onComplete() {
                    // This matches the enabled state set in the non-anchor branch below, so both
                    // paths end with the same button.
                    getBinding().btnConfirm.setText("我知道了");
                    getBinding().btnConfirm.setTextColor(0xFF000000);
                    getBinding().btnConfirm.setBackgroundResource(R.drawable.shape_8_empty_1a1a1a);
                    getBinding().btnConfirm.setEnabled(true);
                }
            });
        } else {
            getBinding().btnConfirm.setText("我知道了");
            getBinding().btnConfirm.setTextColor(0xFF000000);
            getBinding().btnConfirm.setBackgroundResource(R.drawable.shape_8_empty_1a1a1a);
            getBinding().btnConfirm.setEnabled(true);
        }
        // The confirm button is the only view routed to onClick, which dismisses the dialog when
        // the id is btn_confirm.
        RxViewUtil.setOnClickListener(getBinding().btnConfirm, this);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();

        if (id == R.id.btn_confirm) {
            dismissAllowingStateLoss();
        }
    }

    public void onBackClick() {
        if (getDialog() != null) {
            getDialog().setCanceledOnTouchOutside(false);
            setCancelable(false);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        Window window = getDialog().getWindow();
        if (window != null) {
            WindowManager.LayoutParams params = window.getAttributes();
            params.width = UiUtil.getDisplayWidth();
            params.gravity = Gravity.CENTER;
            // The window animation is set on each resume, together with the centred, full-width
            // layout.
            window.setWindowAnimations(R.style.BottomAnimation);
            window.setAttributes(params);
        }
    }

    public void cancel() {
        // This disposes only a live subscription; when no countdown was started, mDisposable is
        // null and nothing happens.
        if (mDisposable != null && !mDisposable.isDisposed()) {
            mDisposable.dispose();
        }
    }

    @Override
    public void dismiss() {
        super.dismiss();
        cancel();
    }
}
