/*
 * Declares typed handles for the winning-record dialog layout: a close icon, a title TextView, a
 * SmartRefreshLayout and a RecyclerView. It also declares the static entry points that inflate
 * that layout or attach a binding to an existing view. Overloads without a component argument pick
 * up DataBindingUtil's default component and delegate to the deprecated overloads. Those overloads
 * call inflateInternal or bind with R.layout.dialog_record_winning. A subclass supplies the views
 * through the protected constructor.
 */
package cn.telrelix.app.v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.telrelix.app.v2.R;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class DialogRecordWinningBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivClose;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final SmartRefreshLayout smartRefreshLayout;
    @NonNull
    public final TextView tvTitle;

    /**
     * The parameters run ivClose, recyclerView, smartRefreshLayout, tvTitle, which is not the
     * order of their slots in the layout map. A subclass must therefore pass each view by this
     * order, not by slot.
     */
    protected DialogRecordWinningBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView ivClose, RecyclerView recyclerView, SmartRefreshLayout smartRefreshLayout,
        TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivClose = ivClose;
        this.recyclerView = recyclerView;
        this.smartRefreshLayout = smartRefreshLayout;
        this.tvTitle = tvTitle;
    }
    @NonNull
    public static DialogRecordWinningBinding inflateRecordWinning(@NonNull LayoutInflater inflater) {
        // Callers without a component get the default one, so the same inflation path is used
        // either way.
        return inflateRecordWinning(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DialogRecordWinningBinding inflateRecordWinning(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // A null parent with attachToRoot false leaves the view unattached.
        return (DialogRecordWinningBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_record_winning,
            null, false, component);
    }
    @NonNull
    public static DialogRecordWinningBinding inflateRecordWinning(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflateRecordWinning(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DialogRecordWinningBinding inflateRecordWinning(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot,
        @Nullable Object component) {
        // When attachToRoot is true, root receives the inflated view; otherwise root is not
        // changed by this call.
        return (DialogRecordWinningBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_record_winning,
            root, attachToRoot, component);
    }
    @NonNull
    public static DialogRecordWinningBinding bindRecordWinningRootView(@NonNull View view) {
        return bindRecordWinningRootView(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DialogRecordWinningBinding bindRecordWinningRootView(@NonNull View view,
        @Nullable Object component) {
        // bind looks at the view for the layout id given here. The cast assumes the binding it
        // returns is of this type.
        return (DialogRecordWinningBinding)bind(component, view, R.layout.dialog_record_winning);
    }
}
