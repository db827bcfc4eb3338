/*
 * Exposes the views of the act_music_list layout as typed fields and offers static factories that
 * either inflate that layout or wrap a root that is already inflated. Every factory ends in
 * ViewDataBinding, which creates the concrete binding for R.layout.act_music_list and returns it
 * under this type. The overloads without a component fill in DataBindingUtil.getDefaultComponent()
 * and call their sibling. Callers reach the layout's id'd views through the fields instead of
 * looking them up.
 */
package cn.telrelix.app.v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import cn.telrelix.app.v2.R;

import com.jaygoo.widget.RangeSeekBar;
import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * Binding for the act_music_list layout. Each field is final and is set once in the constructor.
 */
public abstract class ActMusicListBinding extends ViewDataBinding {
  /**
   * Receives the view with id iv_back, which sits in slot 2 of the array the Impl maps.
   */
  @NonNull
  public final ImageView backView;

  @NonNull
  public final ImageView headImage;

  @NonNull
  public final ImageView nextButton;

  @NonNull
  public final ImageView previousButton;

  @NonNull
  public final ImageView volumeButton;

  @NonNull
  public final ImageView playModelView;

  @NonNull
  public final ImageView playStatusView;

  @NonNull
  public final LinearLayout llAdd;

  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final LinearLayout emptyView;

  /**
   * Receives the rl_progress view from slot 8; the field's type must match the layout element, or
   * the cast in the Impl's constructor fails.
   */
  @NonNull
  public final RelativeLayout progressView;

  @NonNull
  public final RelativeLayout volumePanel;

  /**
   * Receives the view with id seekbar from slot 17, typed as the RangeSeekBar widget from its
   * library.
   */
  @NonNull
  public final RangeSeekBar volumeSeekBar;

  @NonNull
  public final TextView tvAdd;

  @NonNull
  public final TextView musicNameView;

  /**
   * Receives the element whose id is literally view, from slot 1.
   */
  @NonNull
  public final View view;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Takes the views in field order, which is not their slot order in the mapped array; the Impl
   * does the reordering, so adding or removing a view means changing this parameter list and the
   * Impl's call together. _localFieldCount is the number of observable fields to watch and goes
   * straight to ViewDataBinding.
   */
  protected ActMusicListBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView backView, ImageView headImage, ImageView nextButton, ImageView previousButton, ImageView volumeButton, ImageView playModelView, ImageView playStatusView, LinearLayout llAdd, MagicIndicator magicIndicator, LinearLayout emptyView, RelativeLayout progressView, RelativeLayout volumePanel, RangeSeekBar volumeSeekBar, TextView tvAdd, TextView musicNameView, View view, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backView = backView;
    this.headImage = headImage;
    this.nextButton = nextButton;
    this.previousButton = previousButton;
    this.volumeButton = volumeButton;
    this.playModelView = playModelView;
    this.playStatusView = playStatusView;
    this.llAdd = llAdd;
    this.magicIndicator = magicIndicator;
    this.emptyView = emptyView;
    this.progressView = progressView;
    this.volumePanel = volumePanel;
    this.volumeSeekBar = volumeSeekBar;
    this.tvAdd = tvAdd;
    this.musicNameView = musicNameView;
    this.view = view;
    this.viewPager = viewPager;
  }

  /**
   * With attachToRoot true the inflated layout is added to root; with false, root only supplies
   * layout params, and a null root gives none.
   */
  @NonNull
  public static ActMusicListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActMusicListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActMusicListBinding>inflateInternal(inflater, R.layout.act_music_list, root, attachToRoot, component);
  }

  /**
   * Passes a null parent and attachToRoot false, so the result is detached and has no parent
   * layout params until it is added somewhere.
   */
  @NonNull
  public static ActMusicListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActMusicListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActMusicListBinding>inflateInternal(inflater, R.layout.act_music_list, null, false, component);
  }

  /**
   * The view must be the root of an inflated act_music_list layout; the default component is used.
   */
  public static ActMusicListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActMusicListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the binding created for R.layout.act_music_list being an
    // ActMusicListBinding.
    return (ActMusicListBinding)bind(component, view, R.layout.act_music_list);
  }
}
