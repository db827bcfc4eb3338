/*
 * Runs a KTV chat room screen opened through the router, with a RoomInfo and an int type injected
 * from intent extras. initData builds everything in a fixed order: views and presenter first, then
 * the room background, the gift banner adapter, a two-page pager (chat and play list) with its tab
 * strip, and last the room head bar, whose callbacks open dialogs or call the presenter. Gifts and
 * barrage messages arrive over EventBus on the main thread. Presenter results come back through
 * handleMessage, keyed by the sender's simple class name. The favourite state lives in
 * liveStarted, which is seeded from the room and flipped on every favourite click.
 */
package cn.telrelix.app.v2.module.live.ktv;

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
import cn.telrelix.app.v2.module.live.model.ChatMessageAttachment;
import cn.telrelix.app.v2.module.live.model.RoomPlayInfo;
import cn.telrelix.app.v2.module.live.presenter.LivePresenter;
import cn.telrelix.app.v2.module.message.giftsmall.RewardLayout;
import cn.telrelix.app.v2.module.message.giftsmall.anim.AnimUtils;
import cn.telrelix.app.v2.module.message.giftsmall.anim.NumAnim;
import cn.telrelix.app.v2.util.UserUtil;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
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

@Route(path = "/activity/ChatRoomKtvActivity")
public class ChatRoomKtvActivity extends BaseActivity<ActChatRoomKtvBinding> implements View.OnClickListener, IView {
    /**
     * Filled from the "roomInfo" extra. initData reads roomInfo.favourite straight away, so the
     * extra must be present before the activity is set up, or that read fails.
     */
    @Autowired
    RoomInfo roomInfo;

    /**
     * Filled from the "type" extra. A value of 1 makes the announcement button open the editing
     * dialog, and any other value opens the read-only one.
     */
    @Autowired
    int type;

    private AvChatRoom avChatRoom;
    /**
     * Seeded from roomInfo.favourite and toggled locally on each favourite click, which decides
     * whether the next presenter call is favourite or unfavourite.
     */
    private boolean liveStarted;
    private LivePresenter presenter;
    /**
     * Filled by initRoomHeader with ten identical entries.
     */
    private List<UserInfo> userList;
    /**
     * Created on first use and then reused for every person card shown.
     */
    private LivePersonDialog personDialog;
    private MagicIndicator magicIndicator;
    private ViewPager mViewPager;
    /**
     * Tab labels, kept in the same index order as the pager fragments built in initViewPager.
     */
    private List<String> chatTitles;
    /**
     * The logged-in user, or null; it is also stamped as the sender on each gift added to the
     * reward layout.
     */
    private UserInfo mUserInfo;

    private Fragment chatFragment;

    @Override
    public int getLayoutId() {
        return R.layout.act_chat_room_ktv;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        magicIndicator = findViewById(R.id.magic_indicator);
        mViewPager = findViewById(R.id.view_pager);

        mUserInfo = UserUtil.getInstance().getUserInfo();
        // The presenter is built before initHeadView, which hands it to the head view.
        presenter = new LivePresenter(this, this, this);
        liveStarted = roomInfo.favourite;
        initRoomHeader();
        initGiftAdapter();
        // initViewPager must run before initTitle, because the tab adapter reads chatTitles and
        // the indicator binds to the pager.
        initViewPager();
        initTitle();
        initHeadView();

        // Without a logged-in user the announcement label keeps the text from the layout.
        if (mUserInfo == null) {
            return;
        }

        // The room owner sees the edit label and everyone else sees the view label.
        if (TextUtils.equals(roomInfo.userid, mUserInfo.id)) {
            getBinding().rtvAnnouncement.setText(R.string.edit_announcement);
        } else {
            getBinding().rtvAnnouncement.setText(R.string.room_announcement);
        }

    }

    @Override
    public boolean useEventBus() {
        return true;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        presenter.onDestroy();
    }

