/*
 * Prompts for an upgrade with a fixed title and text, then downloads one fixed APK through
 * InstallUtils, shows progress and installs it. onClick starts startDownload, which builds a fresh
 * DownloadCallBack on each attempt. That callback updates the progress views, retries failures and
 * hands the file to the installer. The downloading flag is shared by these steps to block closing
 * during a download. The dialog can never be cancelled by an outside tap or the back key.
 */
package cn.telrelix.app.v2.view.dialog;

import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import cn.telrelix.app.v2.MyApplication;
import cn.telrelix.app.v2.R;
import cn.telrelix.app.v2.anchor.module.activity.message.MessageToast;
import cn.telrelix.app.v2.databinding.DialogUpdataBinding;
import cn.telrelix.app.v2.net.load.InstallUtils;

import com.lang.common.base.ui.BaseDialogFragment;
import com.lang.common.log.LogUtils;
import com.lang.common.utils.RxViewUtil;
import com.lang.common.utils.UiUtil;

import java.lang.reflect.Field;

public class UpDataLoadFaceDialog extends BaseDialogFragment<DialogUpdataBinding> implements View.OnClickListener {

    @Override
    public int getLayoutId() {
        return R.layout.dialog_updata;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NO_FRAME, R.style.AlertDialogStyle);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        getBinding().tvTitle.setText("升级美颜版本");
        getBinding().tvContent.setText("1.更新新版美颜，获得新功能体验");

        // Unlike the version dialog, this one is non-cancelable in every case, so the close button
        // is the only way to dismiss it.
        if (getDialog() != null) {
            getDialog().setCanceledOnTouchOutside(false);
            setCancelable(false);
        }
    }

    @Override
    public void updateData() {

    }

    @Override
    public void setListener() {
        RxViewUtil.setOnClickListener(getBinding().ivClose, this);
        RxViewUtil.setOnClickListener(getBinding().tvUpdate, this);
    }

    @Override
    public void onResume() {
        super.onResume();
        Window window = getDialog().getWindow();
        if (window != null) {
            WindowManager.LayoutParams lp = window.getAttributes();
            lp.width = UiUtil.getDisplayWidth() - UiUtil.dip2px(115f);
            window.setAttributes(lp);
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_close:
                // Closing is refused while downloading is set; an install failure or running out
                // of retries clears it.
                if (downloading) {
                    MessageToast.show(mContext, "正在下载，请稍后");
                    return;
                }

                dismissAllowingStateLoss();
                break;
            case R.id.tv_update:
                // Every tap downloads from the same fixed URL; there is no server-supplied version
                // info.
                startDownload("https://apk.cdn.example/release_1000.apk");
                break;
        }
    }

    /**
     * Attempt counter. Starting at 1, the first three failures each retry and raise it, reaching
     * 4, and the fourth failure stops retrying.
     */
    private int retryCount = 1;
    boolean downloading = false;

    private void startDownload(String url) {
        downloading = true;
        getBinding().updateLayout.setVisibility(View.GONE);
        getBinding().progressBar.setVisibility(View.VISIBLE);
        getBinding().progressLayout.setVisibility(View.VISIBLE);
        // A new callback is built before setCallBack reads downloadCallBack, so every attempt,
        // including retries, gets its own instance.
        initCallBack();
        // The APK name is fixed, so every attempt writes to the same file name.
        final InstallUtils installUtils = InstallUtils.with(MyApplication.getInstance()).setApkUrl(url).setApkName("ll_1000_faceu").setCallBack(downloadCallBack);
        installUtils.startDownload();
    }

    private InstallUtils.DownloadCallBack downloadCallBack;

    private void initCallBack() {
        downloadCallBack = new InstallUtils.DownloadCallBack() {
            @Override
            public void onStart() {

            }

            @Override
            public void onLoading(final long total, final long current) {
                LogUtils.e("InstallUtils----onLoading:-----total:" + total + ",current:" + current);
                // The integer percentage comes from multiplying before dividing. For example,
                // total 400 and current 100 give 10,000 / 400 = 25.
                getBinding().progressBar.setProgress((int) (current * 100 / total));
                getBinding().tvProgress.setText(current * 100 / total + "%");
            }

            @Override
            public void onComplete(final String apkPath) {
                InstallUtils.installApk(MyApplication.getInstance(), apkPath, new InstallUtils.InstallCallBack() {
                    @Override
                    public void onSuccess() {
                        dismissAllowingStateLoss();
                    }

                    @Override
                    public void onFail(Exception e) {
                        LogUtils.d(e);
                        // Clearing the flag after a failed install lets the close button dismiss
                        // the dialog.
                        downloading = false;
                    }
                });
            }

            @Override
            public void onCancel() {
                LogUtils.e("InstallUtils---cancle");
            }

            @Override
            public void onFail(Exception e) {
                LogUtils.e("InstallUtils---onFail:" + e.getMessage());
                if (retryCount > 3) {
                    // Once the retry limit is passed, downloading is cleared so the close button
                    // works again, a toast is shown, and InstallUtils.clear is called.
                    downloading = false;
                    MessageToast.show(mContext, "onFail");
                    InstallUtils.with(MyApplication.getInstance());
                    InstallUtils.clear();
                } else {
                    retryCount++;
                    startDownload("https://apk.cdn.example/release_1000.apk");
                }
            }
        };
    }

    /**
     * Marks the fragment as shown by setting DialogFragment's private mDismissed and mShownByMe
     * fields through reflection, then commits the add immediately while allowing state loss. If
     * anything throws, the error is logged and the dialog is not shown.
     */
    @Override
    public void showNow(FragmentManager manager, String tag) {
        try {
            Field dismissed = DialogFragment.class.getDeclaredField("mDismissed");
            dismissed.setAccessible(true);
            dismissed.set(this, false);
            Field shownByMe = DialogFragment.class.getDeclaredField("mShownByMe");
            shownByMe.setAccessible(true);
            shownByMe.set(this, true);
            FragmentTransaction ft = manager.beginTransaction();
            ft.add(this, tag).commitNowAllowingStateLoss();
        } catch (Throwable e) {
            LogUtils.e(TAG, e.toString());
        }
    }
}
