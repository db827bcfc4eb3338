/*
 * Holds typed references to the views of the fragment_mine_anchor layout, so callers can reach
 * them without findViewById. It also offers static factories that either inflate that layout or
 * wrap a tree already inflated from it. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.fragment_mine_anchor, and every bindView overload
 * ends in bind with the same id. The class is abstract: FragmentMineAnchorBindingImpl locates each
 * view and passes it up through the protected constructor, which stores it in a public final
 * field.
 */
package cn.telrelix.app.v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.telrelix.app.v2.R;
import cn.telrelix.app.v2.view.ScrollRecyclerView;

import com.jaygoo.widget.RangeSeekBar;
import com.lang.common.view.widget.imageview.CircleImageView;
import com.lang.common.view.widget.roundtextview.RoundLinearLayout;
import com.lang.common.view.widget.roundtextview.RoundTextView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;

public abstract class FragmentMineAnchorBinding extends ViewDataBinding {
  /**
   * Each field below is assigned exactly once, in the constructor, and being final can never point
   * at another view; to change what the screen shows, change the referenced view's state rather
   * than the field.
   */
  public final TextView btApplyVip;

  public final RoundTextView btAuchorVip;

  public final RoundTextView btUserVip;

  public final ImageView ivLookUserInfo;

  public final ImageView ivShareMakeTop;

  public final ImageView ivVip;

  public final RelativeLayout llApplyVip;

  public final LinearLayout llAttention;

  public final LinearLayout llAuchorVip;

  public final LinearLayout llCoinGroup;

  public final LinearLayout llFans;

  public final LinearLayout llFriend;

  public final LinearLayout llGradeBg;

  public final LinearLayout llGuard;

  public final LinearLayout llIncomeCoinGroup;

  public final LinearLayout llRecharge;

  public final LinearLayout llSystemInformation;

  public final LinearLayout llTop;

  public final LinearLayout llUserVip;

  public final LinearLayout llVipBg;

  /**
   * rootLayout is the top of the inflated tree; the Impl fills it from slot 0 of its bindings
   * array, which holds the root itself rather than a view found by id.
   */
  public final RelativeLayout rootLayout;

  public final TextView mineAddressTv;

  public final LinearLayout mineGoldBeanLl;

  public final CircleImageView mineHeadImg;

  public final LinearLayout mineMemberLl;

  public final LinearLayout mineShareLl;

  public final RelativeLayout mineShareRl;

  public final LinearLayout mineTaskLl;

  public final RelativeLayout mineTitleRl;

  public final TextView mineUsernameTv;

  public final LinearLayout mineWalletLl;

  public final ImageView modifyData;

  public final RelativeLayout rlCommon;

  public final RelativeLayout rlHead;

  public final RelativeLayout rlSchedule;

  public final RoundLinearLayout rllTopRound;

  public final ScrollRecyclerView rvMineFun;

  /**
   * seekBar and seekBarCommon are two distinct RangeSeekBar views, filled from R.id.seekbar and
   * R.id.seekbar_common respectively, so settings applied to one do not reach the other.
   */
  public final RangeSeekBar seekBar;

  public final RangeSeekBar seekBarCommon;

  public final SmartRefreshLayout smartRefreshLayout;

  public final Banner systemBanner;

  public final TextView tvAttentionCount;

  public final TextView tvAttentionStr;

  public final TextView tvAuchorVip;

  public final TextView tvCoin;

  public final TextView tvFansCount;

  public final TextView tvFansStr;

  public final TextView tvFriendCount;

  public final TextView tvFriendStr;

  public final TextView tvGradeStr;

  public final TextView tvGuardCount;

  public final TextView tvGuardStr;

  public final TextView tvId;

  public final TextView tvIncomeCoin;

  public final TextView tvLvGradeStr;

  public final TextView tvMineGoldBeanStr;

  public final TextView tvMineMemberStr;

  public final TextView tvMineRechargeStr;

  public final TextView tvMineShareStr;

  public final TextView tvMineTaskStr;

  public final TextView tvMineWalletStr;

  public final TextView tvServicePhone;

  public final TextView tvServicePhone2;

  public final TextView tvServicePhone3;

  public final TextView tvServiceTime;

