/*
 * Exposes the views of the activity_my_gold_beans_wallet layout as typed final fields and offers
 * static factories that either inflate that layout or bind a view already inflated from it. Each
 * inflate overload ends in ViewDataBinding.inflateInternal with the same layout resource, and the
 * overloads without a component pass DataBindingUtil's default component. The bind overloads
 * likewise pass that layout id to ViewDataBinding.bind. A concrete subclass finds the views and
 * hands them to the protected constructor, which stores them after the base class has recorded the
 * root and the local field count.
 */
package cn.telrelix.app.v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import cn.telrelix.app.v2.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public abstract class ActivityMyGoldBeansWalletBinding extends ViewDataBinding {

    /**
     * Binding of the included header layout rather than a View, so the header's own views are
     * reached through this object.
     */
    @NonNull
    public final CommonHeadWhiteBgBinding commonHeadBinding;

    @NonNull
    public final MagicIndicator magicIndicator;

    @NonNull
    public final ViewPager viewPager;

    /**
     * Takes views that the subclass has already located; _localFieldCount tells the base class how
     * many observed fields it tracks, which is one (the header binding) in the subclass shown.
     */
    protected ActivityMyGoldBeansWalletBinding(Object _bindingComponent, View _root, int _localFieldCount,
        CommonHeadWhiteBgBinding commonHeadBinding, MagicIndicator magicIndicator, ViewPager viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.commonHeadBinding = commonHeadBinding;
        this.magicIndicator = magicIndicator;
        this.viewPager = viewPager;
    }

    @NonNull
    public static ActivityMyGoldBeansWalletBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Convenience form that supplies the default binding component and keeps the caller's
        // parent and attach choice.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityMyGoldBeansWalletBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityMyGoldBeansWalletBinding>inflateInternal(inflater, R.layout.activity_my_gold_beans_wallet, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityMyGoldBeansWalletBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityMyGoldBeansWalletBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // A null parent with attachToRoot false returns the layout's root detached, with no layout
        // params taken from a parent.
        return ViewDataBinding.<ActivityMyGoldBeansWalletBinding>inflateInternal(inflater, R.layout.activity_my_gold_beans_wallet, null, false, component);
    }

    public static ActivityMyGoldBeansWalletBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityMyGoldBeansWalletBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id passed here tells the base class which layout the view must come from, and
        // the result is cast back to this type.
        return (ActivityMyGoldBeansWalletBinding)bind(component, view, R.layout.activity_my_gold_beans_wallet);
    }
}
