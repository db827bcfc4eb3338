/*
 * Builds the header strip of a live chat room. It shows the room's avatar, name, ID, online count
 * and favorite toggle, the host mic seat with its status badge, gift total and animated wave, a
 * guard avatar, and a short emoji animation. The owning screen pushes state in through setters
 * such as setRoomInfo, setHostInfo, setGuardInfo, setGiftCount and setWaveState. The view keeps
 * the latest host seat, guard seat, room info and presenter in fields so later clicks can use
 * them. Clicks go through onClick, which forwards them to a HeadLister, opens the online user
 * list, or shows a LiveRankPersonDialog whose actions are relayed to an OnChatRoomPersonLister.
 */
package cn.telrelix.app.v2.module.live;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentManager;
import androidx.interpolator.view.animation.LinearOutSlowInInterpolator;

import cn.telrelix.app.v2.MyApplication;
import cn.telrelix.app.v2.R;
import cn.telrelix.app.v2.model.RoomInfo;
import cn.telrelix.app.v2.model.UserInfo;
import cn.telrelix.app.v2.module.live.presenter.LivePresenter;
import cn.telrelix.app.v2.util.DoubleHelper;
import cn.telrelix.app.v2.util.StringUtils;
import cn.telrelix.app.v2.util.UserUtil;
import cn.telrelix.app.v2.view.WaveView;

import com.melnonex.avsdk.AVChatInfo;
import com.melnonex.avsdk.LinkWheatInfo;
import com.lang.common.base.ui.BaseActivity;
import com.lang.common.model.AnimEmjoModel;
import com.lang.common.utils.RxViewUtil;
import com.lang.common.utils.ToolsHelper;
import com.lang.common.utils.UiUtil;
import com.lang.common.utils.image.ImageDisplayHelper;
import com.lang.common.view.widget.imageview.CircleImageView;
import com.lang.common.view.widget.roundtextview.RoundLinearLayout;
import com.lang.common.view.widget.roundtextview.RoundRelativeLayout;
import com.lang.common.view.widget.roundtextview.RoundTextView;
import com.netease.nimlib.sdk.chatroom.constant.MemberType;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMember;

import java.util.Map;

/**
 * Implements OnClickListener itself, so every clickable child wired in the constructors shares one
 * dispatcher keyed by view ID.
 */
public class ChatRoomHeadView extends LinearLayout implements View.OnClickListener {
    private RelativeLayout headLayout;
    private ImageView softImage;
    private RoundRelativeLayout statusLayout;
    private ImageView statusImage;
    private TextView tvGiftCount;
    private RoundLinearLayout giftCountGroup;
    private ImageView headImage;
    private ImageView emjoImage;
    private TextView nameText;
    private TextView cardText;
    private TextView idText;
    private TextView favoriteText;
    private TextView onlineNumText;
    private TextView roomIdText;
    private ImageView reservedImage;
    private RoundTextView announcementButton;
    private RoundTextView rankButton;
    private RoundTextView liveRankButton;
    private ImageView mIvMore;
    private RoundTextView shareSongButton;
    private ImageView backImage;
    private LinearLayout bottomLayout;
    private CircleImageView anchorHeadImage;
    private TextView anchorNameText;
    private TextView guardContentText;
    private CircleImageView guardHeadImage;
    private RelativeLayout guardLayout;
    private WaveView waveView;
    /**
     * Receives most click events; while it is null, clicks on those views are ignored.
     */
    private HeadLister headLister;
    /**
     * Pending hide action for the emoji image, kept so a newer emoji can cancel the hide that an
     * earlier one scheduled.
     */
    private Runnable runnable;
    /**
     * Seat last passed to setHostInfo; it is handed back on a host-layout click and through the
     * getter, and stays null until setHostInfo runs.
     */
    private LinkWheatInfo hostLinkWheatInfo;
    private OnChatRoomPersonLister onChatRoomPersonLister;
    /**
     * Created on the first guard click and reused for every later one.
     */
    private LiveRankPersonDialog liveRankPersonDialog;
    /**
     * Guard seat from setGuardInfo; null hides the guard avatar and makes guard clicks do nothing.
     */
    private LinkWheatInfo linkWheatInfo;
    /**
     * Needed by the emoji hide action and by the online-count click; both dereference it without a
     * null check, so setActivity must come first.
     */
    private BaseActivity activity;
    /**
     * Only replaced by setGuardInfo with a non-null seat, so the dialog always uses the manager
     * from the last such call.
     */
    private FragmentManager mFragmentManager;//用于弹出
    /**
     * Member record passed into the guard dialog; the dialog is not shown while this is null.
     */
    private ChatRoomMember userChatMember;

