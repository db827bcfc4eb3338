/*
 * Runs a movie chat-room screen with a header of room controls, a pager holding a chat page and a
 * movie list page, a gift reward strip with combo counts, SVGA gift effects and a barrage overlay.
 * initData builds all of this from roomInfo, which the generated router injector fills from the
 * intent. It then sets the shared AVChatInfo room fields and enables live events on LivePresenter,
 * and onDestroy disables them again. Gifts, barrage messages and barrage visibility arrive as
 * EventBus events on the main thread. LivePresenter messages come through handleMessage and update
 * the follow state shown in the header.
 */
package cn.telrelix.app.v2.module.live.movie;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.DecelerateInterpolator;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import cn.telrelix.app.v2.R;
import cn.telrelix.app.v2.databinding.ActChatRoomKtvBinding;
import cn.telrelix.app.v2.model.GiftInfo;
import cn.telrelix.app.v2.model.RoomInfo;
import cn.telrelix.app.v2.model.UserInfo;
import cn.telrelix.app.v2.module.homepage.HomeAdapter;
import cn.telrelix.app.v2.module.live.ChatRoomHeadView;
import cn.telrelix.app.v2.module.live.CompileNoticeDialog;
import cn.telrelix.app.v2.module.live.LiveCloseDialog;
import cn.telrelix.app.v2.module.live.LiveManageDialog;
import cn.telrelix.app.v2.module.live.LivePersonDialog;
import cn.telrelix.app.v2.module.live.SeeNoticeDialog;
import cn.telrelix.app.v2.module.live.SelectRoomSwitchDialog;
import cn.telrelix.app.v2.module.live.ktv.ChitChatFragment;
import cn.telrelix.app.v2.module.live.model.ChatMessageAttachment;
import cn.telrelix.app.v2.module.live.model.RoomPlayInfo;
import cn.telrelix.app.v2.module.live.presenter.LivePresenter;
import cn.telrelix.app.v2.module.message.giftsmall.RewardLayout;
import cn.telrelix.app.v2.module.message.giftsmall.anim.AnimUtils;
import cn.telrelix.app.v2.module.message.giftsmall.anim.NumAnim;
import cn.telrelix.app.v2.util.UserUtil;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.melnonex.avsdk.AVChatInfo;
import com.melnonex.avsdk.AvChatRoom;
import com.melnonex.avsdk.LinkWheatInfo;
import com.melnonex.mvp.IView;
import com.melnonex.mvp.MVPMessage;
import com.gyf.immersionbar.ImmersionBar;
import com.lang.common.base.ui.BaseActivity;
import com.lang.common.utils.UiUtil;
import com.lang.common.utils.image.ImageDisplayHelper;
import com.lang.common.view.widget.ColorTransitionTitleView;
import com.lang.common.view.widget.LinePageIndicator;
import com.opensource.svgaplayer.SVGADrawable;
import com.opensource.svgaplayer.SVGAParser;
import com.opensource.svgaplayer.SVGAVideoEntity;

import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Navigation must use this exact path string.
 */
@Route(path = "/activity/ChatRoomMoiveActivity")
public class ChatRoomMovieActivity extends BaseActivity<ActChatRoomKtvBinding> implements View.OnClickListener, IView {


    /**
     * Pager tab labels, whose order must match the fragment order built in initPages.
     */
    private List<String> titles;

    private List<UserInfo> users;

    private LivePresenter livePresenter;

    /**
     * Read without a null check by initData, initMockUsers, initPages and initHeadView, so it must
     * be set before initData runs.
     */
    @Autowired
    RoomInfo roomInfo;

    /**
     * A value of 1 makes the announcement button open CompileNoticeDialog. Any other value,
     * including the default 0, opens SeeNoticeDialog.
     */
    @Autowired
    int type;

    /**
     * Created on first use and then reused, with its arguments replaced on every showPersonDialog
     * call.
     */
    private LivePersonDialog personDialog;
    private AvChatRoom avChatRoom;
    private UserInfo mUserInfo;
    private ViewPager mViewPager;
    private MagicIndicator magicIndicator;

