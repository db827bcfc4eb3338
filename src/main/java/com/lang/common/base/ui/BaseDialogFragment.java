/*
 * Gives every dialog of the app the same start-up: the binding inflated from the subclass's layout
 * becomes the content, and once the view exists the routed arguments are injected, the bus
 * registration is made and the subclass's setup steps run. The binding sits in a private field
 * reached through getBinding(), and it is null before onCreateView runs. Registration is made in
 * onViewCreated and undone in onDestroyView, so a dialog whose view is built again registers
 * again.
 */
package com.lang.common.base.ui;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.alibaba.android.arouter.launcher.ARouter;
import com.lang.common.bus.BusFactory;
import com.trello.rxlifecycle3.components.support.RxDialogFragment;

/**
 * Base of the app's dialogs. The content is the binding of {@link #getLayoutId()}; once it
 * exists the {@code @Autowired} fields are filled (ARouter, from the arguments), the dialog
 * registers on the event bus when {@link #useEventBus()} says so, and {@link #initData(Bundle)},
 * {@link #setListener()} and {@link #updateData()} run in that order. {@link #mContext} is the
 * host activity.
 */
public abstract class BaseDialogFragment<B extends ViewDataBinding> extends RxDialogFragment {
    /**
     * Simple name of the concrete subclass, not of this base, so log lines show which dialog wrote
     * them.
     */
    protected final String TAG = getClass().getSimpleName();
    protected Context mContext;
    private B mBinding;

    public abstract int getLayoutId();

    public abstract void initData(Bundle savedInstanceState);

    public abstract void updateData();

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // Set only here, so mContext is null in any call made before the dialog is attached.
        mContext = context;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
            @Nullable Bundle savedInstanceState) {
        // The root is not attached to the container because the fragment machinery places the
        // returned view itself.
        mBinding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false);
        return mBinding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ARouter.getInstance().inject(this);
        // EventBus throws when the same subscriber registers twice, so the isRegistered check
        // keeps a repeated onViewCreated from failing.
        if (useEventBus() && !BusFactory.getBus().isRegistered(this)) {
            BusFactory.getBus().register(this);
        }
        // Order matters: initData sets up the views and fields that setListener and updateData
        // then use, and the injected arguments are already in place when it runs.
        initData(savedInstanceState);
        setListener();
        updateData();
    }

    public B getBinding() {
        return mBinding;
    }

    public void setListener() {
    }

    public boolean useEventBus() {
        return false;
    }

    @Override
    public void onDestroyView() {
        // The isRegistered check lets this run for every dialog, including those whose useEventBus
        // returned false and never registered.
        if (BusFactory.getBus().isRegistered(this)) {
            BusFactory.getBus().unregister(this);
        }
        super.onDestroyView();
    }
}
