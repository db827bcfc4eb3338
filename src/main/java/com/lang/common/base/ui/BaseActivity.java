/*
 * Abstract data-binding activity that fixes the order of screen setup in onCreate and undoes the
 * bus registration in onDestroy. It also requests the location permissions and turns any refusal
 * into an ExitAppEvent on the bus. It keeps one lazily created loading dialog that subclasses show
 * and hide around their work.
 */
package com.lang.common.base.ui;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.alibaba.android.arouter.launcher.ARouter;
import com.gyf.immersionbar.ImmersionBar;
import com.lang.common.bus.BusFactory;
import com.lang.common.event.ExitAppEvent;
import com.trello.rxlifecycle3.components.support.RxAppCompatActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * Base of the app's screens. onCreate fills the {@code @Autowired} fields (ARouter), sets the
 * layout {@link #getLayoutId()} through data binding, styles the status bar, registers on the
 * event bus when {@link #useEventBus()} says so, then calls {@link #initData(Bundle)} and
 * {@link #setListener()}. Being an RxAppCompatActivity it is the lifecycle provider that the
 * presenters bind their requests to.
 */
public abstract class BaseActivity<B extends ViewDataBinding> extends RxAppCompatActivity {
    /**
     * Request code that lets onRequestPermissionsResult ignore the results of other requests.
     */
    private static final int REQUEST_PERMISSIONS = 0x1001;
    /** The location permissions that the app needs to work. */
    private static final String[] PERMISSIONS = {
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION
    };

    protected final String TAG = getClass().getSimpleName();
    protected Context mContext;
    private B mBinding;
    private LoadingDialog mLoadingDialog;

    public abstract int getLayoutId();

    public abstract void initData(Bundle savedInstanceState);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        // Injection runs before initData, so the @Autowired fields already hold the route's extras
        // when subclasses read them.
        ARouter.getInstance().inject(this);
        // The layout is set before setImmersionBar, initData and setListener, all of which work on
        // the laid-out window. getBinding returns null before this line runs.
        mBinding = DataBindingUtil.setContentView(this, getLayoutId());
        setImmersionBar();
        // Registered before initData and unregistered in onDestroy under the same useEventBus
        // test, so the answer must not change during the screen's life.
        if (useEventBus()) {
            BusFactory.getBus().register(this);
        }
        setDeviceAble();
        initData(savedInstanceState);
        setListener();
    }

    public B getBinding() {
        return mBinding;
    }

    /** Hooks the views' listeners up; runs after initData. */
    public void setListener() {
    }

    /** Whether this screen takes events from the bus (it then has {@code @Subscribe} methods). */
    public boolean useEventBus() {
        return false;
    }

    /** Whether the status bar shows dark text and icons (for a light background). */
    protected boolean isDark() {
        return false;
    }

    /** Styles the status bar; runs after the layout is set. */
    protected void setImmersionBar() {
        ImmersionBar.with(this).statusBarDarkFont(isDark()).init();
    }

    /** Hands the screen's device-information source to the network layer; runs before initData. */
    public void setDeviceAble() {
    }

    /** Asks for the location permissions that are not granted yet. */
    public void requestPermissions() {
        List<String> missing = new ArrayList<>();
        for (String permission : PERMISSIONS) {
            if (ContextCompat.checkSelfPermission(this, permission) != PackageManager.PERMISSION_GRANTED) {
                missing.add(permission);
            }
        }
        // When everything is already granted nothing is requested, and onRequestPermissionsResult
        // is not called.
        if (!missing.isEmpty()) {
            ActivityCompat.requestPermissions(this, missing.toArray(new String[0]), REQUEST_PERMISSIONS);
        }
    }

    /** Without location the app can't be used: a refusal is posted as {@link ExitAppEvent}. */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions,
            @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode != REQUEST_PERMISSIONS) {
            return;
        }
        // An empty result array, as when the request is interrupted, posts nothing. The first
        // refused permission posts one ExitAppEvent and ends the loop.
        for (int result : grantResults) {
            if (result != PackageManager.PERMISSION_GRANTED) {
                BusFactory.getBus().post(new ExitAppEvent());
                return;
            }
        }
    }

    public void showLoadingView() {
        // Showing a dialog on a finishing or destroyed activity fails, so the call does nothing
        // then.
        if (isFinishing() || isDestroyed()) {
            return;
        }
        // One dialog is created on first use and then reused. The isShowing test keeps repeated
        // calls from showing it twice.
        if (mLoadingDialog == null) {
            mLoadingDialog = new LoadingDialog(this);
        }
        if (!mLoadingDialog.isShowing()) {
            mLoadingDialog.show();
        }
    }

    public void hideLoadingView() {
        if (mLoadingDialog != null && mLoadingDialog.isShowing()) {
            mLoadingDialog.dismiss();
        }
    }

    @Override
    protected void onDestroy() {
        // The loading dialog is closed before the window goes away.
        hideLoadingView();
        // The bus is asked first, so unregister runs only for a screen it actually holds.
        if (useEventBus() && BusFactory.getBus().isRegistered(this)) {
            BusFactory.getBus().unregister(this);
        }
        super.onDestroy();
    }
}
