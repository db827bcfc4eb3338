/*
 * Binds each UserInfo into one row of a recent-conversation list: preview text, avatar, name,
 * badges, online dot, and the call and red-packet icons. The preview follows the custom attachment
 * type; for tip messages it comes from a JSON digest fetched through the RecentContactsCallback,
 * with messageContent as the fallback. The red-packet visibility set while building the preview is
 * read back later to decide the video-call icon, so that order matters. Each row's touch listener
 * stores the last raw touch position in fields read through getParentX and getParentY. setCallback
 * must come before any tip row is bound.
 */
package cn.telrelix.app.v2.module.message.model;

import android.graphics.Color;
import android.text.Html;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import cn.telrelix.app.v2.R;
import cn.telrelix.app.v2.model.AppSettingBean;
import cn.telrelix.app.v2.model.TagsBean;
import cn.telrelix.app.v2.model.UserInfo;
import cn.telrelix.app.v2.module.message.chat.extension.AccostAttachment;
import cn.telrelix.app.v2.module.message.chat.extension.AgreeRequestWechatAttachment;
import cn.telrelix.app.v2.module.message.chat.extension.AssistantAttachment;
import cn.telrelix.app.v2.module.message.chat.extension.GiftAttachment;
import cn.telrelix.app.v2.module.message.chat.extension.RejectRequestWechatAttachment;
import cn.telrelix.app.v2.module.message.chat.extension.RequestWechatAttachment;
import cn.telrelix.app.v2.module.message.chat.extension.SameCityAttachment;
import cn.telrelix.app.v2.module.message.chat.extension.SpindriftAttachment;
import cn.telrelix.app.v2.module.message.chat.extension.TopicSelectAttachment;
import cn.telrelix.app.v2.util.AppSettingUtil;
import cn.telrelix.app.v2.util.CommonUtil;
import cn.telrelix.app.v2.util.DateUtil;
import cn.telrelix.app.v2.util.UserUtil;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lang.common.log.LogUtils;
import com.lang.common.utils.RelationUtils;
import com.lang.common.utils.UiUtil;
import com.lang.common.utils.image.ImageDisplayHelper;
import com.lang.common.utils.json.GsonImplHelp;
import com.netease.nim.uikit.business.recent.RecentContactsCallback;
import com.netease.nim.uikit.business.uinfo.UserInfoHelper;
import com.netease.nim.uikit.common.ui.imageview.HeadImageView;
import com.netease.nim.uikit.common.util.sys.ScreenUtil;
import com.netease.nim.uikit.common.util.sys.TimeUtil;
import com.netease.nim.uikit.impl.NimUIKitImpl;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;

import java.util.ArrayList;
import java.util.List;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

public class ExchangeMessageAdapter extends BaseQuickAdapter<UserInfo, BaseViewHolder> {

    /**
     * Raw screen coordinates of the most recent touch on any row. They are shared by all rows and
     * stay 0 until the first touch.
     */
    private int parentX;
    private int parentY;
    /**
     * Supplies tip-message digests to convert and stays null unless setCallback is called.
     */
    private RecentContactsCallback callback;

    /**
     * When false, every row shows the iv_alpha view. Rows already bound keep their old state until
     * they are bound again.
     */
    private boolean userIsPay = true;//默认调入此也先设置为全部付费

    public ExchangeMessageAdapter(List<UserInfo> data) {
        super(R.layout.item_anchor_message_list, data);
    }

    public void setUserIsPay(boolean userIsPay) {
        this.userIsPay = userIsPay;
    }

