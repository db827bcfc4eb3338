/*
 * Renders each seat entry (LinkWheatInfo) into an item_wheat_place row: convert hands every item
 * to bindWheatInfo, which styles the row by its layout position and sets view visibility by the
 * seat's status code, then overlays any pending emoji animation and the gift count. Callers queue
 * emoji models through putEmojiModel into a map shared with playEmojiAnimation, which plays the
 * model on the row's ImageView and removes the entry once the animation ends, so later binds stop
 * replaying it. setActivity must have been called before any emoji finishes, because the hide task
 * reads the activity.
 */
package cn.telrelix.app.v2.module.live;

import android.graphics.Color;
import android.graphics.Paint;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.core.content.ContextCompat;
import androidx.interpolator.view.animation.LinearOutSlowInInterpolator;

import cn.telrelix.app.v2.R;
import cn.telrelix.app.v2.util.DoubleHelper;
import cn.telrelix.app.v2.util.StringUtils;
import cn.telrelix.app.v2.view.WaveView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.melnonex.avsdk.LinkWheatInfo;
import com.lang.common.base.ui.BaseActivity;
import com.lang.common.model.AnimEmjoModel;
import com.lang.common.utils.UiUtil;
import com.lang.common.utils.image.ImageDisplayHelper;
import com.lang.common.view.widget.roundtextview.RoundRelativeLayout;
import com.netease.nimlib.sdk.chatroom.constant.MemberType;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class WheatPlaceAdapter extends BaseQuickAdapter<LinkWheatInfo, BaseViewHolder> {
    /**
     * Pending emoji models keyed by the integer given to putEmojiModel; bindWheatInfo looks them
     * up by wheat.getIndex(), so every bind of a row with an entry restarts its animation until
     * the entry is removed.
     */
    HashMap<Integer, AnimEmjoModel> emojiModels = new HashMap<>();
    private BaseActivity activity;

    public WheatPlaceAdapter(List<LinkWheatInfo> data) {
        super(R.layout.item_wheat_place, data);
    }

    /**
     * Replaces any model already stored under the same key and does not notify the adapter, so the
     * emoji shows only when the row is next bound.
     */
    public void putEmojiModel(int adapterPosition, AnimEmjoModel animEmjoModel) {
        emojiModels.put(adapterPosition, animEmjoModel);
    }

    @Override
    protected void convert(BaseViewHolder helper, LinkWheatInfo item) {
        bindWheatInfo(helper, item);
    }

    /**
     * The emoji hide task calls activity.isDestroyed(), so this must be set before any emoji
     * animation completes.
     */
    public void setActivity(BaseActivity mActivity) {
        activity = mActivity;
    }

    /**
     * 绑定麦位信息
     */
    protected void bindWheatInfo(BaseViewHolder helper, LinkWheatInfo wheat) {
        // Stores the item on the row view so code holding only the view can get the seat back.
        helper.itemView.setTag(wheat);
        int wheatStatus = wheat.getStatus();
        RoundRelativeLayout rllStatus = helper.getView(R.id.rll_status);
        RelativeLayout rrlHead = helper.getView(R.id.rrl_head);
        // Styling and seat name depend on the layout position, not the status; position 7 is the
        // boss seat with its own background, gold name colour and sofa image.
        int pis = helper.getLayoutPosition();
        if (pis == 7) {
            // Both branches reset background, colour and the iv_soft drawable because holders are
            // recycled and status 3 swaps iv_soft to the closed-sofa icon.
            rrlHead.setBackgroundResource(R.drawable.ic_chat_room_boos_wheat_place_bg);
            helper.setTextColor(R.id.tv_userName, 0xffffdc50);
            helper.setImageResource(R.id.iv_soft, R.drawable.ic_chat_room_boos_wheat_place);
        } else {
            rrlHead.setBackgroundResource(R.drawable.shape_oval_80311546);
            helper.setImageResource(R.id.iv_soft, R.drawable.icon_live_sofa);
            helper.setTextColor(R.id.tv_userName, 0xffffffff);
        }
        // Default label is the seat name; statuses 2 and 5–7 overwrite it with the member's
        // nickname further down.
        helper.setText(R.id.tv_userName, getSeatName(pis));
        // A status with no case, for example 8, changes no visibility, so the row keeps whatever
        // the recycled holder showed before.
        switch (wheatStatus) {

            case 0://沙发
                helper.setVisible(R.id.iv_soft, true);
                helper.setVisible(R.id.rll_status, false);
                helper.setVisible(R.id.wave, false);
                helper.setVisible(R.id.iv_head, false);
                helper.setGone(R.id.tv_identity, false);
                helper.setGone(R.id.rl_gift_count_group, false);
                break;
            case 1://空麦
                helper.setVisible(R.id.iv_soft, true);
                helper.setVisible(R.id.rll_status, false);
                helper.setVisible(R.id.wave, false);
                helper.setVisible(R.id.iv_head, false);
                helper.setGone(R.id.tv_identity, false);
                helper.setGone(R.id.rl_gift_count_group, false);
                break;
            case 2://上麦
                helper.setVisible(R.id.iv_soft, false);
                helper.setVisible(R.id.rll_status, true);
                helper.setVisible(R.id.wave, true);
                helper.setGone(R.id.rl_gift_count_group, true);
                // Statuses 2 and 5–7 read getChatRoomMember() without a null check, so entries
                // with these statuses need a member; only ADMIN members get the identity badge.
                if (wheat.getChatRoomMember().getMemberType() == MemberType.ADMIN) {
                    helper.setGone(R.id.tv_identity, true);
                    helper.setText(R.id.tv_identity, "管");
                } else {
                    helper.setGone(R.id.tv_identity, false);
                }
                helper.setVisible(R.id.iv_head, true);
                rllStatus.getDelegate().setBackgroundColor(ContextCompat.getColor(mContext,
                        R.color.white));
                helper.setImageResource(R.id.iv_status, R.drawable.icon_live_speek);
                Map<String, Object> selfMemberInfo = wheat.getChatRoomMember().getExtension();
                ImageDisplayHelper.getInstance().loadCircleImage(mContext, wheat.getChatRoomMember().getAvatar(),
                        (ImageView) helper.getView(R.id.iv_head));
                // The extension's "nickname" value is cast to String, so it must be a String or
                // absent; an absent key leaves null as the text.
                helper.setText(R.id.tv_userName, (String) selfMemberInfo.get("nickname"));
                WaveView wave = helper.getView(R.id.wave);
                wave.setDuration(3000);
                wave.setmSpeed(1000);
                wave.setStyle(Paint.Style.FILL);
                wave.setStrokeWidth(UiUtil.dip2px( 3f));
                wave.setColor(Color.parseColor("#FC3D93"));
                wave.setInterpolator(new LinearOutSlowInInterpolator());
                // Configuring the wave does not start it, and a running wave from an earlier bind
                // is stopped, so the wave is left idle after every bind.
                if (wave.isRunning()) {
                    wave.stop();
                }
                break;
            case 3://关麦
                helper.setVisible(R.id.iv_soft, true);
                helper.setVisible(R.id.rll_status, false);
                helper.setVisible(R.id.wave, false);
                helper.setVisible(R.id.iv_head, false);
                helper.setGone(R.id.tv_identity, false);
                // Overrides the sofa drawable set above with the closed-sofa icon.
                helper.setImageResource(R.id.iv_soft, R.drawable.icon_close_live_sofa);
                helper.setGone(R.id.rl_gift_count_group, false);
                break;
            case 4://禁麦
                helper.setVisible(R.id.iv_soft, true);
                helper.setVisible(R.id.rll_status, true);
                helper.setVisible(R.id.wave, false);
                helper.setVisible(R.id.iv_head, false);
                helper.setGone(R.id.tv_identity, false);
                helper.setGone(R.id.rl_gift_count_group, false);
                rllStatus.getDelegate().setBackgroundColor(ContextCompat.getColor(mContext,
                        R.color.color_EF1263));
                helper.setImageResource(R.id.iv_status, R.drawable.icon_live_mute);
                break;
            // Statuses 5, 6 and 7 show the member like status 2 but without the wave, and with the
            // red status badge and mute icon.
            case 5:
            case 6:
            case 7:
                helper.setVisible(R.id.wave, false);
                helper.setVisible(R.id.iv_head, true);
                helper.setVisible(R.id.rll_status, true);
                helper.setVisible(R.id.iv_soft, false);
                helper.setGone(R.id.rl_gift_count_group, true);
                if (wheat.getChatRoomMember().getMemberType() == MemberType.ADMIN) {
                    helper.setGone(R.id.tv_identity, true);
                    helper.setText(R.id.tv_identity, "管");
                } else {
                    helper.setGone(R.id.tv_identity, false);
                }
                rllStatus.getDelegate().setBackgroundColor(ContextCompat.getColor(mContext,
                        R.color.color_EF1263));
                helper.setImageResource(R.id.iv_status, R.drawable.icon_live_mute);
                Map<String, Object> selfMemberInfo6 = wheat.getChatRoomMember().getExtension();
                ImageDisplayHelper.getInstance().loadCircleImage(mContext, wheat.getChatRoomMember().getAvatar(),
                        (ImageView) helper.getView(R.id.iv_head));
                helper.setText(R.id.tv_userName, (String) selfMemberInfo6.get("nickname"));
                break;
        }
        // Runs after the switch so an emoji overlays every status, including empty seats.
        AnimEmjoModel animEmjoModel = emojiModels.get(wheat.getIndex());
        if (animEmjoModel != null) {
            playEmojiAnimation(wheat.getIndex(), animEmjoModel, (ImageView) helper.getView(R.id.iv_image_emjo));
        }
        // Placed after the switch so it overrides the gift group shown by statuses 2 and 5–7; the
        // boss seat never shows it.
        if (pis == 7) {
            helper.setGone(R.id.rl_gift_count_group, false);
        }
        String contribution = wheat.getGiftCount();
        // An empty or null count becomes "0", which parses to 0 and hides the count view.
        if (TextUtils.isEmpty(contribution)) {
            contribution = "0";
        }
        // Double.parseDouble throws NumberFormatException for non-numeric text, so the gift count
        // must be empty or a number.
        if (Double.parseDouble(contribution) > 0) {
            helper.setGone(R.id.tv_gift_count, true);
        } else {
            helper.setGone(R.id.tv_gift_count, false);
        }
        // The text is set even when the view is hidden, rounded down to two decimals and then
        // formatted.
        helper.setText(R.id.tv_gift_count, StringUtils.setNumberFormatThousandStr(DoubleHelper.roundDown(contribution
                , 2).doubleValue()));
    }

    /**
     * Positions 0–7 map to fixed labels; any other position falls through to its number as text,
     * e.g. 8 gives "8".
     */
    private String getSeatName(int pis) {
        String sName = pis + "";
        switch (pis) {
            case 0:
                sName = "一麦";
                break;
            case 1:
                sName = "二麦";
                break;
            case 2:
                sName = "三麦";
                break;
            case 3:
                sName = "四麦";
                break;
            case 4:
                sName = "五麦";
                break;
            case 5:
                sName = "六麦";
                break;
            case 6:
                sName = "七麦";
                break;
            case 7:
                sName = "老板位";
                break;
        }
        return sName;
    }

    /**
     * 表情动画展示
     */
    private void playEmojiAnimation(final int index, final AnimEmjoModel emojiModel, final ImageView imageView) {
        imageView.setVisibility(View.VISIBLE);
        // Cancels a hide task posted by an earlier play of the same model, so it cannot hide this
        // new animation early.
        if (emojiModel.getRunnable() != null) {
            imageView.removeCallbacks(emojiModel.getRunnable());
            emojiModel.setRunnable(null);
        }
        emojiModel.setRunnable(new Runnable() {
            @Override
            public void run() {
                // Skips the hide when the activity is destroyed; otherwise it hides the view,
                // clears its image and drops the map entry.
                if (activity.isDestroyed()) {
                    return;
                }
                imageView.setVisibility(View.GONE);
                imageView.setImageResource(0);
                emojiModels.remove(index);
            }
        });
        if (emojiModel != null) {
            // For a type other than 1, 2 or 3 nothing loads and the hide task is never posted, so
            // the view stays visible until the model is replayed.
            switch (emojiModel.getType()) {
                case 1:
                    // Type 1 plays getAnimation() from the assets folder with count argument 3,
                    // then posts the hide task with no delay.
                    ImageDisplayHelper.getInstance().loadOneTimeGif(mContext, "file:///android_asset/" +
                            emojiModel.getAnimation(), imageView, 3, new ImageDisplayHelper.GifListener() {
                        @Override
                        public void gifPlayComplete() {
                            if (emojiModel.getRunnable() != null) {
                                imageView.postDelayed(emojiModel.getRunnable(), 0);
                            } else {
                                imageView.setVisibility(View.GONE);
                                imageView.setImageResource(0);
                                emojiModels.remove(index);
                            }
                        }
                    });
                    break;
                case 2:
                    // Type 2 plays getAnimation() with count argument 2, then shows the still
                    // image at getAnimIndex() for 1000 ms before hiding.
                    ImageDisplayHelper.getInstance().loadOneTimeGif(mContext, "file:///android_asset/" +
                            emojiModel.getAnimation(), imageView, 2, new ImageDisplayHelper.GifListener() {
                        @Override
                        public void gifPlayComplete() {

                            ImageDisplayHelper.getInstance().displayNoOptions(mContext, imageView, "file" +
                                    ":///android_asset/" +
                                    emojiModel.getImages().get(emojiModel.getAnimIndex()));
                            if (emojiModel.getRunnable() != null) {
                                imageView.postDelayed(emojiModel.getRunnable(), 1000);
                            } else {
                                imageView.setVisibility(View.GONE);
                                imageView.setImageResource(0);
                                emojiModels.remove(index);
                            }
                        }
                    });
                    break;
                case 3:
                    // Type 3 picks the GIF and the still image by the same getAnimIndex(), so both
                    // lists need an element at that index.
                    ImageDisplayHelper.getInstance().loadOneTimeGif(mContext, "file:///android_asset/" +
                            emojiModel.getAnimations().get(emojiModel.getAnimIndex()), imageView, 1, new ImageDisplayHelper.GifListener() {
                        @Override
                        public void gifPlayComplete() {
                            ImageDisplayHelper.getInstance().displayNoOptions(mContext, imageView, "file:///android_asset/" +
                                    emojiModel.getImages().get(emojiModel.getAnimIndex()));
                            if (emojiModel.getRunnable() != null) {
                                imageView.postDelayed(emojiModel.getRunnable(), 1000);
                            } else {
                                imageView.setVisibility(View.GONE);
                                imageView.setImageResource(0);
                                emojiModels.remove(index);
                            }

                        }
                    });
                    break;
            }
        }
    }
}