    public LinkWheatInfo getHostLinkWheatInfo() {
        return hostLinkWheatInfo;
    }

    public void setActivity(BaseActivity activity) {
        this.activity = activity;
    }

    public void setUserChatMember(ChatRoomMember userChatMember) {
        this.userChatMember = userChatMember;
    }

    /**
     * All three constructors run the same inflation, lookup and listener wiring, so a change to
     * one has to be copied to the other two.
     */
    public ChatRoomHeadView(Context context) {
        super(context);
        // Inflates the layout into this view itself, so the findViewById lookups below only find
        // children after this call.
        inflate(getContext(), R.layout.chat_room_head, this);
        headLayout = (RelativeLayout) findViewById(R.id.rrl_head);
        softImage = (ImageView) findViewById(R.id.iv_soft);
        statusLayout = (RoundRelativeLayout) findViewById(R.id.rll_status);
        statusImage = (ImageView) findViewById(R.id.iv_status);
        tvGiftCount = (TextView) findViewById(R.id.tv_gift_count);
        giftCountGroup = (RoundLinearLayout) findViewById(R.id.rl_gift_count_group);
        headImage = (ImageView) findViewById(R.id.head_image);
        emjoImage = (ImageView) findViewById(R.id.iv_image_emjo);
        nameText = (TextView) findViewById(R.id.tv_name);
        cardText = (TextView) findViewById(R.id.tv_card);
        idText = (TextView) findViewById(R.id.tv_id);
        favoriteText = (TextView) findViewById(R.id.tv_favorite);
        onlineNumText = (TextView) findViewById(R.id.tv_online_num);
        roomIdText = (TextView) findViewById(R.id.tv_room_id);
        mIvMore = (ImageView) findViewById(R.id.more);
        reservedImage = (ImageView) findViewById(R.id.iv_reserved);
        announcementButton = (RoundTextView) findViewById(R.id.rtv_announcement);
        rankButton = (RoundTextView) findViewById(R.id.tv_rank);
        liveRankButton = (RoundTextView) findViewById(R.id.tv_live_rank);
        shareSongButton = (RoundTextView) findViewById(R.id.tv_share_song);
        backImage = (ImageView) findViewById(R.id.iv_back);
        shareSongButton.setSelected(true);
        bottomLayout = (LinearLayout) findViewById(R.id.ll_bottom);
        // Every view registered here routes to onClick below; a view whose ID has no case there
        // does nothing when tapped.
        RxViewUtil.setOnClickListener(headImage, this);
        RxViewUtil.setOnClickListener(mIvMore, this);
        RxViewUtil.setOnClickListener(reservedImage, this);
        RxViewUtil.setOnClickListener(announcementButton, this);
        RxViewUtil.setOnClickListener(rankButton, this);
        RxViewUtil.setOnClickListener(liveRankButton, this);
        RxViewUtil.setOnClickListener(shareSongButton, this);
        RxViewUtil.setOnClickListener(backImage, this);
        RxViewUtil.setOnClickListener(favoriteText, this);
        RxViewUtil.setOnClickListener(onlineNumText, this);
        anchorHeadImage = (CircleImageView) findViewById(R.id.iv_anchor_head);
        anchorNameText = (TextView) findViewById(R.id.tv_anchor_name);
        guardContentText = (TextView) findViewById(R.id.tv_guard_content);
        guardHeadImage = (CircleImageView) findViewById(R.id.iv_guard_head);
        guardLayout = (RelativeLayout) findViewById(R.id.rl_guard);
        waveView = (WaveView) findViewById(R.id.wave_anchor);
        // This first filled-wave setup only lasts until setWaveState, which replaces duration,
        // style, speed, stroke, radius and interpolator on every call.
        waveView.setDuration(3000);
        waveView.setmSpeed(1000);
        waveView.setStyle(Paint.Style.FILL);
        waveView.setColor(Color.parseColor("#FC3D93"));
        waveView.setInterpolator(new LinearOutSlowInInterpolator());
        // Stops any running wave so the view starts idle until setWaveState turns it on.
        if (waveView.isRunning()) {
            waveView.stop();
        }

        waveView.getLayoutParams();

        RxViewUtil.setOnClickListener(headLayout, this);
        RxViewUtil.setOnClickListener(guardHeadImage, this);
        RxViewUtil.setOnClickListener(guardLayout, this);
    }

