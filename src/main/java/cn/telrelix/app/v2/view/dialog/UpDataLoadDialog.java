/*
 * Shows an app-update prompt built from an UpdateVersionInfo passed in through setVersionInfo,
 * then downloads, tracks and installs the new APK. The close and update buttons both route through
 * onClick. For update, it picks a download URL from the app's package name and calls
 * startDownload. startDownload builds a fresh DownloadCallBack that drives the progress views,
 * retries failed downloads and hands the finished file to the installer. The downloading flag and
 * retryCount are shared between the click handler and the callbacks. A "force" strategy blocks
 * every way of dismissing the dialog.
 */
package cn.telrelix.app.v2.view.dialog;

import android.os.Bundle;
import android.text.TextUtils;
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
import cn.telrelix.app.v2.model.UpdateVersionInfo;
import cn.telrelix.app.v2.net.load.InstallUtils;

import com.lang.common.base.ui.BaseDialogFragment;
import com.lang.common.log.LogUtils;
import com.lang.common.utils.RxViewUtil;
import com.lang.common.utils.UiUtil;

import java.lang.reflect.Field;

public class UpDataLoadDialog extends BaseDialogFragment<DialogUpdataBinding> implements View.OnClickListener {

    /**
     * Set through setVersionInfo; it has to be set before initData runs, otherwise initData
     * dismisses the dialog.
     */
    private UpdateVersionInfo versionInfo;

    @Override
    public int getLayoutId() {
        return R.layout.dialog_updata;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Applied in onCreate because DialogFragment reads the style when it creates the dialog,
        // which happens later.
        setStyle(STYLE_NO_FRAME, R.style.AlertDialogStyle);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        if (versionInfo != null) {
            getBinding().tvTitle.setText(String.format("发现新版本%s", versionInfo.version));
            getBinding().tvContent.setText(versionInfo.desc);
            // For a "force" strategy, outside taps and back presses no longer cancel, and onClick
            // makes the close button show a toast only. TextUtils.equals is null-safe, so a null
            // strategy counts as not forced.
            if (TextUtils.equals("force", versionInfo.strategy)) {
                if (getDialog() != null) {
                    getDialog().setCanceledOnTouchOutside(false);
                    setCancelable(false);
                }
            }
        } else {
            dismissAllowingStateLoss();
        }
    }

    @Override
    public void updateData() {

    }

