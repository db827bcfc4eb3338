/*
 * Declares the typed handles for the act_chat layout and the static factories that create them.
 * The handles are the included white header binding, a RecyclerView and a SmartRefreshLayout.
 * Every inflate overload reaches ViewDataBinding.inflateInternal with R.layout.act_chat. The
 * shorter overloads fill in DataBindingUtil's default component, and the one without a parent
 * inflates detached. bindView wraps a view that is already inflated by way of bind. The fields are
 * final and set once by the subclass constructor.
 */
package cn.telrelix.app.v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.telrelix.app.v2.R;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class ActChatBinding extends ViewDataBinding {
    @NonNull
    public final CommonHeadWhiteBgBinding commonHeadWhiteBg;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final SmartRefreshLayout smartRefreshLayout;
    protected ActChatBinding(Object _bindingComponent, View _root, int _localFieldCount,
        CommonHeadWhiteBgBinding commonHeadWhiteBg, RecyclerView recyclerView,
        SmartRefreshLayout smartRefreshLayout) {
        // _localFieldCount sizes the base class's table of observed fields. The concrete subclass
        // passes 1, for the header.
        super(_bindingComponent, _root, _localFieldCount);
        this.commonHeadWhiteBg = commonHeadWhiteBg;
        this.recyclerView = recyclerView;
        this.smartRefreshLayout = smartRefreshLayout;
    }
    @NonNull
    public static ActChatBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component set on DataBindingUtil, which may be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActChatBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActChatBinding>inflateInternal(inflater, R.layout.act_chat, root, attachToRoot, component);
    }
    @NonNull
    public static ActChatBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActChatBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // A null parent with attachToRoot false means the returned root is attached nowhere, so
        // the caller must add it to a view tree.
        return ViewDataBinding.<ActChatBinding>inflateInternal(inflater, R.layout.act_chat, null, false, component);
    }
    public static ActChatBinding bindView(@NonNull View view) {
        return bindView(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActChatBinding bindView(@NonNull View view, @Nullable Object component) {
        // The cast relies on the layout id act_chat mapping to this binding type.
        return (ActChatBinding)bind(component, view, R.layout.act_chat);
    }
}