    /**
     * Constructor used for XML inflation; same setup as the single-argument one.
     */
    public ChatRoomHeadView(Context context, AttributeSet attrs) {
        super(context, attrs);
        inflate(getContext(), R.layout.chat_room_head, this);
        headLayout = (RelativeLayout) findViewById(R.id.rrl_head);
        softImage = (ImageView) findViewById(R.id.iv_soft);
        statusLayout = (RoundRelativeLayout) findViewById(R.id.rll_status);
        statusImage = (ImageView) findViewById(R.id.iv_status);
        tvGiftCount = (TextView) findViewById(R.id.tv_gift_count);
        giftCountGroup = (RoundLinearLayout) findViewById(R.id.rl_gift_count_group);
        headImage = (ImageView) findViewById(R.id.head_image);
        emjoImage = (ImageView) findViewById(R.id.iv_image_emjo);
        nameText = (TextView) findViewById(R.id.tv_name);
        cardText = (TextView) findViewById(R.id.tv_card);
        idText = (TextView) findViewById(R.id.tv_id);
        favoriteText = (TextView) findViewById(R.id.tv_favorite);
        onlineNumText = (TextView) findViewById(R.id.tv_online_num);
        roomIdText = (TextView) findViewById(R.id.tv_room_id);
        mIvMore = (ImageView) findViewById(R.id.more);
        reservedImage = (ImageView) findViewById(R.id.iv_reserved);
        announcementButton = (RoundTextView) findViewById(R.id.rtv_announcement);
        rankButton = (RoundTextView) findViewById(R.id.tv_rank);
        liveRankButton = (RoundTextView) findViewById(R.id.tv_live_rank);
        shareSongButton = (RoundTextView) findViewById(R.id.tv_share_song);
        backImage = (ImageView) findViewById(R.id.iv_back);
        shareSongButton.setSelected(true);
        bottomLayout = (LinearLayout) findViewById(R.id.ll_bottom);
        RxViewUtil.setOnClickListener(headImage, this);
        RxViewUtil.setOnClickListener(mIvMore, this);
        RxViewUtil.setOnClickListener(reservedImage, this);
        RxViewUtil.setOnClickListener(announcementButton, this);
        RxViewUtil.setOnClickListener(rankButton, this);
        RxViewUtil.setOnClickListener(liveRankButton, this);
        RxViewUtil.setOnClickListener(shareSongButton, this);
        RxViewUtil.setOnClickListener(backImage, this);
        RxViewUtil.setOnClickListener(favoriteText, this);
        RxViewUtil.setOnClickListener(onlineNumText, this);
        anchorHeadImage = (CircleImageView) findViewById(R.id.iv_anchor_head);
        anchorNameText = (TextView) findViewById(R.id.tv_anchor_name);
        guardContentText = (TextView) findViewById(R.id.tv_guard_content);
        guardHeadImage = (CircleImageView) findViewById(R.id.iv_guard_head);
        guardLayout = (RelativeLayout) findViewById(R.id.rl_guard);
        waveView = (WaveView) findViewById(R.id.wave_anchor);
        waveView.setDuration(3000);
        waveView.setmSpeed(1000);
        waveView.setStyle(Paint.Style.FILL);
        waveView.setColor(Color.parseColor("#FC3D93"));
        waveView.setInterpolator(new LinearOutSlowInInterpolator());
        if (waveView.isRunning()) {
            waveView.stop();
        }

        waveView.getLayoutParams();

        RxViewUtil.setOnClickListener(headLayout, this);
        RxViewUtil.setOnClickListener(guardHeadImage, this);
        RxViewUtil.setOnClickListener(guardLayout, this);
    }