    /**
     * Order matters here. The view lookups come first because initPages and initTitle use
     * mViewPager and magicIndicator. initPages fills titles before initTitle binds the indicator.
     * AVChatInfo is filled before the AV state observer is attached. roomInfo is dereferenced
     * without a null check.
     */
    @Override
    public void initData(Bundle savedInstanceState) {
        magicIndicator = findViewById(R.id.magic_indicator);
        mViewPager = findViewById(R.id.view_pager);
        // The current user is kept for setShowGift, which stamps it onto each incoming gift before
        // display.
        mUserInfo = UserUtil.getInstance().getUserInfo();
        livePresenter = new LivePresenter(this, this, this);
        // initMockUsers reads roomInfo for the background image, so it is the first call here that
        // needs roomInfo.
        initMockUsers();
        initGiftAdapter();
        initPages();
        initTitle();
        initHeadView();
        avChatRoom = new AvChatRoom(this, mContext);
        // The shared AVChatInfo state takes roomInfo's platformRoomId, nickname, headerImg and
        // userid, not the values from mUserInfo.
        AVChatInfo.setRoomId(roomInfo.platformRoomId);
        AVChatInfo.setnickName(roomInfo.nickname);
        AVChatInfo.setAvatar(roomInfo.headerImg);
        AVChatInfo.setUserId(roomInfo.userid);
        // The room's messages and member notifications reach livePresenter once it is built;
        // the AV state is observed from here on.
        livePresenter.setLiveEventsEnabled(true);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Live events are switched off before the presenter is destroyed. Both calls assume
        // initData ran and set livePresenter.
        livePresenter.setLiveEventsEnabled(false);
        livePresenter.onDestroy();
    }

    private void initHeadView() {

        // The head view gets roomInfo and the same presenter instance this activity uses.
        getBinding().chatRoomHeadView.setRoomInfo(roomInfo, livePresenter, 2);
        getBinding().chatRoomHeadView.setHeadLister(new ChatRoomHeadView.HeadLister() {
            @Override
            public void onLiveRankClick() {

            }

            @Override
            public void onAnnouncementClick() {

            }

            @Override
            public void onShareSongClick() {

            }

            @Override
            public void onHeadDetailClick() {
                // A new dialog is created on every tap.
                SelectRoomSwitchDialog selectRoomSwitchDialog = new SelectRoomSwitchDialog();
                selectRoomSwitchDialog.show(getSupportFragmentManager(), "selectRoomSwitchDialog");
                selectRoomSwitchDialog.setSwitchListener(new SelectRoomSwitchDialog.SelectSwitchListener() {
                    @Override
                    public void onPlaySelected(RoomPlayInfo playInfo) {

                    }
                });
            }

            @Override
            public void onHostLayoutClick(LinkWheatInfo linkWheatInfo) {
                // Always opens the person card for roomInfo's userid and does not consult the
                // tapped linkWheatInfo.
                showPersonDialog(roomInfo.userid);
            }

            @Override
            public void onHeadImageClick() {

            }

            @Override
            public void onFavoriteClick() {

            }

            @Override
            public void onMoreClick() {
                // Of this dialog's callbacks, only closeRoom acts here, by finishing the activity.
                LiveCloseDialog liveCloseDialog = new LiveCloseDialog("");
                liveCloseDialog.show(getSupportFragmentManager(), "liveCloseDialog");
                liveCloseDialog.setCloseClickLister(new LiveCloseDialog.CloseClickLister() {
                    @Override
                    public void closeRoom() {
                        finish();
                    }

                    @Override
                    public void report() {

                    }

                    @Override
                    public void shareToWeixin() {

                    }

                    @Override
                    public void shareToWeixinCircle() {

                    }

                    @Override
                    public void shareToQq() {

                    }

                    @Override
                    public void shareToQqZone() {

                    }
                });
            }

            @Override
            public void onReservedClick() {
                LiveManageDialog liveManageDialog = new LiveManageDialog();
                liveManageDialog.show(getSupportFragmentManager(), "liveManageDialog");
            }

            @Override
            public void onBackClick() {
                finish();
            }

            @Override
            public void onRankClick() {

            }
        });
    }

    private MVPMessage getAvChatMessage() {
        return MVPMessage.obtain(this, AvChatRoom.class);
    }