    public void setVersionInfo(UpdateVersionInfo versionInfo) {
        this.versionInfo = versionInfo;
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
            // The width is the screen width less a 115dp margin. For example, on a 1080px screen
            // where 115dp is 345px, the dialog is 735px wide.
            lp.width = UiUtil.getDisplayWidth() - UiUtil.dip2px(115f);
            window.setAttributes(lp);
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_close:
                // A forced update cannot be closed from this button; it only shows a toast and
                // leaves the dialog open.
                if (versionInfo != null && TextUtils.equals("force", versionInfo.strategy)) {
                    MessageToast.show(mContext, "请升级新版本");
                } else {
                    // A download in progress blocks closing until it is cancelled or fails past
                    // the retry limit, since those are the paths that clear the flag.
                    if (downloading) {
                        MessageToast.show(mContext, "正在下载，请稍后");
                        return;
                    }

                    dismissAllowingStateLoss();
                }
                break;
            case R.id.tv_update:
                if (versionInfo == null) {
                    return;
                }

                // The URL is chosen by package name: each package with a fixed APK URL in this
                // chain gets that URL, while the first listed package and any unlisted package use
                // versionInfo.url from the server.
                if (TextUtils.equals(mContext.getPackageName(), "com.vk0")) {
                    startDownload(versionInfo.url);
                } else if (TextUtils.equals(mContext.getPackageName(), "cn.youbaikeji.app")) {
                    startDownload("https://apk.cdn.example/release_1000.apk");
                } else if (TextUtils.equals(mContext.getPackageName(), "cn.guangxishouxin.app")) {
                    startDownload("https://apk.cdn.example/release_0101.apk");
                } else if (TextUtils.equals(mContext.getPackageName(), "cn.shouxin.app")) {
                    startDownload("https://apk.cdn.example/release_0102.apk");
                } else if (TextUtils.equals(mContext.getPackageName(), "cn.moshengsheng.app")) {
                    startDownload("https://apk.cdn.example/release_0103.apk");
                } else if (TextUtils.equals(mContext.getPackageName(), "cn.yyangmob.app")) {
                    startDownload("https://apk.cdn.example/release_0104.apk");
                } else if (TextUtils.equals(mContext.getPackageName(), "com.shiwei.app")) {
                    startDownload("https://apk.cdn.example/release_0105.apk");
                } else if (TextUtils.equals(mContext.getPackageName(), "com.zzsoulpp.soul")) {
                    startDownload("https://apk.cdn.example/release_0106.apk");
                } else if (TextUtils.equals(mContext.getPackageName(), "com.yuebaai.suliao")) {
                    startDownload("https://apk.cdn.example/release_0107.apk");
                } else {
                    startDownload(versionInfo.url);
                }
                break;
        }
    }

    /**
     * Attempt counter shared across retries. It starts at 1, so failures at 1, 2 and 3 each retry
     * (raising it to 4), and the fourth failure gives up.
     */
    private int retryCount = 1;
    /**
     * Set by startDownload and cleared by resetDownloadState; onClick reads it to block closing.
     */
    boolean downloading = false;

    private void startDownload(String url) {
        downloading = true;
        // Swaps the update button area for the progress bar and percentage text.
        getBinding().updateLayout.setVisibility(View.GONE);
        getBinding().progressBar.setVisibility(View.VISIBLE);
        getBinding().progressLayout.setVisibility(View.VISIBLE);
        // A new callback is built on every attempt, including retries, and it must exist before
        // setCallBack below reads downloadCallBack.
        initCallBack();
        // The APK file is named after versionInfo.version, so versionInfo must be non-null here;
        // onClick checks this before the first call.
        final InstallUtils installUtils = InstallUtils.with(MyApplication.getInstance()).setApkUrl(url).setApkName(versionInfo.version).setCallBack(downloadCallBack);
        installUtils.startDownload();
    }

    /**
     * Undoes startDownload's view swap so the update button can be tapped again; used on cancel
     * and once retries run out.
     */
    private void resetDownloadState() {
        downloading = false;
        getBinding().updateLayout.setVisibility(View.VISIBLE);
        getBinding().progressBar.setVisibility(View.GONE);
        getBinding().progressLayout.setVisibility(View.GONE);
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
                // Multiplying before dividing keeps the integer percentage exact. For example,
                // total 2,000,000 and current 500,000 give 50,000,000 / 2,000,000 = 25.
                getBinding().progressBar.setProgress((int) (current * 100 / total));
                getBinding().tvProgress.setText(current * 100 / total + "%");
            }

            @Override
            public void onComplete(final String apkPath) {
                // The downloaded file goes to the installer; only a successful install dismisses
                // the dialog, and an install failure is just logged.
                InstallUtils.installApk(MyApplication.getInstance(), apkPath, new InstallUtils.InstallCallBack() {
                    @Override
                    public void onSuccess() {
                        dismissAllowingStateLoss();
                    }

                    @Override
                    public void onFail(Exception e) {
                        LogUtils.d(e);
                    }
                });
            }

            @Override
            public void onCancel() {
                LogUtils.e("InstallUtils---cancle");
                resetDownloadState();
            }

            @Override
            public void onFail(Exception e) {
                LogUtils.e("InstallUtils---onFail:" + e.getMessage());
                // After the retry limit, it shows a toast and calls InstallUtils.clear after
                // InstallUtils.with on the application. It then resets retryCount to 1, so a later
                // tap gets the full three retries again.
                if (retryCount > 3) {
                    MessageToast.show(mContext, "onFail");
                    InstallUtils.with(MyApplication.getInstance());
                    InstallUtils.clear();
                    retryCount = 1;
                    resetDownloadState();
                } else {
                    retryCount++;
                    // Picks the retry URL by package name again, falling back to versionInfo.url
                    // for any package not listed in this chain.
                    if (TextUtils.equals(mContext.getPackageName(), "com.vk0")) {
                        startDownload(versionInfo.url);
                    } else if (TextUtils.equals(mContext.getPackageName(), "cn.youbaikeji.app")) {
                        startDownload("https://apk.cdn.example/release_1000.apk");
                    } else if (TextUtils.equals(mContext.getPackageName(), "cn.guangxishouxin.app")) {
                        startDownload("https://apk.cdn.example/release_0101.apk");
                    } else if (TextUtils.equals(mContext.getPackageName(), "cn.shouxin.app")) {
                        startDownload("https://apk.cdn.example/release_0102.apk");
                    } else if (TextUtils.equals(mContext.getPackageName(), "cn.moshengsheng.app")) {
                        startDownload("https://apk.cdn.example/release_0103.apk");
                    } else if (TextUtils.equals(mContext.getPackageName(), "cn.yyangmob.app")) {
                        startDownload("https://apk.cdn.example/release_0104.apk");
                    } else if (TextUtils.equals(mContext.getPackageName(), "com.shiwei.app")) {
                        startDownload("https://apk.cdn.example/release_0105.apk");
                    } else if (TextUtils.equals(mContext.getPackageName(), "com.zzsoulpp.soul")) {
                        startDownload("https://apk.cdn.example/release_0106.apk");
                    } else {
                        startDownload(versionInfo.url);
                    }
                }
            }
        };
    }

    /**
     * Sets DialogFragment's private mDismissed and mShownByMe fields by reflection, then adds the
     * fragment with commitNowAllowingStateLoss, so the dialog can be shown even after the host has
     * saved its state. If a field lookup or the commit throws, the error is logged and nothing is
     * shown.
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
