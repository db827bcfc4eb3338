/*
 * Declares the typed handles of the complaint-and-advice form layout, act_complaint_advice, and
 * static factories for it. The handles cover the included header, an arrow icon, the reason row, a
 * text input, label TextViews, a RecyclerView and a submit TextView. The inflate overloads reach
 * ViewDataBinding.inflateInternal with R.layout.act_complaint_advice, filling in DataBindingUtil's
 * default component when none is given. bindView goes through an overload also named inflate that
 * takes a View and calls bind rather than inflateInternal.
 */
package cn.telrelix.app.v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.telrelix.app.v2.R;

import com.lang.common.view.widget.roundtextview.RoundRelativeLayout;

public abstract class ActComplaintAdviceBinding extends ViewDataBinding {
    @NonNull
    public final CommonHeadWhiteBgBinding commonHeadWhiteBg;
    @NonNull
    public final ImageView ivArrow;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final RoundRelativeLayout rlReasonComplaint;
    @NonNull
    public final EditText tvContent;
    @NonNull
    public final TextView tvContentDescription;
    @NonNull
    public final TextView tvSelectReason;
    @NonNull
    public final TextView tvSubmit;
    protected ActComplaintAdviceBinding(Object _bindingComponent, View _root, int _localFieldCount,
        CommonHeadWhiteBgBinding commonHeadWhiteBg, ImageView ivArrow, RecyclerView recyclerView,
        RoundRelativeLayout rlReasonComplaint, EditText tvContent, TextView tvContentDescription,
        TextView tvSelectReason, TextView tvSubmit) {
        // The count is the number of observed local fields; the subclass passes 1, for the header.
        super(_bindingComponent, _root, _localFieldCount);
        this.commonHeadWhiteBg = commonHeadWhiteBg;
        this.ivArrow = ivArrow;
        this.recyclerView = recyclerView;
        this.rlReasonComplaint = rlReasonComplaint;
        this.tvContent = tvContent;
        this.tvContentDescription = tvContentDescription;
        this.tvSelectReason = tvSelectReason;
        this.tvSubmit = tvSubmit;
    }
    @NonNull
    public static ActComplaintAdviceBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActComplaintAdviceBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is true, the inflated view is added to root, so root must be non-null
        // in that case.
        return ViewDataBinding.<ActComplaintAdviceBinding>inflateInternal(inflater, R.layout.act_complaint_advice, root, attachToRoot, component);
    }
    @NonNull
    public static ActComplaintAdviceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActComplaintAdviceBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // No parent is used, so layout params from a parent are not applied and the view is not
        // attached.
        return ViewDataBinding.<ActComplaintAdviceBinding>inflateInternal(inflater, R.layout.act_complaint_advice, null, false, component);
    }
    public static ActComplaintAdviceBinding bindView(@NonNull View view) {
        // Resolves to the View-taking overload below because the argument is a View, not a
        // LayoutInflater.
        return inflate(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActComplaintAdviceBinding inflate(@NonNull View view, @Nullable Object component) {
        // Binds an existing view; the cast relies on act_complaint_advice mapping to this type.
        return (ActComplaintAdviceBinding)bind(component, view, R.layout.act_complaint_advice);
    }
}