    /**
     * Constructor with a default style attribute; same setup as the others.
     */
    public ChatRoomHeadView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        inflate(getContext(), R.layout.chat_room_head, this);
        headLayout = (RelativeLayout) findViewById(R.id.rrl_head);
        softImage = (ImageView) findViewById(R.id.iv_soft);
        statusLayout = (RoundRelativeLayout) findViewById(R.id.rll_status);
        statusImage = (ImageView) findViewById(R.id.iv_status);
        tvGiftCount = (TextView) findViewById(R.id.tv_gift_count);
        giftCountGroup = (RoundLinearLayout) findViewById(R.id.rl_gift_count_group);
        headImage = (ImageView) findViewById(R.id.head_image);
        emjoImage = (ImageView) findViewById(R.id.iv_image_emjo);
        nameText = (TextView) findViewById(R.id.tv_name);
        cardText = (TextView) findViewById(R.id.tv_card);
        idText = (TextView) findViewById(R.id.tv_id);
        favoriteText = (TextView) findViewById(R.id.tv_favorite);
        onlineNumText = (TextView) findViewById(R.id.tv_online_num);
        roomIdText = (TextView) findViewById(R.id.tv_room_id);
        mIvMore = (ImageView) findViewById(R.id.more);
        reservedImage = (ImageView) findViewById(R.id.iv_reserved);
        announcementButton = (RoundTextView) findViewById(R.id.rtv_announcement);
        rankButton = (RoundTextView) findViewById(R.id.tv_rank);
        liveRankButton = (RoundTextView) findViewById(R.id.tv_live_rank);
        shareSongButton = (RoundTextView) findViewById(R.id.tv_share_song);
        backImage = (ImageView) findViewById(R.id.iv_back);
        shareSongButton.setSelected(true);
        bottomLayout = (LinearLayout) findViewById(R.id.ll_bottom);
        RxViewUtil.setOnClickListener(headImage, this);
        RxViewUtil.setOnClickListener(mIvMore, this);
        RxViewUtil.setOnClickListener(reservedImage, this);
        RxViewUtil.setOnClickListener(announcementButton, this);
        RxViewUtil.setOnClickListener(rankButton, this);
        RxViewUtil.setOnClickListener(liveRankButton, this);
        RxViewUtil.setOnClickListener(shareSongButton, this);
        RxViewUtil.setOnClickListener(backImage, this);
        RxViewUtil.setOnClickListener(favoriteText, this);
        RxViewUtil.setOnClickListener(onlineNumText, this);
        anchorHeadImage = (CircleImageView) findViewById(R.id.iv_anchor_head);
        anchorNameText = (TextView) findViewById(R.id.tv_anchor_name);
        guardContentText = (TextView) findViewById(R.id.tv_guard_content);
        guardHeadImage = (CircleImageView) findViewById(R.id.iv_guard_head);
        guardLayout = (RelativeLayout) findViewById(R.id.rl_guard);
        waveView = (WaveView) findViewById(R.id.wave_anchor);
        waveView.setDuration(3000);
        waveView.setmSpeed(1000);
        waveView.setStyle(Paint.Style.FILL);
        waveView.setColor(Color.parseColor("#FC3D93"));
        waveView.setInterpolator(new LinearOutSlowInInterpolator());
        if (waveView.isRunning()) {
            waveView.stop();
        }

        waveView.getLayoutParams();

