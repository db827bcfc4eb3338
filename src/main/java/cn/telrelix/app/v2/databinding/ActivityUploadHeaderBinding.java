/*
 * Typed access to the activity_upload_header layout: an action button, an image view, a
 * RelativeLayout and the included header binding. The inflate overloads all route to
 * ViewDataBinding.inflateInternal with that layout id, using either the caller's component or
 * DataBindingUtil's default one. bindView wraps a view that was already inflated from the layout.
 * A concrete subclass fills the four final fields once through the protected constructor, and they
 * are read-only after that.
 */
package cn.telrelix.app.v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.telrelix.app.v2.R;

public abstract class ActivityUploadHeaderBinding extends ViewDataBinding {
    @NonNull
    public final Button actionButton;
    /**
     * This is the binding object of the included header layout rather than a view; its own fields
     * give access to the header's views.
     */
    @NonNull
    public final CommonHeadWhiteBgBinding commonHeadWhiteBg;
    @NonNull
    public final ImageView imageView;
    @NonNull
    public final RelativeLayout headerLayout;

    /**
     * _localFieldCount sizes the base class's table of observed fields. The views arrive in this
     * parameter order, whatever their order in the layout.
     */
    protected ActivityUploadHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
            Button actionButton, CommonHeadWhiteBgBinding commonHeadWhiteBg, ImageView imageView,
            RelativeLayout headerLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionButton = actionButton;
        this.commonHeadWhiteBg = commonHeadWhiteBg;
        this.imageView = imageView;
        this.headerLayout = headerLayout;
    }

    @NonNull
    public static ActivityUploadHeaderBinding inflate(@NonNull LayoutInflater inflater,
                                                      @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component. With attachToRoot false, the parent only supplies layout
        // parameters for the root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityUploadHeaderBinding inflate(@NonNull LayoutInflater inflater,
                                                      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityUploadHeaderBinding>inflateInternal(inflater, R.layout.activity_upload_header,
                root, attachToRoot, component);
    }

    @NonNull
    public static ActivityUploadHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the returned root is detached and the caller must place it
        // in a container.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityUploadHeaderBinding inflate(@NonNull LayoutInflater inflater,
                                                      @Nullable Object component) {
        return ViewDataBinding.<ActivityUploadHeaderBinding>inflateInternal(inflater, R.layout.activity_upload_header,
                null, false, component);
    }

    public static ActivityUploadHeaderBinding bindView(@NonNull View view) {
        // The view must have been inflated from activity_upload_header for the cast in the
        // overload below to hold.
        return bindView(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityUploadHeaderBinding bindView(@NonNull View view, @Nullable Object component) {
        return (ActivityUploadHeaderBinding) bind(component, view, R.layout.activity_upload_header);
    }
}
