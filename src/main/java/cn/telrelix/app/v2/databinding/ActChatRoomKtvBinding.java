/*
 * Declares the twelve typed handles of the KTV chat room layout, act_chat_room_ktv, and the static
 * factories that build them. One handle is the included room_bg binding, and the rest are views
 * such as the barrage, reward, KTV, movie, indicator, pager and SVGA player. The inflate overloads
 * reach ViewDataBinding.inflateInternal with R.layout.act_chat_room_ktv, using DataBindingUtil's
 * default component when none is given. bindView wraps an existing view through bind. The subclass
 * constructor assigns each final field once, in parameter order.
 */
package cn.telrelix.app.v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import cn.telrelix.app.v2.R;
import cn.telrelix.app.v2.module.live.ChatRoomHeadView;
import cn.telrelix.app.v2.module.live.ktv.KtvView;
import cn.telrelix.app.v2.module.live.movie.MovieView;
import cn.telrelix.app.v2.module.message.giftsmall.RewardLayout;
import cn.telrelix.app.v2.view.BarrageView;

import com.lang.common.view.widget.roundtextview.RoundTextView;
import com.opensource.svgaplayer.SVGAImageView;

import net.lucode.hackware.magicindicator.MagicIndicator;

public abstract class ActChatRoomKtvBinding extends ViewDataBinding {
    @NonNull
    public final BarrageView barrageView;
    @NonNull
    public final RoomBgBinding roomBg;
    @NonNull
    public final RewardLayout rewardLayout;
    @NonNull
    public final KtvView ktvView;
    @NonNull
    public final MagicIndicator magicIndicator;
    @NonNull
    public final MovieView movieView;
    @NonNull
    public final RelativeLayout ktvMovieLayout;
    @NonNull
    public final RoundTextView rtvAnnouncement;
    @NonNull
    public final SVGAImageView svgaImageView;
    /**
     * Typed as a plain View. It holds the constructor argument view8.
     */
    @NonNull
    public final View view;
    @NonNull
    public final ChatRoomHeadView chatRoomHeadView;
    @NonNull
    public final ViewPager viewPager;
    /**
     * Parameters arrive in the order the subclass passes them. Swapping two of the same type, such
     * as two Views, would compile but wire the wrong widget.
     */
    protected ActChatRoomKtvBinding(Object _bindingComponent, View _root, int _localFieldCount,
        BarrageView barrageView, RoomBgBinding roomBg, RewardLayout rewardLayout,
        KtvView ktvView, MagicIndicator magicIndicator, MovieView movieView,
        RelativeLayout ktvMovieLayout, RoundTextView rtvAnnouncement, SVGAImageView svgaImageView,
        View view8, ChatRoomHeadView chatRoomHeadView, ViewPager viewPager) {
        // The local field count goes to the base class; the subclass passes 1, for roomBg.
        super(_bindingComponent, _root, _localFieldCount);
        this.barrageView = barrageView;
        this.roomBg = roomBg;
        this.rewardLayout = rewardLayout;
        this.ktvView = ktvView;
        this.magicIndicator = magicIndicator;
        this.movieView = movieView;
        this.ktvMovieLayout = ktvMovieLayout;
        this.rtvAnnouncement = rtvAnnouncement;
        this.svgaImageView = svgaImageView;
        // The field named view is filled from parameter view8.
        this.view = view8;
        this.chatRoomHeadView = chatRoomHeadView;
        this.viewPager = viewPager;
    }
    @NonNull
    public static ActChatRoomKtvBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActChatRoomKtvBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActChatRoomKtvBinding>inflateInternal(inflater, R.layout.act_chat_room_ktv, root, attachToRoot, component);
    }
    @NonNull
    public static ActChatRoomKtvBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActChatRoomKtvBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // The root is inflated with no parent and not attached, so the caller adds it to a
        // container.
        return ViewDataBinding.<ActChatRoomKtvBinding>inflateInternal(inflater, R.layout.act_chat_room_ktv, null, false, component);
    }
    public static ActChatRoomKtvBinding bindView(@NonNull View view) {
        return bindView(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActChatRoomKtvBinding bindView(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view was inflated from act_chat_room_ktv.
        return (ActChatRoomKtvBinding)bind(component, view, R.layout.act_chat_room_ktv);
    }
}