    @Override
    protected void convert(BaseViewHolder holder, UserInfo item) {
        // The row view carries its own UserInfo as a tag.
        holder.itemView.setTag(item);
        // Every row starts with the red-packet icon gone and the call icon visible. The branches
        // below override these, and later checks read the red-packet state back.
        holder.setGone(R.id.iv_message_red_envelopes, false);
        holder.setGone(R.id.iv_call_video, true);

        if (item.msgTypeEnum == MsgTypeEnum.custom) {
            if (item.msgAttachment != null) {
                if (item.msgAttachment instanceof GiftAttachment) {
                    GiftAttachment giftAttachment = (GiftAttachment) item.msgAttachment;
                    // The conversation id equals the last sender when the other party sent the
                    // message, so in that case the gift counts as received.
                    if (TextUtils.equals(item.id, item.getFromAccount)) {
                        holder.setText(R.id.tv_content, "「收到礼物」");
                    } else {
                        holder.setText(R.id.tv_content, "「发出礼物」");
                    }
                    holder.setTextColor(R.id.tv_content, ContextCompat.getColor(mContext, R.color.color_EF1263));
                } else if (item.msgAttachment instanceof AccostAttachment) {
                    AccostAttachment accostAttachment = (AccostAttachment) item.msgAttachment;
                    // showType 1 words the row as a red packet and 2 as a gift. For a received
                    // one, the red-packet icon replaces the call icon.
                    if (accostAttachment.showType == 1) {
                        if (TextUtils.equals(item.id, item.getFromAccount)) {
                            holder.setText(R.id.tv_content, "「收到搭讪红包请领取」");
                            // The unread count is zeroed on the model itself, so the badge near
                            // the end of convert is hidden for accost rows in both directions.
                            item.unreadNum = 0;
                            holder.setGone(R.id.iv_message_red_envelopes, true);
                            holder.setGone(R.id.iv_call_video, false);
                        } else {
                            item.unreadNum = 0;
                            holder.setText(R.id.tv_content, "「发出搭讪红包」");
                        }
                    } else if (accostAttachment.showType == 2) {
                        if (TextUtils.equals(item.id, item.getFromAccount)) {
                            holder.setText(R.id.tv_content, "「收到搭讪礼物请领取」");
                            item.unreadNum = 0;
                            holder.setGone(R.id.iv_message_red_envelopes, true);
                            holder.setGone(R.id.iv_call_video, false);
                        } else {
                            item.unreadNum = 0;
                            holder.setText(R.id.tv_content, "「发出搭讪礼物」");
                        }
                    }
                    holder.setTextColor(R.id.tv_content, ContextCompat.getColor(mContext, R.color.color_EF1263));
                } else if (item.msgAttachment instanceof AssistantAttachment) {
                    AssistantAttachment assistantAttachment = (AssistantAttachment) item.msgAttachment;
                    // Types 101 and 102 get fixed voice and video labels; any other type shows the
                    // attachment title.
                    if (assistantAttachment.type == 101) {
                        holder.setText(R.id.tv_content, "「语音」");
                    } else if (assistantAttachment.type == 102) {
                        holder.setText(R.id.tv_content, "「视频」");
                    } else {
                        holder.setText(R.id.tv_content, assistantAttachment.title);
                    }
                    // This is the plain preview colour shared by every branch that is not
                    // highlighted.
                    holder.setTextColor(R.id.tv_content, 0xFFA1A2AA);
                } else if (item.msgAttachment instanceof SameCityAttachment) {
                    holder.setText(R.id.tv_content, Html.fromHtml("[系统为你匹配到了<font color='#DB8BFD'>同省</font>的他]"));
                    holder.setTextColor(R.id.tv_content, ContextCompat.getColor(mContext, R.color.color_EF1263));
                    holder.setGone(R.id.iv_message_red_envelopes, false);
                    holder.setGone(R.id.iv_call_video, true);

                } else if (item.msgAttachment instanceof SpindriftAttachment) {
                    SpindriftAttachment spindriftAttachment = (SpindriftAttachment) item.msgAttachment;
                    // Type 4 is handled like a received red packet: unread count zeroed,
                    // red-packet icon shown and highlighted text.
                    if (spindriftAttachment.type == 4) {
                        holder.setText(R.id.tv_content, "「收到搭讪红包请领取」");
                        item.unreadNum = 0;
                        holder.setGone(R.id.iv_message_red_envelopes, true);
                        holder.setGone(R.id.iv_call_video, false);
                        holder.setTextColor(R.id.tv_content, ContextCompat.getColor(mContext, R.color.color_EF1263));
                    } else {
                        holder.setText(R.id.tv_content, spindriftAttachment.content);
                        holder.setTextColor(R.id.tv_content, 0xFFA1A2AA);
                    }
                } else if (item.msgAttachment instanceof RequestWechatAttachment) {
                    // Not equal means the current user sent the request, so the wording is from
                    // their side. The two reply types below use the same test.
                    if (!TextUtils.equals(item.id, item.getFromAccount)) {
                        holder.setText(R.id.tv_content, "请求添加对方的联系方式");
                    } else {
                        holder.setText(R.id.tv_content, "对方请求添加您的联系方式");
                    }
                    holder.setTextColor(R.id.tv_content, 0xFFA1A2AA);
                } else if (item.msgAttachment instanceof RejectRequestWechatAttachment) {
                    if (!TextUtils.equals(item.id, item.getFromAccount)) {
                        holder.setText(R.id.tv_content, "拒绝对方添加您的联系方式");
                    } else {
                        holder.setText(R.id.tv_content, "对方拒绝添加您的联系方式");
                    }
                    holder.setTextColor(R.id.tv_content, 0xFFA1A2AA);
                } else if (item.msgAttachment instanceof AgreeRequestWechatAttachment) {
                    if (!TextUtils.equals(item.id, item.getFromAccount)) {
                        holder.setText(R.id.tv_content, "同意对方添加您的联系方式");
                    } else {
                        holder.setText(R.id.tv_content, "对方同意添加您的联系方式");
                    }
                    holder.setTextColor(R.id.tv_content, 0xFFA1A2AA);
                } else if (item.msgAttachment instanceof TopicSelectAttachment) {
                    // Only the bracketed topic marker is shown, coloured by its inline font tag
                    // rather than by the text colour set on the next line.
                    holder.setText(R.id.tv_content, Html.fromHtml("<font color='#EF1263'>[话题]</font>"));
                    holder.setTextColor(R.id.tv_content, 0xFFA1A2AA);
                } else {
                    holder.setText(R.id.tv_content, item.messageContent);
                    holder.setTextColor(R.id.tv_content, 0xFFA1A2AA);
                }

            } else {
                holder.setText(R.id.tv_content, item.messageContent);
                holder.setTextColor(R.id.tv_content, 0xFFA1A2AA);
            }
        } else {
            // For non-custom messages, only tip messages get a digest from the callback. Every
            // other type keeps the empty string and falls through to messageContent.
            String string = "";
            if (item.msgTypeEnum == MsgTypeEnum.tip) {
                string = callback.getDigestOfTipMsg(item.recentContact);
            }
            LogUtils.e("string=-------------------" + string);
            if (!TextUtils.isEmpty(string)) {
                try {
                    // The digest is parsed as PushInfo JSON. A parse error, or any other exception
                    // in this block, falls back to messageContent.
                    PushInfo pushInfo = GsonImplHelp.getInstance().fromJson(string, PushInfo.class);
                    if (!TextUtils.isEmpty(pushInfo.title)) {
                        // An anti-spam notice shows its origintext in the plain colour. Any other
                        // push with a title is shown as [title] in the highlight colour.
                        if (TextUtils.equals(pushInfo.messagetype, "notificationandmessagbox") &&
                                TextUtils.equals(pushInfo.contentType, "immessage_antispam")) {
                            holder.setText(R.id.tv_content, pushInfo.origintext);
                            holder.setTextColor(R.id.tv_content, 0xFFA1A2AA);
                        } else {
                            holder.setText(R.id.tv_content, Html.fromHtml("[" + pushInfo.title + "]"));
                            holder.setTextColor(R.id.tv_content, ContextCompat.getColor(mContext, R.color.color_EF1263));
                        }

                        // A new-user-task push that carries a non-empty goodscoin also shows the
                        // red-packet icon in place of the call icon.
                        if (pushInfo.contentType != null && pushInfo.contentType.equals(ContentType.NEWUSERTASK.getValue())) {
                            if (pushInfo.goodscoin != null && !TextUtils.isEmpty(pushInfo.goodscoin)) {
                                holder.setGone(R.id.iv_message_red_envelopes, true);
                                holder.setGone(R.id.iv_call_video, false);
                            }
                        }
                    } else {
                        holder.setText(R.id.tv_content, item.messageContent);
                        holder.setTextColor(R.id.tv_content, 0xFFA1A2AA);
                    }
                } catch (Exception e) {
                    holder.setText(R.id.tv_content, item.messageContent);
                    holder.setTextColor(R.id.tv_content, 0xFFA1A2AA);
                }
            } else {
                holder.setText(R.id.tv_content, item.messageContent);
                holder.setTextColor(R.id.tv_content, 0xFFA1A2AA);
            }
        }

        // Without a header image URL, the avatar is loaded from the IM account's own profile by
        // id.
        if (TextUtils.isEmpty(item.headerImg)) {
            ((HeadImageView) holder.getView(R.id.iv_head)).loadBuddyAvatar(item.id);
        } else {
            // A locked contact gets a clear circular avatar only when the app setting exists and
            // its freeUserImLocked is 0. A missing setting or any other value gives a blurred,
            // rounded image.
            if (item.imLocked) {
                AppSettingBean appSettingBean = AppSettingUtil.getInstance().getAppSettingBean();
                if (null != appSettingBean && appSettingBean.getFreeUserImLocked() == 0) {
                    ImageDisplayHelper.getInstance().loadCircleImage(mContext, item.headerImg, (ImageView) holder.getView(R.id.iv_head));
                } else {
                    ImageDisplayHelper.getInstance().loadBlurImage(mContext, item.headerImg, (ImageView) holder.getView(R.id.iv_head),
                            90, UiUtil.dip2px(29), RoundedCornersTransformation.CornerType.ALL);
                }
            } else {
                ImageDisplayHelper.getInstance().loadCircleImage(mContext, item.headerImg, (ImageView) holder.getView(R.id.iv_head));
            }
        }
        // The name comes from alias first, then nickname, then the IM display name through
        // updateNickLabel, which also caps its width.
        if (TextUtils.isEmpty(item.alias)) {
            if (TextUtils.isEmpty(item.nickname)) {
                updateNickLabel(holder, UserInfoHelper.getUserTitleName(item.id, item.sessionTypeEnum));
            } else {
                holder.setText(R.id.tv_name, item.nickname);
            }
        } else {
            holder.setText(R.id.tv_name, item.alias);
        }
        updateOnlineState(holder, item);
        holder.setText(R.id.tv_time, TimeUtil.getTimeShowString(item.messageTime, true));
        // A zero count hides the badge with INVISIBLE, so its space in the layout is kept. Accost
        // and type-4 rows were zeroed above.
        holder.setText(R.id.tv_unread, item.unreadNum + "");
        if (item.unreadNum == 0) {
            holder.setVisible(R.id.tv_unread, false);
        } else {
            holder.setVisible(R.id.tv_unread, true);
        }

        //判断是否是主播
        if (item.anchor) {
            // An anchor row shows the call icon only when video is enabled and no red packet is
            // showing. It never shows the VIP tag or the paid icon.
            if (item.enablevideo) {
                //判断是否收到搭讪红包，指向隐藏视频通话
                View message_view = holder.getView(R.id.iv_message_red_envelopes);
                if (message_view.getVisibility() == View.VISIBLE) {
                    holder.setVisible(R.id.iv_call_video, false);
                } else {
                    holder.setVisible(R.id.iv_call_video, true);
                    // Call-icon taps reach the adapter's child-click listener, with the row's
                    // UserInfo as that view's tag.
                    holder.addOnClickListener(R.id.iv_call_video);
                    holder.setTag(R.id.iv_call_video, item);
                }
            } else {
                holder.setVisible(R.id.iv_call_video, false);
            }
            holder.setGone(R.id.tv_user_vip, false);
            holder.setGone(R.id.iv_user_payed, false);
            holder.setTextColor(R.id.tv_name, ContextCompat.getColor(mContext, R.color.color_333333));
        } else {
            //判断是否是VIP会员，红色会员样式，普通用户不显示
            if (item.userLevel >= 1) {
                // Level 1 and up counts as a member: red name, paid icon hidden and a VIP tag. For
                // example, userLevel 3 gives VIP3.
                holder.setGone(R.id.iv_user_payed, false);
                holder.setTextColor(R.id.tv_name, ContextCompat.getColor(mContext, R.color.red_common));
                //设置vip等级
                int vipGrade = (int) item.userLevel;
                if (vipGrade != 0) {
                    holder.setGone(R.id.tv_user_vip, true);
                    String gradeStr = "VIP" + vipGrade;
                    holder.setText(R.id.tv_user_vip, gradeStr);
                } else {
                    holder.setGone(R.id.tv_user_vip, false);
                }

                TagsBean tagsBean = item.tags;
                if (null != tagsBean) {
                    ArrayList<String> isShowGrades = tagsBean.getIsShowGrade();
                    if (null != isShowGrades && isShowGrades.size() > 0) {
                        // Above grade 4, the tag drops its number when the first isShowGrade entry
                        // parses as true, ignoring case. For grade 5 with ["true"], it reads just
                        // VIP.
                        if (vipGrade > 4) {
                            boolean show_Grade = Boolean.parseBoolean(isShowGrades.get(0));
                            if (show_Grade) {
                                holder.setText(R.id.tv_user_vip, "VIP");
                            }
                        }
                    }
                }

                // If the logged-in user is an anchor whose star is below 3, the tag reads plain
                // VIP, overriding both cases above.
                UserInfo myInfo = UserUtil.getInstance().getUserInfo();
                if (myInfo.anchor && myInfo.anchorInfoVO != null) {
                    if (myInfo.anchorInfoVO.star < 3) {
                        holder.setText(R.id.tv_user_vip, "VIP");
                    }
                }

            } else {
                // Non-members show no VIP tag, and the paid icon follows item.payed.
                holder.setGone(R.id.tv_user_vip, false);
                holder.setTextColor(R.id.tv_name, ContextCompat.getColor(mContext, R.color.color_333333));
                //判断是否是付费用户
                if (item.payed) {
                    holder.setGone(R.id.iv_user_payed, true);
                } else {
                    holder.setGone(R.id.iv_user_payed, false);
                }
            }

            //判断是否收到搭讪红包，指向隐藏视频通话
            View message_view = holder.getView(R.id.iv_message_red_envelopes);
            // This is the same rule as for anchors but without the enablevideo check: the call
            // icon appears and becomes clickable only while no red packet is showing.
            if (message_view.getVisibility() == View.VISIBLE) {
                holder.setVisible(R.id.iv_call_video, false);
            } else {
                holder.setVisible(R.id.iv_call_video, true);
                holder.addOnClickListener(R.id.iv_call_video);
                holder.setTag(R.id.iv_call_video, item);
            }
        }

        // A new listener is set on every bind. It records where the finger was and returns false,
        // so the touch is not consumed and normal row clicks still fire.
        holder.itemView.setOnTouchListener(new View.OnTouchListener() {
                                               @Override
                                               public boolean onTouch(View v, MotionEvent event) {
                                                   /**
                                                    * 这个获取的是x y轴的坐标
                                                    */
                                                   parentX = (int) event.getRawX();
                                                   parentY = (int) event.getRawY();
                                                   return false;
                                               }
                                           }

        );

        // iv_alpha is gone for paying viewers and shown otherwise, the same for every row.
        if (userIsPay) {
            holder.setGone(R.id.iv_alpha, false);
        } else {
            holder.setGone(R.id.iv_alpha, true);
        }

        // A true result from TimeCompare on createdDate and payed hides tv_new_user; false shows
        // it.
        boolean isNewUser = DateUtil.getInstance().TimeCompare(item.createdDate, item.payed);
        if (isNewUser) {
            holder.setGone(R.id.tv_new_user, false);
        } else {
            holder.setGone(R.id.tv_new_user, true);
        }

        CommonUtil.getInstance().setShowImgReal(mContext, item.headerImgReal, (TextView) holder.getView(R.id.iv_authenticate_self));

        // The guard count is shown only below 10 and hidden at 10 or more. For example, 12 hides
        // it and 5 shows it.
        holder.setText(R.id.tv_guard, "" + item.relationpoint);
        if (item.relationpoint >= 10) {
            holder.setGone(R.id.tv_guard, false);
        } else {
            holder.setGone(R.id.tv_guard, true);
        }
        RelationUtils.getInstance().setRelationIcon(item.relationpoint, (ImageView) holder.getView(R.id.iv_relation));

        RelativeLayout rlGroup = (RelativeLayout) holder.getView(R.id.rl_group);
        // Rows flagged isMessageDelete get a white background; all others get the tinted one.
        if (item.isMessageDelete) {
            rlGroup.setBackgroundColor(Color.WHITE);
        } else {
            rlGroup.setBackgroundColor(0xFFF8F8FA);
        }

        // Avatar taps reach the adapter's child-click listener, with the row's UserInfo as the
        // view tag.
        holder.addOnClickListener(R.id.iv_head);
        holder.setTag(R.id.iv_head, item);
    }