    @Override
    public void setListener() {
        // Only the announcement view is registered with onClick here.
        super.setListener();
        getBinding().rtvAnnouncement.setOnClickListener(this);
    }

    private void initTitle() {
        // The adapter reads titles lazily, so initPages must fill it before the navigator asks for
        // views. getCount returns 0 while titles is null.
        CommonNavigator commonNavigator = new CommonNavigator(this);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return titles == null ? 0 : titles.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                ColorTransitionTitleView colorTransitionTitleView = new ColorTransitionTitleView(context);
                colorTransitionTitleView.setNormalColor(ContextCompat.getColor(context, R.color.color_C2A0DB));
                colorTransitionTitleView.setSelectedColor(ContextCompat.getColor(context, R.color.white));
                colorTransitionTitleView.setTextSize(16);
                colorTransitionTitleView.setText(titles.get(index));
                colorTransitionTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // index is captured per title, so tapping the second title moves the pager
                        // to page 1.
                        mViewPager.setCurrentItem(index);
                    }
                });

                return colorTransitionTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePageIndicator linePageIndicator = new LinePageIndicator(context);
                linePageIndicator.setRoundRadius(UiUtil.dip2px(2));
                linePageIndicator.setLineHeight(UiUtil.dip2px(3));
                linePageIndicator.setYOffset(UiUtil.dip2px(2));
                linePageIndicator.setStartColor(ContextCompat.getColor(context, R.color.color_6236FF));
                linePageIndicator.setEndColor(ContextCompat.getColor(context, R.color.color_B338FF));
                linePageIndicator.setMode(1);
                linePageIndicator.setStartInterpolator(new AccelerateInterpolator());
                linePageIndicator.setEndInterpolator(new DecelerateInterpolator(2.0f));
                return linePageIndicator;
            }
        });
        magicIndicator.setNavigator(commonNavigator);
        // Binding forwards pager scroll and selection events to the indicator, while title taps go
        // the other way through the click listener above.
        ViewPagerHelper.bind(magicIndicator, mViewPager);
    }


    private void initPages() {
        // The chat page receives roomInfo through its arguments under the key "roomInfo".
        ChitChatFragment chitChatFragment = new ChitChatFragment();
        Bundle chatArgs = new Bundle();
        chatArgs.putParcelable("roomInfo", roomInfo);
        chitChatFragment.setArguments(chatArgs);
        MovieListFragment movieListFragment = new MovieListFragment();
        List<Fragment> fragments = new ArrayList<>();
        fragments.add(chitChatFragment);
        fragments.add(movieListFragment);
        // Page 0 is chat and page 1 is the movie list, and the titles below use the same indices.
        HomeAdapter pageAdapter = new HomeAdapter(getSupportFragmentManager(), fragments);
        mViewPager.setAdapter(pageAdapter);
        titles = new ArrayList<>();
        titles.add(getString(R.string.to_chat_with));
        titles.add(getString(R.string.playlist));
    }

    private void initGiftAdapter() {
        // RewardLayout calls these hooks. Going by the comments below, onInit serves a row's first
        // setup and onUpdate its reuse, with isSameGift deciding whether two gifts share a row.
        getBinding().rewardLayout.setGiftAdapter(new RewardLayout.GiftAdapter<GiftInfo>() {

            @Override
            public void playInAnim(View v) {
                final TextView tv_gift_amount = v.findViewById(R.id.tv_gift_amount);
                final ImageView iv_gift_img = v.findViewById(R.id.iv_gift_img);

                // Both animations come from getInAnimation. The whole row runs one, while the gift
                // image runs its own copy, whose listener hides the amount at the start and shows
                // it with a bounce at the end.
                Animation animation_close = AnimUtils.getInAnimation(mContext);
                Animation animation_open = AnimUtils.getInAnimation(mContext);
                final NumAnim anim = new NumAnim();

                animation_open.setStartTime(500);
                animation_open.setAnimationListener(new Animation.AnimationListener() {
                    @Override
                    public void onAnimationStart(Animation animation) {
                        tv_gift_amount.setVisibility(View.GONE);
                    }

                    @Override
                    public void onAnimationEnd(Animation animation) {
                        tv_gift_amount.setVisibility(View.VISIBLE);
                        anim.playBounce(tv_gift_amount);
                    }

                    @Override
                    public void onAnimationRepeat(Animation animation) {
                    }
                });

                v.startAnimation(animation_close);
                iv_gift_img.startAnimation(animation_open);


            }

            @Override
            public View onInit(View v, GiftInfo showModel) {
                ImageView iv_gift_img = (ImageView) v.findViewById(R.id.iv_gift_img);
                //礼物的item第1次设置的时候。
                TextView tv_gift_amount = (TextView) v.findViewById(R.id.tv_gift_amount);
                TextView tv_user_name = (TextView) v.findViewById(R.id.tv_user_name);
                TextView tv_gift_name = (TextView) v.findViewById(R.id.tv_gift_name);
                ImageView riv_gift_my_avatar = (ImageView) v.findViewById(R.id.riv_gift_my_avatar);

                // The row's running count starts at the size of this send. A first send of 3
                // labels the row x3 and stores 3 as the count.
                tv_gift_amount.setText("x" + showModel.getTheSendGiftSize());
                showModel.setTheGiftCount(showModel.getTheSendGiftSize());


                ImageDisplayHelper.getInstance().loadImage(mContext, showModel.iconUrl, iv_gift_img);

                // userInfo must be set here. setShowGift assigns it before addGift, so rows show
                // the current user's avatar and nickname.
                ImageDisplayHelper.getInstance().loadCircleImage(mContext, showModel.userInfo.headerImg, riv_gift_my_avatar);

                tv_user_name.setText(showModel.userInfo.nickname);

                tv_gift_name.setText("送出 " + showModel.name);
                return v;
            }

            @Override
            public View onUpdate(View v, GiftInfo showModel, GiftInfo mShowModel) {
                ImageView iv_gift_img = (ImageView) v.findViewById(R.id.iv_gift_img);

                //礼物的item重用的时候。
                TextView tv_gift_amount = (TextView) v.findViewById(R.id.tv_gift_amount);

                // Adds this send to the running count: a stored 3 plus a new send of 2 shows x5
                // and stores 5. Both values come from showModel, and mShowModel is not read.
                int totalAmount = Integer.valueOf(showModel.getTheGiftCount()) + showModel.getTheSendGiftSize();

                tv_gift_amount.setText("x" + totalAmount);

                ImageDisplayHelper.getInstance().loadImage(mContext, showModel.iconUrl, iv_gift_img);

                NumAnim anim = new NumAnim();
                anim.playBounce(tv_gift_amount);
                showModel.setTheGiftCount(totalAmount);
                return v;
            }

            @Override
            public AnimationSet getOutAnim() {
                AnimationSet animationSet = AnimUtils.getOutAnimation(mContext);
                return animationSet;
            }

            @Override
            public void onComboEnd(GiftInfo giftInfo) {

            }

            @Override
            public void onKickEnd(GiftInfo showModel) {
                // Only logs the gift id, name and count.
                Log.e("rewardlog", "onKickEnd:" + showModel.getTheGiftId() + "," + showModel.name + ",," + showModel.getTheGiftCount());
            }

            //判断是否同一个显示的集合
            @Override
            public boolean isSameGift(GiftInfo showModel, GiftInfo mShowModel) {
                //由用户id+礼物Id组成唯一的。
                return showModel.getTheGiftId() == mShowModel.getTheGiftId()
                        && showModel.getTheUserId() == mShowModel.getTheUserId();
            }

            @Override
            public GiftInfo cloneGift(GiftInfo showModel) {
                // Returns null instead of throwing if GiftInfo rejects cloning.
                try {
                    return (GiftInfo) showModel.clone();
                } catch (CloneNotSupportedException e) {
                    e.printStackTrace();
                    return null;
                }
            }
        });
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rtv_announcement:
                if (type == 1) {
                    new CompileNoticeDialog().show(getSupportFragmentManager(), "compileNoticeDialog");
                } else {
                    new SeeNoticeDialog().show(getSupportFragmentManager(), "seeNoticeDialog");
                }
                break;
            case R.id.iv_back:
                finish();
                break;
        }
    }


    private void showPersonDialog(String userId) {
        if (personDialog == null) {
            personDialog = new LivePersonDialog();
        }
        Bundle bundle = new Bundle();
        bundle.putString("userId", userId);
        // The arguments are replaced on each call, so the reused dialog sees the latest userId.
        personDialog.setArguments(bundle);
        personDialog.show(getSupportFragmentManager(), "livePersonDialog");
    }


    /**
     * Fills users with ten identical placeholder entries. It then sets the room background from
     * roomInfo's headerImg and hides the KTV view.
     */
    private void initMockUsers() {
        users = new ArrayList<>();
        for (int i = 0; i < 10; i++) {
            UserInfo user = new UserInfo();
            user.nickname = "美女";
            user.address = "北京";
            user.headerImg = "http://files.example/file/e95b8421-6db1-471b-ae75-5dcfa6968c81.jpg";
            users.add(user);
        }
        ImageDisplayHelper.getInstance().display(this, getBinding().roomBg.ivBackground, roomInfo.headerImg);
        getBinding().ktvView.setVisibility(View.GONE);
    }


    /**
     * 显示弹幕
     */
    public void displayBarrage(ChatMessageAttachment data) {
        // Null messages are dropped before they reach the barrage view.
        if (data == null) return;
        getBinding().barrageView.addMessage(this, data);
    }


    private void playGiftEffect(final GiftInfo giftInfo) {
        try {
            // Decoding runs asynchronously, and the image view changes only in onComplete, while
            // decode errors are ignored. A null or malformed effectUrl fails in new URL and is
            // caught and logged.
            new SVGAParser(this).decodeFromURL(new URL(giftInfo.effectUrl), new SVGAParser.ParseCompletion() {
                @Override
                public void onComplete(SVGAVideoEntity videoItem) {
                    SVGADrawable drawable = new SVGADrawable(videoItem);
                    getBinding().svgaImageView.setImageDrawable(drawable);
                    getBinding().svgaImageView.startAnimation();
                }

                @Override
                public void onError() {

                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public int getLayoutId() {
        // Uses the KTV room layout, whose ktvView is hidden in initMockUsers.
        return R.layout.act_chat_room_ktv;
    }


    @Override
    protected void setImmersionBar() {
        // Pads below the status bar, using the binding's view as the spacer, with dark status bar
        // text when isDark() is true.
        ImmersionBar.with(this)
                .fitsSystemWindows(true)
                .statusBarView(getBinding().view)
                .statusBarDarkFont(isDark())
                .init();
    }


    @Override
    public void showMessage(int id) {

    }

    @Override
    public void showMessage(String msg) {

    }

    @Override
    public boolean useEventBus() {
        // Returning true opts this activity into EventBus delivery, which the three @Subscribe
        // handlers below rely on.
        return true;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void setShowGift(GiftInfo gift) {
        // The effect starts first and decodes in the background. The gift's userInfo is then
        // overwritten with the current user before the reward strip shows it, so the posted event
        // object is changed in place.
        playGiftEffect(gift);
        gift.userInfo = mUserInfo;
        getBinding().rewardLayout.addGift(gift);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void showBarrage(ChatMessageAttachment chatMessage) {
        displayBarrage(chatMessage);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void barrageView(Boolean flag) {
        // true shows the barrage overlay, and false hides it with GONE so it takes no layout
        // space.
        if (flag) {
            getBinding().barrageView.setVisibility(View.VISIBLE);
        } else {
            getBinding().barrageView.setVisibility(View.GONE);
        }
    }

    @Override
    public void handleMessage(MVPMessage msg) {
        // Messages are routed by comparing their tag with the sender class's simple name, and the
        // AvChatRoom branch takes no action.
        if (TextUtils.equals(msg.tag, LivePresenter.class.getSimpleName())) {
            updateAttention(msg);
        } else if (TextUtils.equals(msg.tag, AvChatRoom.class.getSimpleName())) {

        }
    }

    private void updateAttention(MVPMessage msg) {
        // MSG_FOLLOWED sets attention state 1 and MSG_UNFOLLOWED sets state 2. Any other code is
        // ignored.
        switch (msg.what) {
            case LivePresenter.MSG_FOLLOWED:
                getBinding().chatRoomHeadView.setAttention(1);
                break;
            case LivePresenter.MSG_UNFOLLOWED:
                getBinding().chatRoomHeadView.setAttention(2);
                break;

        }
    }

}