        RxViewUtil.setOnClickListener(headLayout, this);
        RxViewUtil.setOnClickListener(guardHeadImage, this);
        RxViewUtil.setOnClickListener(guardLayout, this);
    }

    /**
     * Parses the total as a double, so a null or non-numeric string throws instead of updating the
     * label.
     */
    public void setGiftCount(String giftCount) {
        double giftCountDouble = Double.parseDouble(giftCount);
        // A positive total is rounded down to two decimals by DoubleHelper and then
        // thousand-formatted by StringUtils, for example "1234.567" becomes 1234.56 before
        // formatting; zero or a negative total hides the label.
        if (giftCountDouble > 0) {
            tvGiftCount.setVisibility(VISIBLE);
            String str = StringUtils.setNumberFormatThousandStr(DoubleHelper.roundDown(giftCount, 2));
            tvGiftCount.setText(str);
        } else {
            tvGiftCount.setVisibility(GONE);
        }
    }

    public void setShareSongText(String text) {
        shareSongButton.setText(text);
    }

    /**
     * Reconfigures the wave on every call as a stroked ring 3 dp wide, converted to pixels, with
     * initial radius 40, 5000 ms duration and an accelerating interpolator.
     */
    public void setWaveState(int waveState) {
        waveView.setDuration(5000);
        waveView.setStyle(Paint.Style.STROKE);
        waveView.setSpeed(400);
        waveView.setStrokeWidth(UiUtil.dip2px(3));
        waveView.setInitialRadius(40);
        waveView.setInterpolator(new AccelerateInterpolator(1.2f));
        // A state of 0 stops the wave and any other value starts it.
        if (waveState == 0) {
            waveView.stop();
        } else {
            waveView.start();
        }
    }

    /**
     * A null seat clears the stored guard and hides its avatar but keeps the previous fragment
     * manager.
     */
    public void setGuardInfo(LinkWheatInfo linkWheatInfo, FragmentManager fragmentManager) {
        if (linkWheatInfo == null) {
            this.linkWheatInfo = null;
            guardHeadImage.setVisibility(GONE);
            return;
        }
        this.linkWheatInfo = linkWheatInfo;
        this.mFragmentManager = fragmentManager;
        guardHeadImage.setVisibility(VISIBLE);
        // A non-null seat must carry a chat-room member, because its avatar is read here without a
        // check.
        ImageDisplayHelper.getInstance().loadCircleImage(MyApplication.getInstance().context,linkWheatInfo.getChatRoomMember().getAvatar(),guardHeadImage);
    }

    /**
     * Any exception thrown while starting the animation, such as a bad index into the model's
     * lists, is swallowed and leaves the emoji image hidden and cleared.
     */
    public void setEmjoImage(AnimEmjoModel model) {
        try {
            playEmjo(model, emjoImage);
        } catch (Exception e) {
            emjoImage.setVisibility(GONE);
            emjoImage.setImageResource(0);
        }
    }

    /**
     * Shows the image at once and cancels a hide still pending from an earlier emoji, so that hide
     * cannot cut the new animation short.
     */
    private void playEmjo(AnimEmjoModel model, final ImageView imageView) {
        imageView.setVisibility(VISIBLE);
        if (runnable != null) {
            imageView.removeCallbacks(runnable);
            runnable = null;
        }
        // The hide action is only posted from a GIF completion callback, so a null model or an
        // unmatched type leaves the image visible with nothing scheduled to hide it.
        runnable = new Runnable() {
            @Override
            public void run() {
                //当前activity死亡了就不执行了
                if (activity.isDestroyed()) {
                    return;
                }
                imageView.setVisibility(GONE);
                imageView.setImageResource(0);
            }
        };
        // Types differ in what plays and how long the last frame stays. Type 1 plays the single
        // animation and hides at once. Type 2 plays it and then shows the still image at animIndex
        // for 1000 ms. Type 3 first picks its animation by animIndex and then does the same as
        // type 2. The third argument to loadOneTimeGif is 3, 2 or 1 respectively.
        if (model != null) {
            switch (model.getType()) {
                case 1:
                    // Asset paths are built by prefixing the model's file name with the asset URI
                    // root.
                    ImageDisplayHelper.getInstance().loadOneTimeGif(MyApplication.getInstance().context, "file:///android_asset/" + model.getAnimation(), imageView, 3, new ImageDisplayHelper.GifListener() {
                        @Override
                        public void gifPlayComplete() {
                            imageView.postDelayed(runnable, 0);
                        }
                    });
                    break;
                case 2:
                    ImageDisplayHelper.getInstance().loadOneTimeGif(MyApplication.getInstance().context, "file:///android_asset/" + model.getAnimation(), imageView, 2, new ImageDisplayHelper.GifListener() {
                        @Override
                        public void gifPlayComplete() {
                            // Replaces the finished GIF with the still image at the same
                            // animIndex, so both lists must have an entry there.
                            ImageDisplayHelper.getInstance().displayNoOptions(MyApplication.getInstance().context, imageView, "file:///android_asset/" + model.getImages().get(model.getAnimIndex()));
                            imageView.postDelayed(runnable, 1000);
                        }
                    });
                    break;
                case 3:
                    ImageDisplayHelper.getInstance().loadOneTimeGif(MyApplication.getInstance().context, "file:///android_asset/" + model.getAnimations().get(model.getAnimIndex()), imageView, 1, new ImageDisplayHelper.GifListener() {
                        @Override
                        public void gifPlayComplete() {
                            ImageDisplayHelper.getInstance().displayNoOptions(MyApplication.getInstance().context, imageView, "file:///android_asset/" + model.getImages().get(model.getAnimIndex()));
                            imageView.postDelayed(runnable, 1000);
                        }
                    });
                    break;
            }
        }
    }

    /**
     * The seat must be non-null, since its member and status are read without a check.
     */
    public void setHostInfo(LinkWheatInfo hostLinkWheatInfo) {
        this.hostLinkWheatInfo = hostLinkWheatInfo;
        //获取主播信息
        ChatRoomMember chatRoomMember = hostLinkWheatInfo.getChatRoomMember();
        // Resets the background and sofa icon before the status switch, so a closed-sofa icon left
        // by an earlier locked state does not linger.
        headLayout.setBackgroundResource(R.drawable.shape_oval_80311546);
        softImage.setImageResource(R.drawable.icon_live_sofa);
        // Statuses 0 and 1 show an empty seat. Status 2 shows the occupant with a white speaking
        // badge. Status 3 shows the closed sofa. Status 4 shows an empty seat with a red mute
        // badge. Statuses 5 to 7 show the occupant with a red mute badge. Any other value changes
        // only the background and sofa icon.
        switch (hostLinkWheatInfo.getStatus()) {
            //房间中没有主播
            case 0:
            case 1:
                anchorHeadImage.setVisibility(GONE);
                statusLayout.setVisibility(GONE);
                anchorNameText.setText("");
                cardText.setVisibility(GONE);
                giftCountGroup.setVisibility(GONE);
                break;
            //正常状态
            case 2:
                anchorHeadImage.setVisibility(VISIBLE);
                statusLayout.setVisibility(VISIBLE);
                giftCountGroup.setVisibility(VISIBLE);
                statusLayout.getDelegate().setBackgroundColor(ContextCompat.getColor(MyApplication.getInstance().context, R.color.white));
                statusImage.setImageResource(R.drawable.icon_live_speek);
                if (chatRoomMember != null) {
                    // The extension map must be non-null and its nickname entry a String; get and
                    // the cast below are unchecked.
                    Map<String, Object> remoteExtension = chatRoomMember.getExtension();
                    String avatarUr = chatRoomMember.getAvatar();
                    //加载麦上的图片
                    ImageDisplayHelper.getInstance().loadCircleImage(MyApplication.getInstance().context, avatarUr, anchorHeadImage);
                    String nickname = (String) remoteExtension.get("nickname");
                    anchorNameText.setVisibility(VISIBLE);
                    anchorNameText.setText(nickname);
                    // The card shows the owner label when the member's account equals
                    // AVChatInfo.getUserId(), otherwise the admin label for MemberType.ADMIN, and
                    // is hidden for anyone else.
                    if (chatRoomMember.getAccount().equals(AVChatInfo.getUserId())) {
                        cardText.setText("房主");
                        cardText.setVisibility(VISIBLE);
                    } else if (hostLinkWheatInfo.getChatRoomMember().getMemberType() == MemberType.ADMIN) {
                        cardText.setVisibility(VISIBLE);
                        cardText.setText("管");
                    } else {
                        cardText.setVisibility(GONE);
                    }
                }
                break;
            //麦位被锁定
            case 3:
                anchorHeadImage.setVisibility(GONE);
                statusLayout.setVisibility(GONE);
                softImage.setImageResource(R.drawable.icon_close_live_sofa);
                anchorNameText.setText("");
                cardText.setVisibility(GONE);
                giftCountGroup.setVisibility(GONE);
                break;
            //麦位被禁言
            case 4:
                anchorHeadImage.setVisibility(GONE);
                statusLayout.setVisibility(VISIBLE);
                giftCountGroup.setVisibility(GONE);
                statusLayout.getDelegate().setBackgroundColor(ContextCompat.getColor(MyApplication.getInstance().context, R.color.color_EF1263));
                statusImage.setImageResource(R.drawable.icon_live_mute);
                anchorNameText.setText("");
                cardText.setVisibility(GONE);
                break;
            //静麦状态
            case 5:
            case 6:
            case 7:
                anchorHeadImage.setVisibility(VISIBLE);
                statusLayout.setVisibility(VISIBLE);
                giftCountGroup.setVisibility(VISIBLE);
                statusLayout.getDelegate().setBackgroundColor(ContextCompat.getColor(MyApplication.getInstance().context, R.color.color_EF1263));
                statusImage.setImageResource(R.drawable.icon_live_mute);
                // Same member rendering as status 2; only the red badge and mute icon set above
                // differ.
                if (chatRoomMember != null) {
                    Map<String, Object> remoteExtension = chatRoomMember.getExtension();
                    String avatarUr = chatRoomMember.getAvatar();
                    //加载麦上的图片
                    ImageDisplayHelper.getInstance().loadCircleImage(MyApplication.getInstance().context, avatarUr, anchorHeadImage);
                    String nickname = (String) remoteExtension.get("nickname");
                    anchorNameText.setVisibility(VISIBLE);
                    anchorNameText.setText(nickname);
                    if (chatRoomMember.getAccount().equals(AVChatInfo.getUserId())) {
                        cardText.setText("房主");
                        cardText.setVisibility(VISIBLE);
                    } else if (hostLinkWheatInfo.getChatRoomMember().getMemberType() == MemberType.ADMIN) {
                        cardText.setVisibility(VISIBLE);
                        cardText.setText("管");
                    } else {
                        cardText.setVisibility(GONE);
                    }
                }
                break;
        }
    }

    /**
     * Switches both the icon and the label between the favorited and unfavorited forms.
     */
    public void setFavorite(boolean favourite) {
        Drawable drawable;
        if (favourite) {
            drawable = ContextCompat.getDrawable(getContext(), R.drawable.ic_room_favorite_true);
            favoriteText.setText("已收藏");
        } else {
            drawable = ContextCompat.getDrawable(getContext(), R.drawable.ic_room_favorite_false);
            favoriteText.setText("收藏");
        }
        // Bounds must be set explicitly because setCompoundDrawables draws nothing for a drawable
        // without bounds, unlike the intrinsic-bounds variant.
        drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getMinimumHeight());
        favoriteText.setCompoundDrawables(drawable, null, null, null);
    }

    private RoomInfo roomInfo;
    private LivePresenter presenter;

    /**
     * Keeps the presenter and room info for later clicks: the follow case reads roomInfo.follower
     * and calls the presenter, and the online-count case reads the session and images.
     */
    public void setRoomInfo(RoomInfo info, LivePresenter presenter, int streamStatus) {
        this.presenter = presenter;
        this.roomInfo = info;
        // An avatar load failure is swallowed so the rest of the header is still filled in.
        try {
            ImageDisplayHelper.getInstance().loadCircleImage(MyApplication.getInstance().context, info.headerImg, headImage);
        } catch (Exception e) {

        }

        // Falls back to the nickname when the room name is null or empty, since TextUtils.isEmpty
        // treats both as empty.
        nameText.setText(TextUtils.isEmpty(info.name) ? info.nickname : info.name);

        roomIdText.setText("房间ID：" + info.yuanfenhao);
        // The announcement label and, below, the favorite button both depend on
        // AVChatInfo.isMicEnabled(); when it is true the edit label shows and the favorite button
        // is hidden.
        if (AVChatInfo.isMicEnabled()) {
            announcementButton.setText(R.string.edit_announcement);
        } else {
            announcementButton.setText(R.string.room_announcement);
        }
        UserUtil.getInstance().getUserInfo();
        //麦上用户不显示收藏
        if (AVChatInfo.isMicEnabled()) {

            favoriteText.setVisibility(GONE);
        } else {

            favoriteText.setVisibility(VISIBLE);
        }

        // Always applies the room's favorite flag, even when the button has just been hidden.
        setFavorite(info.favourite);
    }


    /**
     * The count is grouped by StringUtils.setNumberFormat and shown after the online prefix.
     */
    public void setTvOnlineNum(int onlineNum) {
        onlineNumText.setText("在线 " + StringUtils.setNumberFormat(onlineNum));
    }

    /**
     * Takes a View visibility constant such as VISIBLE or GONE; the null check lets the call do
     * nothing when the view is absent.
     */
    public void setReserved(int visibility) {
        if (reservedImage != null) {
            reservedImage.setVisibility(visibility);
        }
    }

    /**
     * Returns the live room avatar view itself, not a copy.
     */
    public View getHeadView() {
        return headImage;
    }

    /**
     * Returns the host seat's avatar view itself.
     */
    public View getHostHeadView() {
        return anchorHeadImage;
    }

    /**
     * Every HeadLister call is skipped while no lister is set; the other cases depend on state set
     * earlier through the setters.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.head_image:
                if (headLister != null) {
                    headLister.onHeadImageClick();
                }
                break;
            case R.id.iv_reserved:
                if (headLister != null) {
                    headLister.onReservedClick();
                }
                break;
            case R.id.rtv_announcement:
                if (headLister != null) {
                    headLister.onAnnouncementClick();
                }
                break;
            case R.id.rrl_head:
                if (headLister != null) {
                    // Passes the seat stored by the last setHostInfo, which is null if that was
                    // never called.
                    headLister.onHostLayoutClick(hostLinkWheatInfo);
                }
                break;
            case R.id.tv_live_rank:
                if (headLister != null) {
                    headLister.onLiveRankClick();
                }
                break;
            case R.id.iv_back:
                if (headLister != null) {
                    headLister.onBackClick();
                }
                break;
            case R.id.tv_favorite:
                if (headLister != null) {
                    headLister.onFavoriteClick();
                }
                break;
            case R.id.tv_rank:
                if (headLister != null) {
                    headLister.onRankClick();
                }
                break;
            case R.id.tv_share_song:
                if (headLister != null) {
                    headLister.onShareSongClick();
                }
                break;
            case R.id.more:
                if (headLister != null) {
                    headLister.onMoreClick();
                }
                break;
            case R.id.iv_guard_head:
            // Tapping the guard avatar or its surrounding layout opens the dialog, but only while
            // a guard seat is stored.
            case R.id.rl_guard:
                if (linkWheatInfo != null) {
                    showRankPersonDialog();
                }
                break;
            case R.id.iv_add_attention:
                UserInfo userInfo = UserUtil.getInstance().getUserInfo();
                // Users flagged as anchors only get a toast. For others the follow flag picks the
                // action: 0 when already following and 1 otherwise. This path needs roomInfo and
                // presenter from setRoomInfo.
                if (userInfo != null && userInfo.anchor) {
                    ToolsHelper.showToast("主播不能关注主播");
                    break;
                } else {
                    if (roomInfo.follower) {
                        presenter.followOrUnfollow(AVChatInfo.getUserId(), 0);
                    } else {
                        presenter.followOrUnfollow(AVChatInfo.getUserId(), 1);
                    }
                }
                break;
            case R.id.tv_online_num:
                if (roomInfo != null) {
                    Intent intent = new Intent(activity, ChatUserListActivity.class);
                    intent.putExtra("sessionid", roomInfo.currentSessionid);
                    // Sends the room's background image, or its header avatar when the background
                    // is null or empty, to the user-list screen along with the session ID.
                    intent.putExtra("headImg", TextUtils.isEmpty(roomInfo.backgroundImg) ? roomInfo.headerImg : roomInfo.backgroundImg);
                    activity.startActivity(intent);
                }
                break;
        }
    }


    /**
     * Builds the dialog and its listener once. Each later call only rebuilds the argument bundle,
     * so the dialog receives the current guard seat and member record.
     */
    private void showRankPersonDialog() {
        if (userChatMember == null) {
            return;
        }
        if (liveRankPersonDialog == null) {
            liveRankPersonDialog = new LiveRankPersonDialog();
            // Relays each dialog action to the person listener: giveGift to onHostInfoClick,
            // setManager to onMemberAvatarClick, kickOut to onGuardInfoClick and mute to
            // onMemberNameClick. The field is read when the action fires, so the listener must be
            // set by then.
            liveRankPersonDialog.setOnRankPersonListener(new LiveRankPersonDialog.OnLiveRankPersonLister() {
                @Override
                public void giveGift(LinkWheatInfo linkWheatInfo) {
                    onChatRoomPersonLister.onHostInfoClick(linkWheatInfo);
                }

                @Override
                public void setManager(ChatRoomMember chatRoomMember) {
                    onChatRoomPersonLister.onMemberAvatarClick(chatRoomMember);
                }

                @Override
                public void kickOut(LinkWheatInfo linkWheatInfo) {
                    onChatRoomPersonLister.onGuardInfoClick(linkWheatInfo);
                }

                @Override
                public void mute(ChatRoomMember chatRoomMember) {
                    onChatRoomPersonLister.onMemberNameClick(chatRoomMember);
                }
            });
        }
        Bundle bundle = new Bundle();
        bundle.putSerializable("linkWheatInfo", linkWheatInfo);
        bundle.putSerializable("userChatMember", userChatMember);
        liveRankPersonDialog.setArguments(bundle);
        // Shown through the manager stored by setGuardInfo with the fixed tag used for this
        // dialog.
        liveRankPersonDialog.show(mFragmentManager, "mShowGuardPersonInfo");
    }

    public void setHeadLister(HeadLister headLister) {
        this.headLister = headLister;
    }

    /**
     * Click callbacks. onClick maps the room avatar, reserved icon, announcement, host layout,
     * both rank buttons, share-song button, back, favorite and more views to the matching method.
     */
    public interface HeadLister {
        void onHeadImageClick();

        void onHeadDetailClick();

        void onReservedClick();

        void onAnnouncementClick();

        void onHostLayoutClick(LinkWheatInfo linkWheatInfo);

        void onRankClick();

        void onLiveRankClick();

        void onShareSongClick();

        void onBackClick();

        void onFavoriteClick();

        void onMoreClick();
    }


    /**
     * A true argument clears the stored guard seat and hides its avatar, which also stops guard
     * clicks from opening the dialog; false leaves both as they are.
     */
    public void setLlGuardGone(boolean isLink) {
        if (isLink) {
            linkWheatInfo = null;
            guardHeadImage.setVisibility(isLink ? GONE : VISIBLE);
        }
    }

    public void setOnChatRoomPersonLister(OnChatRoomPersonLister onChatRoomPersonLister) {
        this.onChatRoomPersonLister = onChatRoomPersonLister;
    }

    /**
     * Receives the actions the guard dialog relays through showRankPersonDialog; the member or
     * seat given by the dialog is passed on as is.
     */
    public interface OnChatRoomPersonLister {
        void onMemberAvatarClick(ChatRoomMember chatRoomMember);

        void onMemberAction(ChatRoomMember member, String action);

        void onMemberNameClick(final ChatRoomMember member);

        void onHostInfoClick(LinkWheatInfo linkWheatInfo);

        void onGuardInfoClick(LinkWheatInfo linkWheatInfo);
    }

    public void setAttention(int attention){

    }
}