  public final TextView tvShort;

  public final TextView tvShortCommon;

  public final TextView tvSystemCount;

  public final TextView tvSystemStr;

  public final TextView tvUserVip;

  public final TextView tvVip;

  public final TextView tvVipSay;

  public final TextView tvVipStr;

  /**
   * view and viewTopBg are typed as plain View, so only View methods are available on them without
   * a cast.
   */
  public final View view;

  public final View viewTopBg;

  /**
   * Takes the binding component, the root, and the count of observed local fields, then one view
   * per field in the same order as the field declarations. That order is the contract with the
   * subclass's super call, so adding, removing or moving a view means changing this signature and
   * that call together.
   */
  protected FragmentMineAnchorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btApplyVip, RoundTextView btAuchorVip, RoundTextView btUserVip,
      ImageView ivLookUserInfo, ImageView ivShareMakeTop, ImageView ivVip,
      RelativeLayout llApplyVip, LinearLayout llAttention, LinearLayout llAuchorVip,
      LinearLayout llCoinGroup, LinearLayout llFans, LinearLayout llFriend,
      LinearLayout llGradeBg, LinearLayout llGuard, LinearLayout llIncomeCoinGroup,
      LinearLayout llRecharge, LinearLayout llSystemInformation, LinearLayout llTop,
      LinearLayout llUserVip, LinearLayout llVipBg, RelativeLayout rootLayout,
      TextView mineAddressTv, LinearLayout mineGoldBeanLl, CircleImageView mineHeadImg,
      LinearLayout mineMemberLl, LinearLayout mineShareLl, RelativeLayout mineShareRl,
      LinearLayout mineTaskLl, RelativeLayout mineTitleRl, TextView mineUsernameTv,
      LinearLayout mineWalletLl, ImageView modifyData, RelativeLayout rlCommon,
      RelativeLayout rlHead, RelativeLayout rlSchedule, RoundLinearLayout rllTopRound,
      ScrollRecyclerView rvMineFun, RangeSeekBar seekBar, RangeSeekBar seekBarCommon,
      SmartRefreshLayout smartRefreshLayout, Banner systemBanner, TextView tvAttentionCount,
      TextView tvAttentionStr, TextView tvAuchorVip, TextView tvCoin, TextView tvFansCount,
      TextView tvFansStr, TextView tvFriendCount, TextView tvFriendStr, TextView tvGradeStr,
      TextView tvGuardCount, TextView tvGuardStr, TextView tvId, TextView tvIncomeCoin,
      TextView tvLvGradeStr, TextView tvMineGoldBeanStr, TextView tvMineMemberStr,
      TextView tvMineRechargeStr, TextView tvMineShareStr, TextView tvMineTaskStr,
      TextView tvMineWalletStr, TextView tvServicePhone, TextView tvServicePhone2,
      TextView tvServicePhone3, TextView tvServiceTime, TextView tvShort, TextView tvShortCommon,
      TextView tvSystemCount, TextView tvSystemStr, TextView tvUserVip, TextView tvVip,
      TextView tvVipSay, TextView tvVipStr, View view, View viewTopBg) {
    // The superclass keeps the root and component and sizes its field-observer storage from
    // _localFieldCount; the Impl passes 0 here.
    super(_bindingComponent, _root, _localFieldCount);
    this.btApplyVip = btApplyVip;
    this.btAuchorVip = btAuchorVip;
    this.btUserVip = btUserVip;
    this.ivLookUserInfo = ivLookUserInfo;
    this.ivShareMakeTop = ivShareMakeTop;
    this.ivVip = ivVip;
    this.llApplyVip = llApplyVip;
    this.llAttention = llAttention;
    this.llAuchorVip = llAuchorVip;
    this.llCoinGroup = llCoinGroup;
    this.llFans = llFans;
    this.llFriend = llFriend;
    this.llGradeBg = llGradeBg;
    this.llGuard = llGuard;
    this.llIncomeCoinGroup = llIncomeCoinGroup;
    this.llRecharge = llRecharge;
    this.llSystemInformation = llSystemInformation;
    this.llTop = llTop;
    this.llUserVip = llUserVip;
    this.llVipBg = llVipBg;
    this.rootLayout = rootLayout;
    this.mineAddressTv = mineAddressTv;
    this.mineGoldBeanLl = mineGoldBeanLl;
    this.mineHeadImg = mineHeadImg;
    this.mineMemberLl = mineMemberLl;
    this.mineShareLl = mineShareLl;
    this.mineShareRl = mineShareRl;
    this.mineTaskLl = mineTaskLl;
    this.mineTitleRl = mineTitleRl;
    this.mineUsernameTv = mineUsernameTv;
    this.mineWalletLl = mineWalletLl;
    this.modifyData = modifyData;
    this.rlCommon = rlCommon;
    this.rlHead = rlHead;
    this.rlSchedule = rlSchedule;
    this.rllTopRound = rllTopRound;
    this.rvMineFun = rvMineFun;
    this.seekBar = seekBar;
    this.seekBarCommon = seekBarCommon;
    this.smartRefreshLayout = smartRefreshLayout;
    this.systemBanner = systemBanner;
    this.tvAttentionCount = tvAttentionCount;
    this.tvAttentionStr = tvAttentionStr;
    this.tvAuchorVip = tvAuchorVip;
    this.tvCoin = tvCoin;
    this.tvFansCount = tvFansCount;
    this.tvFansStr = tvFansStr;
    this.tvFriendCount = tvFriendCount;
    this.tvFriendStr = tvFriendStr;
    this.tvGradeStr = tvGradeStr;
    this.tvGuardCount = tvGuardCount;
    this.tvGuardStr = tvGuardStr;
    this.tvId = tvId;
    this.tvIncomeCoin = tvIncomeCoin;
    this.tvLvGradeStr = tvLvGradeStr;
    this.tvMineGoldBeanStr = tvMineGoldBeanStr;
    this.tvMineMemberStr = tvMineMemberStr;
    this.tvMineRechargeStr = tvMineRechargeStr;
    this.tvMineShareStr = tvMineShareStr;
    this.tvMineTaskStr = tvMineTaskStr;
    this.tvMineWalletStr = tvMineWalletStr;
    this.tvServicePhone = tvServicePhone;
    this.tvServicePhone2 = tvServicePhone2;
    this.tvServicePhone3 = tvServicePhone3;
    this.tvServiceTime = tvServiceTime;
    this.tvShort = tvShort;
    this.tvShortCommon = tvShortCommon;
    this.tvSystemCount = tvSystemCount;
    this.tvSystemStr = tvSystemStr;
    this.tvUserVip = tvUserVip;
    this.tvVip = tvVip;
    this.tvVipSay = tvVipSay;
    this.tvVipStr = tvVipStr;
    this.view = view;
    this.viewTopBg = viewTopBg;
  }

  /**
   * Uses the process-wide default binding component. With attachToRoot true the new tree is added
   * to root; with false, root only supplies layout params and the caller attaches the returned
   * root view itself.
   */
  public static FragmentMineAnchorBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Kept for callers that supply their own component object. inflateInternal inflates
   * R.layout.fragment_mine_anchor and returns the binding built for that layout, typed as this
   * class.
   */
  @Deprecated
  public static FragmentMineAnchorBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<FragmentMineAnchorBinding>inflateInternal(inflater, R.layout.fragment_mine_anchor, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached to any hierarchy.
   */
  public static FragmentMineAnchorBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMineAnchorBinding inflate(LayoutInflater inflater,
      Object component) {
    // Passing null and false is what leaves the result detached; the caller must add it to a
    // parent before it is shown.
    return ViewDataBinding.<FragmentMineAnchorBinding>inflateInternal(inflater, R.layout.fragment_mine_anchor, null, false, component);
  }

  /**
   * Wraps a view tree already inflated from fragment_mine_anchor, using the default component,
   * instead of inflating a new one.
   */
  public static FragmentMineAnchorBinding bindView(View view) {
    return bindView(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMineAnchorBinding bindView(View view,
      Object component) {
    // bind builds the binding selected by the layout id over the given tree, and the result is
    // cast to this type. The view passed in should therefore come from fragment_mine_anchor; a
    // tree from another layout would not supply the views this binding expects.
    return (FragmentMineAnchorBinding)bind(component, view, R.layout.fragment_mine_anchor);
  }
}