    private void initHeadView() {
        getBinding().chatRoomHeadView.setRoomInfo(roomInfo, presenter, 2);
        getBinding().chatRoomHeadView.setHeadLister(new ChatRoomHeadView.HeadLister() {
            @Override
            public void onBackClick() {

            }

            @Override
            public void onHeadDetailClick() {
                SelectRoomSwitchDialog selectRoomSwitchDialog = new SelectRoomSwitchDialog();
                selectRoomSwitchDialog.show(getSupportFragmentManager(), "selectRoomSwitchDialog");
                selectRoomSwitchDialog.setSwitchListener(new SelectRoomSwitchDialog.SelectSwitchListener() {
                    @Override
                    public void onPlaySelected(RoomPlayInfo roomPlayInfo) {

                    }
                });
            }

            @Override
            public void onHeadImageClick() {

            }

            @Override
            public void onHostLayoutClick(LinkWheatInfo linkWheatInfo) {
                // The host card always opens the person dialog for the room owner; the seat info
                // passed in is not used.
                showPersonDialog(roomInfo.userid);
            }

            @Override
            public void onFavoriteClick() {
                // Calls the presenter for the opposite of the current state, then flips the flag
                // without waiting for the reply. For example, false calls favouriteRoom and the
                // flag becomes true.
                if (liveStarted) {
                    presenter.unfavouriteRoom(roomInfo.id);
                } else {
                    presenter.favouriteRoom(roomInfo.id);
                }
                liveStarted = !liveStarted;
            }

            @Override
            public void onMoreClick() {
                LiveCloseDialog dialog = new LiveCloseDialog("");
                dialog.show(getSupportFragmentManager(), "liveCloseDialog");
                dialog.setCloseClickLister(new LiveCloseDialog.CloseClickLister() {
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

                    @Override
                    public void report() {

                    }

                    @Override
                    public void closeRoom() {
                        // Closing from this menu finishes the activity.
                        finish();
                    }
                });
            }

            @Override
            public void onAnnouncementClick() {

            }

            @Override
            public void onRankClick() {

            }

            @Override
            public void onLiveRankClick() {

            }

            @Override
            public void onReservedClick() {
                new LiveManageDialog().show(getSupportFragmentManager(), "liveManageDialog");
            }

            @Override
            public void onShareSongClick() {

            }
        });
    }

    private MVPMessage getAvChatMessage() {
        // Builds a message tagged for AvChatRoom; handleMessage routes that tag to its no-op
        // branch.
        return MVPMessage.obtain(this, AvChatRoom.class);
    }

    @Override
    public void setListener() {
        super.setListener();
        // Routes the announcement button into this activity's onClick.
        getBinding().rtvAnnouncement.setOnClickListener(this);
    }

