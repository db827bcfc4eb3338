/*
 * Holds the four views of the dialog_select_mai layout that have ids, and offers the inflate and
 * bind overloads that create the matching binding. inflate builds a fresh tree from
 * R.layout.dialog_select_mai, while bind wraps an existing view. Either way, the subclass
 * constructor finds the views and passes them in here. Overloads without a component forward
 * DataBindingUtil.getDefaultComponent() to the deprecated variants.
 */
package cn.telrelix.app.v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.telrelix.app.v2.R;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Binding for the dialog_select_mai layout. Each field is final and is set once in the constructor.
 */
public abstract class DialogSelectMaiBinding extends ViewDataBinding {
  /**
   * Passed in from index 2 of the subclass's bindings array, which is R.id.recyclerView.
   */
  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Passed in from index 1, which is R.id.smartRefreshLayout.
   */
  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  /**
   * Passed in from index 3, which is R.id.tv_cecal.
   */
  @NonNull
  public final TextView tvCecal;

  /**
   * Passed in from index 4, which is R.id.tv_sure.
   */
  @NonNull
  public final TextView tvSure;

  protected DialogSelectMaiBinding(Object _bindingComponent, View _root,
      int _localFieldCount,
      RecyclerView recyclerView,
      SmartRefreshLayout smartRefreshLayout,
      TextView tvCecal,
      TextView tvSure) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.smartRefreshLayout = smartRefreshLayout;
    this.tvCecal = tvCecal;
    this.tvSure = tvSure;
  }

  @NonNull
  public static DialogSelectMaiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSelectMaiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogSelectMaiBinding>inflateInternal(inflater, R.layout.dialog_select_mai, root, attachToRoot, component);
  }

  @NonNull
  public static DialogSelectMaiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSelectMaiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null parent with attachToRoot false, so the tree is returned unattached and the
    // caller must place it.
    return ViewDataBinding.<DialogSelectMaiBinding>inflateInternal(inflater, R.layout.dialog_select_mai, null, false, component);
  }

  public static DialogSelectMaiBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogSelectMaiBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogSelectMaiBinding)bind(component, view, R.layout.dialog_select_mai);
  }
}