    protected void updateNickLabel(BaseViewHolder holder, String nickLabel) {
        TextView nickNameTextView = (TextView) holder.getView(R.id.tv_name);
        // The name may use the screen width minus 120 dp. When that is not positive, for example
        // while screenWidth is still 0, the earlier max width stays.
        int maxWidth = ScreenUtil.screenWidth - ScreenUtil.dip2px(120);
        if (maxWidth > 0) {
            nickNameTextView.setMaxWidth(maxWidth);
        }
        nickNameTextView.setText(nickLabel);
    }

    protected void updateOnlineState(BaseViewHolder holder, UserInfo item) {
        ImageView presenceText = (ImageView) holder.getView(R.id.iv_online);
        // The dot starts gone. Team and super-team sessions keep it hidden; other sessions show
        // it, styled from the online-state text.
        presenceText.setVisibility(View.GONE);

        if (item.sessionTypeEnum == SessionTypeEnum.Team || item.sessionTypeEnum == SessionTypeEnum.SUPER_TEAM) {
            presenceText.setVisibility(View.GONE);
        } else {
            presenceText.setVisibility(View.VISIBLE);
            String content = getOnlineStateContent(item);

            int position = holder.getLayoutPosition();
            // Empty text or [离线] means offline. Any other text, including [忙碌], is styled as free.
            if (TextUtils.isEmpty(content) || "[离线]".equals(content)) {
                CommonUtil.getInstance().setOnlineOval("offline", presenceText, position);
            } else if ("[忙碌]".equals(content)) {
                CommonUtil.getInstance().setOnlineOval("free", presenceText, position);
            } else {
                CommonUtil.getInstance().setOnlineOval("free", presenceText, position);
            }
        }
    }

    protected String getOnlineStateContent(UserInfo item) {
        // Only P2P sessions with online state enabled ask the provider. Anything else returns
        // empty, which updateOnlineState shows as offline.
        if (item.sessionTypeEnum == SessionTypeEnum.P2P && NimUIKitImpl.enableOnlineState()) {
            return NimUIKitImpl.getOnlineStateContentProvider().getSimpleDisplay(item.id);
        } else {
            return "";
        }
    }

    public int getParentX() {
        return parentX;
    }

    public int getParentY() {
        return parentY;
    }

    /**
     * Must be set before any tip-message row is bound, since convert calls it directly for those
     * rows.
     */
    public void setCallback(RecentContactsCallback callback) {
        this.callback = callback;
    }
}
