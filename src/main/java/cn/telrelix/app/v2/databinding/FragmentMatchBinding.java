/*
 * Declares typed references to twenty-six views of the fragment_match layout: five
 * ConstraintLayouts, seven RoundTextViews, seven ImageViews, five TextViews, one FrameLayout and
 * one WaveView. The fields are final and set once by the protected constructor. Each static
 * inflate and bind method ends in a ViewDataBinding call with R.layout.fragment_match, and the
 * binding the library creates for that layout supplies the views. Field and parameter order follow
 * the ASCII order of the field names, which is why clMatching comes after clMatchSucceedParent.
 */
package cn.telrelix.app.v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.telrelix.app.v2.R;
import cn.telrelix.app.v2.view.WaveView;

import com.lang.common.view.widget.roundtextview.RoundTextView;

public abstract class FragmentMatchBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clMatchFail;

  @NonNull
  public final ConstraintLayout clMatchFailParent;

  @NonNull
  public final ConstraintLayout clMatchSucceed;

  @NonNull
  public final ConstraintLayout clMatchSucceedParent;

  @NonNull
  public final ConstraintLayout clMatching;

  @NonNull
  public final RoundTextView ctvMatchCount;

  @NonNull
  public final RoundTextView ctvMatchFail;

  @NonNull
  public final FrameLayout flGroup;

  @NonNull
  public final ImageView ivFailLeftHeader;

  @NonNull
  public final ImageView ivFailRightHeader;

  @NonNull
  public final ImageView ivLeftHeader;

  @NonNull
  public final ImageView ivLingFail;

  @NonNull
  public final ImageView ivLingdang;

  @NonNull
  public final ImageView ivMainHeader;

  @NonNull
  public final ImageView ivRightHeader;

  @NonNull
  public final RoundTextView tvCallAudio;

  @NonNull
  public final RoundTextView tvCallText;

  @NonNull
  public final RoundTextView tvCallVideo;

  @NonNull
  public final TextView tvFailLeftName;

  @NonNull
  public final TextView tvFailRightName;

  @NonNull
  public final TextView tvLeftName;

  @NonNull
  public final RoundTextView tvMatch;

  @NonNull
  public final RoundTextView tvRetry;

  @NonNull
  public final TextView tvRightName;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final WaveView waveView;

  /**
   * Twenty-six views arrive by position, and runs of one type sit side by side, such as the seven
   * ImageViews from ivFailLeftHeader to ivRightHeader. The compiler cannot catch two swapped
   * arguments, so a subclass must match each argument to the view found under the matching id.
   */
  protected FragmentMatchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clMatchFail, ConstraintLayout clMatchFailParent,
      ConstraintLayout clMatchSucceed, ConstraintLayout clMatchSucceedParent,
      ConstraintLayout clMatching, RoundTextView ctvMatchCount, RoundTextView ctvMatchFail,
      FrameLayout flGroup, ImageView ivFailLeftHeader, ImageView ivFailRightHeader,
      ImageView ivLeftHeader, ImageView ivLingFail, ImageView ivLingdang, ImageView ivMainHeader,
      ImageView ivRightHeader, RoundTextView tvCallAudio, RoundTextView tvCallText,
      RoundTextView tvCallVideo, TextView tvFailLeftName, TextView tvFailRightName,
      TextView tvLeftName, RoundTextView tvMatch, RoundTextView tvRetry, TextView tvRightName,
      TextView tvTitle, WaveView waveView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clMatchFail = clMatchFail;
    this.clMatchFailParent = clMatchFailParent;
    this.clMatchSucceed = clMatchSucceed;
    this.clMatchSucceedParent = clMatchSucceedParent;
    this.clMatching = clMatching;
    this.ctvMatchCount = ctvMatchCount;
    this.ctvMatchFail = ctvMatchFail;
    this.flGroup = flGroup;
    this.ivFailLeftHeader = ivFailLeftHeader;
    this.ivFailRightHeader = ivFailRightHeader;
    this.ivLeftHeader = ivLeftHeader;
    this.ivLingFail = ivLingFail;
    this.ivLingdang = ivLingdang;
    this.ivMainHeader = ivMainHeader;
    this.ivRightHeader = ivRightHeader;
    this.tvCallAudio = tvCallAudio;
    this.tvCallText = tvCallText;
    this.tvCallVideo = tvCallVideo;
    this.tvFailLeftName = tvFailLeftName;
    this.tvFailRightName = tvFailRightName;
    this.tvLeftName = tvLeftName;
    this.tvMatch = tvMatch;
    this.tvRetry = tvRetry;
    this.tvRightName = tvRightName;
    this.tvTitle = tvTitle;
    this.waveView = waveView;
  }

  @NonNull
  public static FragmentMatchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default binding component, which is null unless one was set through
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMatchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Even when attachToRoot is false, root matters: LayoutInflater uses it to turn the root
    // element's layout attributes into layout parameters.
    return ViewDataBinding.<FragmentMatchBinding>inflateInternal(inflater, R.layout.fragment_match, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMatchBinding inflate(@NonNull LayoutInflater inflater) {
    // Behaves like the three-argument form with a null parent and no attaching, using the default
    // component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMatchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the inflated root gets no layout parameters from its XML layout attributes.
    // The container it is later added to supplies them.
    return ViewDataBinding.<FragmentMatchBinding>inflateInternal(inflater, R.layout.fragment_match, null, false, component);
  }

  public static FragmentMatchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMatchBinding bind(@NonNull View view, @Nullable Object component) {
    // The library chooses the binding by R.layout.fragment_match, so the view passed must be the
    // root of a tree inflated from that layout for the cast to hold.
    return (FragmentMatchBinding)bind(component, view, R.layout.fragment_match);
  }
}
