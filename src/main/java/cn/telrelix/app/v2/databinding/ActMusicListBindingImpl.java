/*
 * Concrete binding for act_music_list. At construction it walks the inflated tree once, collects
 * the root and seventeen id'd views into an 18-slot array, and hands them to the base constructor
 * as typed fields. The layout declares no variables or observable fields, so the binding cycle
 * only moves a dirty flag: invalidateAll sets it, requestRebind schedules executeBindings, and
 * that clears it without writing any view.
 */
package cn.telrelix.app.v2.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import cn.telrelix.app.v2.R;

import com.jaygoo.widget.RangeSeekBar;
import net.lucode.hackware.magicindicator.MagicIndicator;

public class ActMusicListBindingImpl extends ActMusicListBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Maps a view id to its slot in the array that mapBindings fills. Slot 0 is kept for the root,
   * so the table uses 1 through 17 and the array needs 18 slots. For example, R.id.seekbar maps to
   * 17, and bindings[17] becomes volumeSeekBar.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.view, 1);
    sViewsWithIds.put(R.id.iv_back, 2);
    sViewsWithIds.put(R.id.magic_indicator, 3);
    sViewsWithIds.put(R.id.view_pager, 4);
    sViewsWithIds.put(R.id.rl_empty, 5);
    sViewsWithIds.put(R.id.ll_add, 6);
    sViewsWithIds.put(R.id.tv_add, 7);
    sViewsWithIds.put(R.id.rl_progress, 8);
    sViewsWithIds.put(R.id.iv_head, 9);
    sViewsWithIds.put(R.id.tv_music_name, 10);
    sViewsWithIds.put(R.id.iv_music_previous, 11);
    sViewsWithIds.put(R.id.iv_play_status, 12);
    sViewsWithIds.put(R.id.iv_music_next, 13);
    sViewsWithIds.put(R.id.iv_play_model, 14);
    sViewsWithIds.put(R.id.iv_music_volume, 15);
    sViewsWithIds.put(R.id.rl_seekbar, 16);
    sViewsWithIds.put(R.id.seekbar, 17);
  }
  // views
  @NonNull
  private final LinearLayout mboundView0;

  public ActMusicListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings runs before the private constructor so the array exists for the casts; 18 is one
    // slot for the root plus the 17 entries in sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
  }
  private ActMusicListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The casts pick slots in the base constructor's parameter order: backView takes slot 2
    // (iv_back), then headImage takes slot 9 (iv_head), and so on. A cast throws
    // ClassCastException if a layout element's class differs. The 0 means there are no observable
    // fields to track.
    super(bindingComponent, root, 0
        , (ImageView) bindings[2]
        , (ImageView) bindings[9]
        , (ImageView) bindings[13]
        , (ImageView) bindings[11]
        , (ImageView) bindings[15]
        , (ImageView) bindings[14]
        , (ImageView) bindings[12]
        , (LinearLayout) bindings[6]
        , (MagicIndicator) bindings[3]
        , (LinearLayout) bindings[5]
        , (RelativeLayout) bindings[8]
        , (RelativeLayout) bindings[16]
        , (RangeSeekBar) bindings[17]
        , (TextView) bindings[7]
        , (TextView) bindings[10]
        , (View) bindings[1]
        , (ViewPager) bindings[4]
        );
    this.mboundView0 = (LinearLayout) bindings[0];
    // Clears the root's tag once mapping has read the tree.
    this.mboundView0.setTag(null);
    // Stores this binding on the root view, so later lookups on the same root return this instance
    // rather than building a new one.
    setRootTag(root);
    // Marks the binding dirty and schedules the first binding pass, which has nothing to write.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Replaces the all-ones starting value with the single bit 0x1. The lock pairs with the
        // one in executeBindings, so a set and a clear can't interleave.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    // True from construction until executeBindings has run once, and again after each
    // invalidateAll.
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // The layout has no variables, so every variableId is answered true and the value is dropped.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // With a local field count of 0 nothing is registered, so no field change is ever handled.
    return false;
  }

  @Override
  protected void executeBindings() {
    // Only resets the dirty flag; with no expressions, no view is written.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): null
    flag mapping end*/
}