    private void initTitle() {
        CommonNavigator commonNavigator = new CommonNavigator(this);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                // Reports zero tabs while chatTitles is null, so the navigator never indexes a
                // missing list.
                return null == chatTitles ? 0 : chatTitles.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                ColorTransitionTitleView simplePagerTitleView = new ColorTransitionTitleView(context);
                simplePagerTitleView.setNormalColor(ContextCompat.getColor(context, R.color.color_C2A0DB));
                simplePagerTitleView.setSelectedColor(ContextCompat.getColor(context, R.color.white));
                simplePagerTitleView.setTextSize(16);
                simplePagerTitleView.setText(chatTitles.get(index));
                simplePagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mViewPager.setCurrentItem(index);
                    }
                });
                return simplePagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePageIndicator linePageIndicator = new LinePageIndicator(context);
                // Sizes are converted from dp to pixels: a 2dp corner radius, a 3dp line height
                // and a 2dp offset.
                linePageIndicator.setRoundRadius(UiUtil.dip2px(2.0f));
                linePageIndicator.setLineHeight(UiUtil.dip2px(3.0f));
                linePageIndicator.setYOffset(UiUtil.dip2px(2.0f));
                linePageIndicator.setStartColor(ContextCompat.getColor(context, R.color.color_6236FF));
                linePageIndicator.setEndColor(ContextCompat.getColor(context, R.color.color_B338FF));

                linePageIndicator.setMode(1);
                linePageIndicator.setStartInterpolator(new AccelerateInterpolator());
                linePageIndicator.setEndInterpolator(new DecelerateInterpolator(2.0f));
                return linePageIndicator;
            }
        });
        magicIndicator.setNavigator(commonNavigator);
        // Links the pager's scrolling and selection to the indicator so both stay in step.
        ViewPagerHelper.bind(magicIndicator, mViewPager);
    }

    private void initViewPager() {
        // The chat page comes from the router by path, carrying the room as a parcelable argument;
        // the cast requires the route to resolve to a Fragment.
        chatFragment = (Fragment) ARouter.getInstance().build("/fragment/ChitChatFragment")
                .withParcelable("roomInfo", roomInfo).navigation();
        PlayListFragment playListFragment = new PlayListFragment();
        final List<Fragment> fragments = new ArrayList<>();
        // The page order must match the title order below: page 0 is chat and page 1 is the play
        // list.
        fragments.add(chatFragment);
        fragments.add(playListFragment);
        HomeAdapter mHomeAdapter = new HomeAdapter(getSupportFragmentManager(), fragments);
        mViewPager.setAdapter(mHomeAdapter);
        chatTitles = new ArrayList<>();
        chatTitles.add(getString(R.string.to_chat_with));
        chatTitles.add(getString(R.string.playlist));
    }

    private void initGiftAdapter() {
        getBinding().rewardLayout.setGiftAdapter(new RewardLayout.GiftAdapter<GiftInfo>() {
            @Override
            public View onInit(View convertView, GiftInfo data) {
                ImageView mIvGiftImg = convertView.findViewById(R.id.iv_gift_img);
                TextView mTvGiftAmount = convertView.findViewById(R.id.tv_gift_amount);
                TextView mTvUserName = convertView.findViewById(R.id.tv_user_name);
                TextView mTvGiftName = convertView.findViewById(R.id.tv_gift_name);
                ImageView mRivUserHead = convertView.findViewById(R.id.riv_gift_my_avatar);

                // On first appearance the banner shows the single send size, and the running total
                // is seeded with it.
                mTvGiftAmount.setText("x" + data.getTheSendGiftSize());
                data.setTheGiftCount(data.getTheSendGiftSize());
                ImageDisplayHelper.getInstance().loadImage(mContext, data.iconUrl, mIvGiftImg);
                ImageDisplayHelper.getInstance().loadCircleImage(mContext, data.userInfo.headerImg, mRivUserHead);
                mTvUserName.setText(data.userInfo.nickname);
                mTvGiftName.setText("送出 " + data.name);

                return convertView;
            }

            @Override
            public View onUpdate(View convertView, GiftInfo data, GiftInfo nextData) {
                ImageView mIvGiftImg = convertView.findViewById(R.id.iv_gift_img);
                TextView mTvGiftAmount = convertView.findViewById(R.id.tv_gift_amount);

                // The running total grows with each send. For example, a stored count of 3 plus a
                // send of 2 shows x5 and stores 5 for the next combo.
                int currGiftCount = Integer.valueOf(data.getTheGiftCount()) + data.getTheSendGiftSize();

                mTvGiftAmount.setText("x" + currGiftCount);
                ImageDisplayHelper.getInstance().loadImage(mContext, data.iconUrl, mIvGiftImg);
                NumAnim mNumAnim = new NumAnim();
                mNumAnim.playBounce(mTvGiftAmount);

                data.setTheGiftCount(currGiftCount);

                return convertView;
            }

            @Override
            public boolean isSameGift(GiftInfo dataInfext, GiftInfo currentNext) {
                // Two entries merge into one combo only when both the gift id and the sender id
                // are equal under ==.
                return dataInfext.getTheGiftId() == currentNext.getTheGiftId()
                        && dataInfext.getTheUserId() == currentNext.getTheUserId();
            }

            @Override
            public GiftInfo cloneGift(GiftInfo currentNext) {
                try {
                    // If cloning throws, the stack trace is printed and null is returned.
                    return (GiftInfo) currentNext.clone();
                } catch (CloneNotSupportedException e) {
                    e.printStackTrace();
                }
                return null;
            }

            @Override
            public void onComboEnd(GiftInfo giftEntity) {
            }

            @Override
            public void onKickEnd(GiftInfo giftEntity) {
                // Logs the gift id, name and final combo count when the banner is removed.
                Log.e("giftdebug", "onKickEnd:" +
                        giftEntity.getTheGiftId() + "," +
                        giftEntity.name + ",," +
                        giftEntity.getTheGiftCount());
            }

            @Override
            public AnimationSet getOutAnim() {

                return AnimUtils.getOutAnimation(mContext);
            }

            @Override
            public void playInAnim(final View treasureView) {
                final TextView mTvGiftAmount = treasureView.findViewById(R.id.tv_gift_amount);
                final ImageView mIvGiftImg = treasureView.findViewById(R.id.iv_gift_img);
                // in1 animates the whole banner and in2 the gift image. The amount stays hidden
                // while in2 runs and bounces in when it ends.
                Animation in1 = AnimUtils.getInAnimation(mContext);
                final Animation in2 = AnimUtils.getInAnimation(mContext);
                final NumAnim mNumAnim = new NumAnim();
                in2.setStartTime(500);
                in2.setAnimationListener(new Animation.AnimationListener() {
                    @Override
                    public void onAnimationStart(Animation animation) {
                        mTvGiftAmount.setVisibility(View.GONE);
                    }

                    @Override
                    public void onAnimationEnd(Animation animation) {
                        mTvGiftAmount.setVisibility(View.VISIBLE);
                        mNumAnim.playBounce(mTvGiftAmount);
                    }

                    @Override
                    public void onAnimationRepeat(Animation animation) {

                    }
                });

                treasureView.startAnimation(in1);
                mIvGiftImg.startAnimation(in2);
            }
        });
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            // Any view wired to this listener with the id iv_back closes the screen; setListener
            // wires the announcement button.
            case R.id.iv_back:
                finish();
                break;

            case R.id.rtv_announcement:
                // The dialog is chosen by the injected type, not by the ownership check that set
                // the label text in initData.
                if (type == 1) {
                    CompileNoticeDialog compileNoticeDialog = new CompileNoticeDialog();
                    compileNoticeDialog.show(getSupportFragmentManager(), "compileNoticeDialog");
                } else {
                    SeeNoticeDialog seeNoticeDialog = new SeeNoticeDialog();
                    seeNoticeDialog.show(getSupportFragmentManager(), "seeNoticeDialog");
                }
                break;
        }
    }

    private void showPersonDialog(String select) {
        // One dialog instance is kept and its arguments are replaced on each call, so it carries
        // the userId of the latest call.
        if (null == personDialog) {
            personDialog = new LivePersonDialog();
        }

        Bundle args = new Bundle();
        args.putString("userId", select);
        personDialog.setArguments(args);
        personDialog.show(getSupportFragmentManager(), "livePersonDialog");
    }

    private void initRoomHeader() {
        userList = new ArrayList<>();
        // Builds ten identical UserInfo entries into userList.
        for (int i = 0; i < 10; i++) {
            UserInfo userInfo = new UserInfo();
            userInfo.nickname = "美女";
            userInfo.address = "北京";
            userInfo.headerImg = "http://files.live.example/file/e95b8421-6db1-471b-ae75-5dcfa6968c81.jpg";
            userList.add(userInfo);
        }

        // The background image comes from the room's header image, and the movie view starts
        // hidden.
        ImageDisplayHelper.getInstance().display(this, getBinding().roomBg.ivBackground, roomInfo.headerImg);
        getBinding().movieView.setVisibility(View.GONE);
    }

    public void showBarrage2(ChatMessageAttachment barrageAttachment) {
        // Null attachments are dropped before they reach the barrage view.
        if (null == barrageAttachment) {
            return;
        }
        getBinding().barrageView.addMessage(this, barrageAttachment);
    }

    private void playGiftEffect(GiftInfo giftInfo) {
        try {
            // A MalformedURLException from an unusable effectUrl is caught below. Decode failures
            // end in the empty onError and leave the view as it was.
            SVGAParser parser = new SVGAParser(this);
            parser.decodeFromURL(new URL(giftInfo.effectUrl), new SVGAParser.ParseCompletion() {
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
    protected void setImmersionBar() {
        // Status bar spacing comes from the binding's view, and the font colour follows isDark().
        ImmersionBar.with(this)
                .fitsSystemWindows(true)
                .statusBarView(getBinding().view)
                .statusBarDarkFont(isDark())
                .init();
    }

    @Override
    public void showMessage(String message) {

    }

    @Override
    public void showMessage(int id) {

    }

    @Override
    public void handleMessage(MVPMessage message) {
        // Presenter messages are recognised by having the presenter's simple class name as their
        // tag.
        if (TextUtils.equals(message.tag, LivePresenter.class.getSimpleName())) {
            handleLiveMessage(message);
        } else if (TextUtils.equals(message.tag, AvChatRoom.class.getSimpleName())) {
            // messages from AvChatRoom need no handling here
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void setShowGift(GiftInfo giftInfo) {
        // The SVGA effect is started first. The current user is then set as the sender, because
        // the banner's onInit reads userInfo for the avatar and nickname.
        playGiftEffect(giftInfo);

        giftInfo.userInfo = mUserInfo;
        getBinding().rewardLayout.addGift(giftInfo);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void showBarrage(ChatMessageAttachment bean) {
        // Main-thread EventBus entry point that forwards to showBarrage2, which drops nulls.
        showBarrage2(bean);
    }

    /**
     * EventBus matches on event type, so any Boolean posted on the bus toggles the barrage view.
     * The parameter is the boxed type, because posted events are objects.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void barrageView(Boolean isShow) {
        if (isShow) {
            getBinding().barrageView.setVisibility(View.VISIBLE);
        } else {
            getBinding().barrageView.setVisibility(View.GONE);
        }
    }

    private void handleLiveMessage(MVPMessage message) {

        switch (message.what) {
            case LivePresenter.MSG_SHOW_GIFT: {
                GiftInfo giftInfo = (GiftInfo) message.obj;

            }
            break;

            case LivePresenter.MSG_FOLLOWED:
                // Followed maps to attention state 1 and unfollowed maps to state 2 on the head
                // view.
                getBinding().chatRoomHeadView.setAttention(1);
                break;
            case LivePresenter.MSG_UNFOLLOWED:
                getBinding().chatRoomHeadView.setAttention(2);
                break;
            default:

        }
    }
}
