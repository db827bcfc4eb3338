/*
 * Declares the typed handles of the complaint conversation layout, act_complaint_conversation, and
 * static factories for it. The handles are a ConstraintLayout, the included header, a text input,
 * an image view, a RecyclerView inside a SmartRefreshLayout, and a RoundTextView. The inflate
 * overloads reach ViewDataBinding.inflateInternal with R.layout.act_complaint_conversation, using
 * DataBindingUtil's default component when none is passed. bindView goes through an overload named
 * inflate that takes a View and calls bind. The fields are final and assigned once by the subclass
 * constructor.
 */
package cn.telrelix.app.v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.telrelix.app.v2.R;

import com.lang.common.view.widget.roundtextview.RoundTextView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class ActComplaintConversationBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout constraintLayout;
    @NonNull
    public final CommonHeadWhiteBgBinding commonHeadWhiteBg;
    @NonNull
    public final EditText contentEdit;
    @NonNull
    public final ImageView ivImage;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final SmartRefreshLayout smartRefreshLayout;
    @NonNull
    public final RoundTextView roundTextView;
    /**
     * Parameters are assigned to fields in the same order. A concrete subclass must pass them in
     * this order, or widgets of the same type would be swapped without a compile error.
     */
    protected ActComplaintConversationBinding(Object _bindingComponent, View _root,
        int _localFieldCount, ConstraintLayout constraintLayout,
        CommonHeadWhiteBgBinding commonHeadWhiteBg, EditText contentEdit, ImageView ivImage,
        RecyclerView recyclerView, SmartRefreshLayout smartRefreshLayout,
        RoundTextView roundTextView) {
        // The base class sizes its table of observed fields from _localFieldCount.
        super(_bindingComponent, _root, _localFieldCount);
        this.constraintLayout = constraintLayout;
        this.commonHeadWhiteBg = commonHeadWhiteBg;
        this.contentEdit = contentEdit;
        this.ivImage = ivImage;
        this.recyclerView = recyclerView;
        this.smartRefreshLayout = smartRefreshLayout;
        this.roundTextView = roundTextView;
    }
    @NonNull
    public static ActComplaintConversationBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActComplaintConversationBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // If attachToRoot is true, the new view is added under root.
        return ViewDataBinding.<ActComplaintConversationBinding>inflateInternal(inflater, R.layout.act_complaint_conversation, root, attachToRoot, component);
    }
    @NonNull
    public static ActComplaintConversationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActComplaintConversationBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Inflates detached with no parent, so the caller must attach the returned root.
        return ViewDataBinding.<ActComplaintConversationBinding>inflateInternal(inflater, R.layout.act_complaint_conversation, null, false, component);
    }
    public static ActComplaintConversationBinding bindView(@NonNull View view) {
        // The argument is a View, so this picks the View-taking overload below, which binds
        // instead of inflating.
        return inflate(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActComplaintConversationBinding inflate(@NonNull View view,
        @Nullable Object component) {
        // The cast assumes act_complaint_conversation maps to this binding type.
        return (ActComplaintConversationBinding)bind(component, view, R.layout.act_complaint_conversation);
    }
}
