/*
 * Holds twelve views of the fragment_live_message layout: two RecyclerViews with a
 * SmartRefreshLayout, header and footer RelativeLayouts, a LinearLayout with an EditText, an
 * emoticon picker, two ImageViews, a name TextView and a RoundTextView called sendButton. The
 * constructor sets each once. Static inflate and bind methods reach it by delegating to
 * ViewDataBinding with R.layout.fragment_live_message.
 */
package cn.telrelix.app.v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.telrelix.app.v2.R;

import com.lang.common.view.widget.roundtextview.RoundTextView;
import com.netease.nim.uikit.business.session.emoji.EmoticonPickerView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class FragmentLiveMessageBinding extends ViewDataBinding {
  @NonNull
  public final EmoticonPickerView emoticonPickerView;

  @NonNull
  public final EditText etInput;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final LinearLayout inputLayout;

  @NonNull
  public final RecyclerView recyclerChat;

  @NonNull
  public final RecyclerView recyclerHead;

  @NonNull
  public final RelativeLayout headerLayout;

  @NonNull
  public final RelativeLayout footerLayout;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final RoundTextView sendButton;

  /**
   * Parameters run in field order, and several neighbours share a type: recyclerChat and
   * recyclerHead, ivMore and ivImage, headerLayout and footerLayout. A subclass that passes two of
   * them swapped still compiles but wires the wrong views.
   */
  protected FragmentLiveMessageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EmoticonPickerView emoticonPickerView, EditText etInput, ImageView ivMore, ImageView ivImage,
      LinearLayout inputLayout, RecyclerView recyclerChat, RecyclerView recyclerHead,
      RelativeLayout headerLayout, RelativeLayout footerLayout, SmartRefreshLayout refreshLayout,
      TextView tvName, RoundTextView sendButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emoticonPickerView = emoticonPickerView;
    this.etInput = etInput;
    this.ivMore = ivMore;
    this.ivImage = ivImage;
    this.inputLayout = inputLayout;
    this.recyclerChat = recyclerChat;
    this.recyclerHead = recyclerHead;
    this.headerLayout = headerLayout;
    this.footerLayout = footerLayout;
    this.refreshLayout = refreshLayout;
    this.tvName = tvName;
    this.sendButton = sendButton;
  }

  @NonNull
  public static FragmentLiveMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default binding component, which is null unless
    // DataBindingUtil.setDefaultComponent was called, then delegates.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLiveMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated tree to root. False only uses root to build layout
    // parameters and leaves adding the view to the caller.
    return ViewDataBinding.<FragmentLiveMessageBinding>inflateInternal(inflater, R.layout.fragment_live_message, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentLiveMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLiveMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent, LayoutInflater cannot turn the root element's layout attributes into
    // layout parameters, so the container it is later added to decides them.
    return ViewDataBinding.<FragmentLiveMessageBinding>inflateInternal(inflater, R.layout.fragment_live_message, null, false, component);
  }

  public static FragmentLiveMessageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLiveMessageBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a fragment_live_message tree, because the library picks the
    // binding by this layout id and the cast assumes that binding's type.
    return (FragmentLiveMessageBinding)bind(component, view, R.layout.fragment_live_message);
  }
}
