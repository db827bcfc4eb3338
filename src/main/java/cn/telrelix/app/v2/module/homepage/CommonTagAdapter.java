/*
 * Binds a mixed list of home-page tab entries to eight row layouts, choosing the layout from each
 * SameCityInfo's itemType and filling it from that entry's user or room data. The constructor
 * captures the tab parameters, the global UI parameters and two app-setting location switches
 * once. bindItem reads them on every bind to decide which badges, buttons and address text appear,
 * so a changed setting only shows in a newly built adapter. Clickable child views get the row's
 * UserInfo as a tag and are registered for child-click dispatch, leaving the click handling itself
 * to the adapter's owner. setScrollCommonInfos and the video delete handler both change state and
 * then trigger a rebind so the affected rows refresh.
 */
package cn.telrelix.app.v2.module.homepage;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.telrelix.app.v2.R;
import cn.telrelix.app.v2.model.AppSettingBean;
import cn.telrelix.app.v2.model.ScrollCommonInfo;
import cn.telrelix.app.v2.model.UiParams;
import cn.telrelix.app.v2.model.UiSettingInfo;
import cn.telrelix.app.v2.model.UiTagInfo;
import cn.telrelix.app.v2.model.UserInfo;
import cn.telrelix.app.v2.module.homepage.model.SameCityInfo;
import cn.telrelix.app.v2.util.AppSettingUtil;
import cn.telrelix.app.v2.util.CommonUtil;
import cn.telrelix.app.v2.util.DateUtil;
import cn.telrelix.app.v2.util.StringUtils;
import cn.telrelix.app.v2.util.TimeUtils;
import cn.telrelix.app.v2.util.UiSettingUtil;
import cn.telrelix.app.v2.util.UserUtil;
import cn.telrelix.app.v2.view.SameCityView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lang.common.log.LogUtils;
import com.lang.common.utils.RelationUtils;
import com.lang.common.utils.SpannableStringUtils;
import com.lang.common.utils.UiUtil;
import com.lang.common.utils.image.ImageDisplayHelper;
import com.lang.common.view.widget.roundtextview.RoundTextView;
import com.trello.rxlifecycle3.LifecycleProvider;

import io.reactivex.ObservableTransformer;

import java.util.List;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

/**
 * 标签tab使用的adapter
 */
public class CommonTagAdapter extends BaseMultiItemQuickAdapter<SameCityInfo, BaseViewHolder> {
    /**
     * Used only when binding an itemType 0 row, where it is passed with the transformer and
     * fragment manager to SameCityView.setup.
     */
    private LifecycleProvider lifecycleProvider;

    /**
     * Passed unchanged to SameCityView.setup for itemType 0 rows and not applied anywhere else
     * here.
     */
    private ObservableTransformer mObservableTransformer;
    private FragmentManager mFragmentManager;
    /**
     * Per-tab display switches. Its params field gates the true-face, online, lock, real-name,
     * call-up, video and optimization badges, and a key of "province" enables the online override.
     * It must be non-null, because every user row reads tagInfo.params without checking tagInfo
     * first.
     */
    private UiTagInfo tagInfo;
    /**
     * Only its emptiness matters here: a non-null, non-empty list switches the call label in
     * itemType 4 and 6 rows from video_with_ta to free_video.
     */
    private List<ScrollCommonInfo> scrollCommonInfos;
    /**
     * Read once in the constructor and final, so a later change to the app setting only takes
     * effect in a new adapter. When it is false, no row shows any location.
     */
    private final boolean showProvinceLocation;
    /**
     * Consulted only for anchors, and only when showProvinceLocation is true. When it is false,
     * the anchor's province is left out entirely.
     */
    private final boolean showAnchorProvinceLocation;
    /**
     * Stays null when no UI setting info exists. Every use checks for null first and then falls
     * through to the like or private-message branch.
     */
    private UiParams uiParams;

    /**
     * The library calls convert each time a row is bound, including recycled rows. Delegating to
     * the protected bindItem lets a subclass replace the binding without touching the library
     * hook.
     */
    @Override
    protected void convert(BaseViewHolder helper, SameCityInfo item) {
        bindItem(helper, item);
    }

    /**
     * data becomes the adapter's backing list. appSettingBean is dereferenced without a null
     * check, so the app settings must be available before this adapter is constructed.
     */
    public CommonTagAdapter(List<SameCityInfo> data, LifecycleProvider lifecycleProvider, ObservableTransformer observableTransformer, FragmentManager fragmentManager, UiTagInfo tagInfo) {
        super(data);
        this.lifecycleProvider = lifecycleProvider;
        this.mObservableTransformer = observableTransformer;
        this.mFragmentManager = fragmentManager;
        this.tagInfo = tagInfo;
        // When this returns null, uiParams keeps its default of null.
        UiSettingInfo uiSettingInfo = UiSettingUtil.getInstance().getUiSettingInfo();
        if (uiSettingInfo != null) {
            uiParams = uiSettingInfo.params;
        }
        AppSettingBean appSettingBean = AppSettingUtil.getInstance().getAppSettingBean();
        showProvinceLocation = appSettingBean.isClient_showProvinceLocation();
        showAnchorProvinceLocation = appSettingBean.isClient_showAnchorProvinceLocation();

        // Registers a layout for each itemType value. bindItem's if-chain branches on the same
        // values; a type registered here without a branch there is inflated with nothing bound, as
        // type 2 is.
        addItemType(1, R.layout.item_same_city);
        addItemType(0, R.layout.item_same_optimization);
        addItemType(2, R.layout.item_ad_125);
        addItemType(3, R.layout.item_recommend_room);
        addItemType(4, R.layout.item_user_nearby);
        addItemType(5, R.layout.item_superior_girl);
        addItemType(6, R.layout.item_new_today);
        addItemType(7, R.layout.item_free_chat);
    }

    /**
     * Keeps the list by reference and refreshes every row, because the call label in itemType 4
     * and 6 rows depends on whether this list is empty.
     */
    public void setScrollCommonInfos(List<ScrollCommonInfo> scrollCommonInfos) {
        this.scrollCommonInfos = scrollCommonInfos;
        notifyDataSetChanged();
    }

    /**
     * Dispatches on item.itemType. Types 1, 6 and 7 are user rows with a text summary line; 4 is a
     * nearby-user card with distance and address; 5 is a large featured-user card with an optional
     * video; 0 hosts a SameCityView; 3 is a room entry; 2 has nothing to bind. User rows assume
     * item.userInfo is non-null.
     */
    protected void bindItem(BaseViewHolder helper, SameCityInfo item) {
        if (item.itemType == 1) {
            UserInfo userInfo = item.userInfo;
            // The whole row carries the UserInfo as its tag, so a row click handler can recover
            // which user was tapped.
            helper.itemView.setTag(userInfo);
            // Prefers alias over nickname, and passes whichever is chosen through subNickName with
            // a limit of 5.
            helper.setText(R.id.tv_user_name,
                    TextUtils.isEmpty(userInfo.alias) ?
                            StringUtils.subNickName(userInfo.nickname, 5) : StringUtils.subNickName(userInfo.alias, 5));
            // Any positive viplevel colours the name red. The explicit else resets the colour,
            // because the holder may be recycled from a VIP row.
            if (userInfo.viplevel > 0) {
                helper.setTextColor(R.id.tv_user_name, ContextCompat.getColor(mContext, R.color.red_common));
            } else {
                helper.setTextColor(R.id.tv_user_name, ContextCompat.getColor(mContext, R.color.color_333333));
            }
            // Builds the summary line in this order: location, age, height, profession, with every
            // segment after the first preceded by "  |  ". Example: a non-anchor with province
            // "Hubei", city "Wuhan", age 24, height "168" and no profession gives "HubeiWuhan  |
            // 24岁  |  168cm".
            StringBuilder builder = new StringBuilder();
            if (showProvinceLocation) {
                // Anchors show only the province, and only when the anchor switch is on; otherwise
                // their line starts directly with the age. Non-anchors need a non-empty city to
                // show province plus city; an empty city prints 未知 even when the province is
                // known.
                if (userInfo.anchor) {
                    if (showAnchorProvinceLocation) {
                        if (!TextUtils.isEmpty(userInfo.province)) {
                            builder.append(userInfo.province);
                        } else {
                            builder.append("未知");
                        }
                        builder.append("  |  ");
                    }
                } else {
                    if (!TextUtils.isEmpty(userInfo.city)) {
                        builder.append(userInfo.province + userInfo.city);
                    } else {
                        builder.append("未知");
                    }
                    builder.append("  |  ");
                }
            }
            // The age segment is always appended, so the height and profession segments can put
            // the separator in front of themselves unconditionally.
            builder.append(TimeUtils.getAgeByBirth(userInfo.birthday) + "岁");
            // A null setting leaves out both height and profession, and the line ends at the age.
            if (userInfo.setting != null) {
                if (!TextUtils.isEmpty(userInfo.setting.height)) {
                    builder.append("  |  ");
                    builder.append(userInfo.setting.height + "cm");
                }
                if (!TextUtils.isEmpty(userInfo.setting.profession)) {
                    builder.append("  |  ");
                    builder.append(userInfo.setting.profession);
                }
            }
            // Anchors skip this block, so the grade badge and paid icon are only set for ordinary
            // users.
            if (!userInfo.anchor) {
                CommonUtil.getInstance().setGradeBgAndStr(userInfo, helper.getView(R.id.ll_grade_bg), (TextView) helper.getView(R.id.tv_grade_str), (TextView) helper.getView(R.id.tv_lv_grade_str));

                // A userLevel of 1 or more shows the grade badge and hides the paid icon. Below
                // that, the grade badge is hidden and the paid icon follows payed.
                if (userInfo.userLevel >= 1) {
                    helper.setGone(R.id.iv_user_payed, false);
                    helper.setGone(R.id.ll_grade_bg, true);
                } else {
                    helper.setGone(R.id.ll_grade_bg, false);
                    if (userInfo.payed) {
                        helper.setGone(R.id.iv_user_payed, true);
                    } else {
                        helper.setGone(R.id.iv_user_payed, false);
                    }
                }
            }
            helper.setText(R.id.tv_slogan, userInfo.slogan);
            // setGone with false hides the slogan view so an empty slogan takes no space in the
            // row.
            if (TextUtils.isEmpty(userInfo.slogan)) {
                helper.setGone(R.id.tv_slogan, false);
            } else {
                helper.setGone(R.id.tv_slogan, true);
            }

            helper.setText(R.id.tv_user_info, builder.toString());
            //设置点击按钮图标
            if (tagInfo.params != null && tagInfo.params.showCallUp == 1) {
                helper.setText(R.id.tv_type, R.string.preferred);
                helper.setImageResource(R.id.message_image, R.drawable.icon_big_image_call);
            } else if (uiParams != null && TextUtils.equals("1", uiParams.showMessgae)) {
                helper.setText(R.id.tv_type, R.string.private_message);
                helper.setImageResource(R.id.message_image, R.drawable.ic_new_private_message);
            } else {
                //点赞成功则显示私信
                if (userInfo.isLike == 1) {
                    helper.setText(R.id.tv_type, R.string.private_message);
                    helper.setImageResource(R.id.message_image, R.drawable.ic_new_private_message);
                } else {
                    helper.setText(R.id.tv_type, "搭讪");
                    helper.setImageResource(R.id.message_image, R.drawable.icon_new_home_like2);
                }
            }


            // Corner radius of 8dp, converted to pixels for the current screen.
            ImageDisplayHelper.getInstance().loadRoundCircleImage(mContext,
                    userInfo.headerImg, helper.getView(R.id.head_image),
                    UiUtil.dip2px(8));

            // addOnClickListener registers these views for the adapter's item-child click
            // callback. The tags set just after give that callback the UserInfo it needs.
            helper.addOnClickListener(R.id.head_image);

            helper.addOnClickListener(R.id.rll_right);

            helper.setTag(R.id.head_image, userInfo);

            helper.setTag(R.id.rll_right, userInfo);

            helper.setTag(R.id.tv_type, userInfo);
            //设置真人头像认证
            if (tagInfo.params != null && tagInfo.params.showTrueFace == 1) {

                CommonUtil.getInstance().setShowImgReal(mContext, userInfo.headerImgReal, (TextView) helper.getView(R.id.iv_authenticate_self));
            } else {
                helper.setGone(R.id.tv_authenticate_self, false);
            }
            //设置实人认证
            helper.setGone(R.id.tv_real_name, userInfo.realpersonauthok);
            //设置在线状态
            if (tagInfo.params != null && tagInfo.params.showOnline == 1) {
                ImageView imageView = helper.getView(R.id.iv_online);
                // The holder's layout position is reused below as the offset argument to
                // setNearByOnline.
                int offset = helper.getLayoutPosition();
                LogUtils.e("dev--------offset" + offset);
                // On the "province" tab, positions 0 to 29 get online set to "free" on the model
                // object itself, so the value stays on the item after this bind. Position 30 and
                // beyond keep their own online value.
                if (tagInfo != null && TextUtils.equals(tagInfo.key, "province")) {
                    if (offset < 30) {
                        userInfo.online = "free";
                    }
                }

                CommonUtil.getInstance().setNearByOnline(userInfo, imageView, offset);
            } else {
                helper.setGone(R.id.iv_online, false);
            }
            //设置新用户
            if (DateUtil.getInstance().TimeCompare(userInfo.createdDate, userInfo.payed)) {
                helper.setGone(R.id.tv_new_user, false);
            } else {
                helper.setGone(R.id.tv_new_user, true);
            }
            //展示用户身份标识
            RelationUtils.getInstance().showRelation(userInfo.relationpoint, helper.getView(R.id.iv_relation));
            //设置相册，若有相册，则显示
            if (userInfo.getAlbumImages() != null && userInfo.getAlbumImages().size() > 0) {
                helper.setGone(R.id.rv_user_photo, true);
                RecyclerView rvAlbum = helper.getView(R.id.rv_user_photo);
                LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
                layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
                rvAlbum.setLayoutManager(layoutManager);
                SameCityPhotoAdapter albumAdapter = new SameCityPhotoAdapter(userInfo.getAlbumImages());
                rvAlbum.setAdapter(albumAdapter);
                albumAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                        CommonUtil.getInstance().startHomePageActivity(userInfo.id, userInfo.anchor);
                    }
                });
            } else {
                helper.setGone(R.id.rv_user_photo, false);
            }

        } else if (item.itemType == 2) {
            //广告项无需绑定数据
        } else if (item.itemType == 0) {
            // The embedded SameCityView receives the lifecycle provider, transformer and fragment
            // manager again on every bind of this row.
            SameCityView sameCityView = (SameCityView) helper.getView(R.id.view_same_optimization);
            sameCityView.setup(lifecycleProvider, mObservableTransformer, mFragmentManager);
        } else if (item.itemType == 3) {
            // The player count comes from CommonUtil.getRandomInt and is recomputed on every bind
            // rather than kept on the item.
            helper.setText(R.id.tv_room_num,
                    String.format("%s人在玩 美女超多",
                            String.valueOf(CommonUtil.getInstance().getRandomInt(5000, 2000))));
            // The row tag holds the room info rather than a UserInfo, so row click handling for
            // this type receives a room object.
            helper.itemView.setTag(item.roomInfo);
        } else if (item.itemType == 4) {

            UserInfo userInfo = item.userInfo;
            helper.itemView.setTag(userInfo);
            ImageView imageView = helper.getView(R.id.iv_header);

            // Only the top corners are rounded, with a 5dp radius.
            ImageDisplayHelper.getInstance().loadCustRoundCircleImage(mContext,
                    userInfo.headerImg, imageView, UiUtil.dip2px(5),
                    RoundedCornersTransformation.CornerType.TOP);

            // Unlike the other user rows, this name is shown in full without subNickName.
            helper.setText(R.id.tv_name, TextUtils.isEmpty(userInfo.alias) ?
                    userInfo.nickname : userInfo.alias);
            // With call-up on, the video-call block replaces the right-hand action; otherwise the
            // action block shows and the call block is hidden. Each branch sets both visibilities,
            // because a recycled holder keeps the previous row's state.
            if (tagInfo.params != null && tagInfo.params.showCallUp == 1) {
                helper.setGone(R.id.ll_call_video, true);
                helper.setGone(R.id.rll_right, false);
                if (scrollCommonInfos != null && scrollCommonInfos.size() > 0) {
                    helper.setText(R.id.tv_call_type, R.string.free_video);
                } else {
                    helper.setText(R.id.tv_call_type, R.string.video_with_ta);
                }
            } else if (uiParams != null && TextUtils.equals("1", uiParams.showMessgae)) {
                helper.setText(R.id.tv_type, R.string.private_message);
                helper.setImageResource(R.id.message_image, R.drawable.private_message);
                helper.setGone(R.id.ll_call_video, false);
                helper.setGone(R.id.rll_right, true);
            } else {
                helper.setGone(R.id.ll_call_video, false);
                helper.setGone(R.id.rll_right, true);
                //点赞成功则显示私信
                if (userInfo.isLike == 1) {
                    helper.setText(R.id.tv_type, R.string.private_message);
                    helper.setImageResource(R.id.message_image, R.drawable.private_message);
                } else {
                    helper.setText(R.id.tv_type, R.string.like);
                    helper.setImageResource(R.id.message_image, R.drawable.icon_home_like);
                }
            }

            helper.setTag(R.id.rll_right, userInfo);

            helper.addOnClickListener(R.id.rll_right);

            helper.setTag(R.id.ll_call_video, userInfo);

            helper.addOnClickListener(R.id.ll_call_video);

            //计算距离
            double distanceL = CommonUtil.getInstance().getTwo(userInfo.distance);
            String distance;
            if (distanceL < 1000 && distanceL > 0) {
                distance = distanceL + "m";
            } else if (distanceL == -1) {
                distance = "";
            } else {
                distance = CommonUtil.getInstance().getTwo(distanceL / 1000, 1, 1) + "km";
            }
            SpannableStringUtils.getBuilder("").append(distance)
                    .setForegroundColor(ContextCompat.getColor(mContext, R.color.color_333333)).setProportion(1.3f).create();

            //显示地址
            helper.setGone(R.id.rtv_address, true);
            // Uses the same location rules as the summary line, but writes them to their own view.
            // Anchors show the province, or 未知 if it is empty, when the anchor switch is on.
            // Non-anchors show province plus city, or 未知 when the city is empty. Every branch with
            // nothing to display hides the view it just made visible.
            if (showProvinceLocation) {
                if (userInfo.anchor) {
                    if (showAnchorProvinceLocation) {
                        if (TextUtils.isEmpty(userInfo.province)) {
                            helper.setText(R.id.rtv_address, "未知");
                        } else {
                            helper.setText(R.id.rtv_address, userInfo.province);
                        }
                    } else {
                        helper.setGone(R.id.rtv_address, false);
                    }
                } else {
                    if (TextUtils.isEmpty(userInfo.city)) {
                        helper.setText(R.id.rtv_address, "未知");
                    } else {
                        helper.setText(R.id.rtv_address, userInfo.province + userInfo.city);
                    }
                }
            } else {
                helper.setGone(R.id.rtv_address, false);

            }
            //设置真人头像
            if (tagInfo.params != null && tagInfo.params.showTrueFace == 1) {

                CommonUtil.getInstance().setShowImgReal(mContext, userInfo.headerImgReal, (TextView) helper.getView(R.id.tv_authenticate_self));
            } else {
                helper.setGone(R.id.tv_authenticate_self, false);
            }
            //设置在线状态
            if (tagInfo.params != null && tagInfo.params.showOnline == 1) {
                // Here the online value is rendered as text on a RoundTextView by the CommonUtil
                // from the session activity package, instead of going to setNearByOnline as in the
                // other user rows.
                RoundTextView onlineView = helper.getView(R.id.iv_online);
                int offset = helper.getLayoutPosition();
                // Applies the same "province" tab override as the other user rows: positions below
                // 30 get online set to "free" on the model before it is rendered.
                if (tagInfo != null && TextUtils.equals(tagInfo.key, "province")) {
                    if (offset < 30) {
                        userInfo.online = "free";
                    }
                }

                com.netease.nim.uikit.business.session.activity.CommonUtil.getInstance().setOnlineUserStr(userInfo.online, onlineView);
            } else {
                helper.setGone(R.id.iv_online, false);

            }
            //设置锁
            if (tagInfo.params != null && tagInfo.params.showLock == 1) {

                // When the tab enables locks, the lock icon's state comes from userInfo.unlock.
                CommonUtil.getInstance().setShowLock(userInfo.unlock, (ImageView) helper.getView(R.id.iv_luck));
            } else {
                helper.setGone(R.id.iv_luck, false);
            }
            //设置真人认证
            if (tagInfo.params != null && tagInfo.params.showRealName == 1) {

                CommonUtil.getInstance().setShowRealPersonAuthok(userInfo.realpersonauthok, (TextView) helper.getView(R.id.tv_real_name));
            } else {
                helper.setGone(R.id.tv_real_name, false);
            }
            //设置新用户
            if (DateUtil.getInstance().TimeCompare(userInfo.createdDate, userInfo.payed)) {
                helper.setGone(R.id.iv_new_user, false);
            } else {
                helper.setGone(R.id.iv_new_user, true);
            }
            //展示用户身份标识
            RelationUtils.getInstance().showRelation(userInfo.relationpoint, (ImageView) helper.getView(R.id.iv_relation));

        } else if (item.itemType == 5) {
            UserInfo userInfo = item.userInfo;
            // The holder itself is stored as the root view's tag, so outside code holding that
            // view can reach this row's holder.
            helper.setTag(R.id.cll_root, helper);
            helper.setTag(R.id.auth_head, userInfo);
            helper.addOnClickListener(R.id.auth_head);

            helper.setText(R.id.nick_name, userInfo.nickname);
            ImageDisplayHelper.getInstance().loadImage(mContext, userInfo.headerImg, helper.getView(R.id.auth_head));
            //等级
            CommonUtil.getInstance().setGradeBgAndStr(userInfo, helper.getView(R.id.ll_grade_bg), (TextView) helper.getView(R.id.tv_grade_str), (TextView) helper.getView(R.id.tv_lv_grade_str));
            if (tagInfo.params != null && tagInfo.params.showTrueFace == 1) {

                CommonUtil.getInstance().setShowImgReal(mContext, userInfo.headerImgReal, (TextView) helper.getView(R.id.tv_authenticate_self));
            } else {
                helper.setGone(R.id.tv_authenticate_self, false);
            }
            // The optimization badge needs both the tab switch and userInfo.quality; either one
            // being off hides it.
            if (tagInfo.params != null && tagInfo.params.showOptimization == 1) {
                if (userInfo.quality) {
                    helper.setGone(R.id.rtv_optimization, true);
                } else {
                    helper.setGone(R.id.rtv_optimization, false);
                }
            } else {
                helper.setGone(R.id.rtv_optimization, false);

            }
            //视频
            if (tagInfo.params != null && tagInfo.params.showPlayVideo == 1) {
                // The video group shows only when the tab allows video and the user has a
                // non-empty headerVideo. Its delete button routes to onVideoDeleted.
                if (!TextUtils.isEmpty(userInfo.headerVideo)) {
                    helper.setGone(R.id.rl_videoview_group, true);
                    // The lambda captures this holder and item. onVideoDeleted reads the adapter
                    // position when the click happens, not at bind time.
                    helper.setOnClickListener(R.id.iv_video_delete, v -> {
                        onVideoDeleted(helper, item, v);
                    });
                } else {
                    helper.setGone(R.id.rl_videoview_group, false);
                }
            } else {
                helper.setGone(R.id.rl_videoview_group, false);
            }

            //设置锁
            if (tagInfo.params != null && tagInfo.params.showLock == 1) {

                CommonUtil.getInstance().setShowLock(userInfo.unlock, (ImageView) helper.getView(R.id.iv_luck));
            } else {
                helper.setGone(R.id.iv_luck, false);
            }
            //呼集令
            if (tagInfo.params != null && tagInfo.params.showCallUp == 1) {

                helper.setTag(R.id.rll_call_up, userInfo);

                helper.addOnClickListener(R.id.rll_call_up);
            } else {
                helper.setGone(R.id.rll_call_up, false);
            }
            //设置在线状态
            if (tagInfo.params != null && tagInfo.params.showOnline == 1) {
                ImageView imageView = helper.getView(R.id.iv_online);
                int offset = helper.getLayoutPosition();
                if (tagInfo != null && TextUtils.equals(tagInfo.key, "province")) {
                    if (offset < 30) {
                        userInfo.online = "free";
                    }
                }

                CommonUtil.getInstance().setNearByOnline(userInfo, imageView, offset);
            } else {
                helper.setGone(R.id.iv_online, false);
            }
            //免费约视频
            if (tagInfo.params != null && tagInfo.params.showFreeTime == 1) {
                // The free-video label depends only on the tab's showFreeTime switch, not on any
                // user field.
                helper.setGone(R.id.tv_free_video, true);
            } else {
                helper.setGone(R.id.tv_free_video, false);
            }
            // Forces the avatar to a square as wide as the display. For example, a screen 1080 px
            // wide gives a 1080 by 1080 avatar.
            int imageWH = UiUtil.getDisplayWidth();
            ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams)
                    helper.getView(R.id.auth_head).getLayoutParams();
            layoutParams.height = imageWH;
            layoutParams.width = imageWH;
            helper.getView(R.id.auth_head).setLayoutParams(layoutParams);
            // The video cover shows the user's header image as its still.
            ImageDisplayHelper.getInstance().loadImage(mContext, userInfo.headerImg, helper.getView(R.id.iv_cover_video));
            RelationUtils.getInstance().showRelation(userInfo.relationpoint, (ImageView) helper.getView(R.id.iv_relation));

        } else if (item.itemType == 6) {
            // Repeats the type-1 summary logic, but with a single-spaced " | " separator and
            // without hiding an empty slogan.
            UserInfo userInfo = item.userInfo;
            helper.itemView.setTag(userInfo);
            helper.setText(R.id.tv_user_name,
                    TextUtils.isEmpty(userInfo.alias) ?
                            StringUtils.subNickName(userInfo.nickname, 5) : StringUtils.subNickName(userInfo.alias, 5));
            if (userInfo.viplevel > 0) {
                helper.setTextColor(R.id.tv_user_name, ContextCompat.getColor(mContext, R.color.red_common));
            } else {
                helper.setTextColor(R.id.tv_user_name, ContextCompat.getColor(mContext, R.color.color_333333));
            }
            StringBuilder builder = new StringBuilder();
            if (showProvinceLocation) {
                if (userInfo.anchor) {
                    if (showAnchorProvinceLocation) {
                        if (!TextUtils.isEmpty(userInfo.province)) {
                            builder.append(userInfo.province);
                        } else {
                            builder.append("未知");
                        }
                        builder.append(" | ");
                    }
                } else {
                    if (!TextUtils.isEmpty(userInfo.city)) {
                        builder.append(userInfo.province + userInfo.city);
                    } else {
                        builder.append("未知");
                    }
                    builder.append(" | ");
                }
            }
            builder.append(TimeUtils.getAgeByBirth(userInfo.birthday) + "岁");
            if (userInfo.setting != null) {
                if (!TextUtils.isEmpty(userInfo.setting.height)) {
                    builder.append(" | ");
                    builder.append(userInfo.setting.height + "cm");
                }
                if (!TextUtils.isEmpty(userInfo.setting.profession)) {
                    builder.append(" | ");
                    builder.append(userInfo.setting.profession);
                }
            }
            if (!userInfo.anchor) {
                CommonUtil.getInstance().setGradeBgAndStr(userInfo, helper.getView(R.id.ll_grade_bg), (TextView) helper.getView(R.id.tv_grade_str), (TextView) helper.getView(R.id.tv_lv_grade_str));
                if (userInfo.userLevel >= 1) {
                    helper.setGone(R.id.iv_user_payed, false);
                    helper.setGone(R.id.ll_grade_bg, true);
                } else {
                    helper.setGone(R.id.ll_grade_bg, false);
                    if (userInfo.payed) {
                        helper.setGone(R.id.iv_user_payed, true);
                    } else {
                        helper.setGone(R.id.iv_user_payed, false);
                    }
                }
            }
            helper.setText(R.id.tv_slogan, userInfo.slogan);
            helper.setText(R.id.tv_user_info, builder.toString());
            //设置点击按钮图标tv_type iv_video
            if (tagInfo.params != null && tagInfo.params.showCallUp == 1) {
                if (scrollCommonInfos != null && scrollCommonInfos.size() > 0) {
                    helper.setText(R.id.tv_type, R.string.free_video);
                } else {
                    helper.setText(R.id.tv_type, R.string.video_with_ta);
                }
                helper.setImageResource(R.id.iv_video, R.drawable.icon_big_image_call);
            } else if (uiParams != null && TextUtils.equals("1", uiParams.showMessgae)) {
                helper.setText(R.id.tv_type, R.string.private_message);
                helper.setImageResource(R.id.message_image, R.drawable.private_message);
            } else {
                //点赞成功则显示私信
                if (userInfo.isLike == 1) {
                    helper.setText(R.id.tv_type, R.string.private_message);
                    helper.setImageResource(R.id.iv_video, R.drawable.private_message);
                } else {
                    helper.setText(R.id.tv_type, R.string.like);
                    helper.setImageResource(R.id.iv_video, R.drawable.icon_home_like);
                }
            }
            ImageDisplayHelper.getInstance().loadRoundCircleImage(mContext,
                    userInfo.headerImg, helper.getView(R.id.head_image),
                    UiUtil.dip2px(5));

            helper.addOnClickListener(R.id.head_image);

            helper.addOnClickListener(R.id.rll_right);

            helper.setTag(R.id.head_image, userInfo);

            helper.setTag(R.id.rll_right, userInfo);

            helper.setTag(R.id.tv_type, userInfo);
            //设置真人头像
            if (tagInfo.params != null && tagInfo.params.showTrueFace == 1) {

                CommonUtil.getInstance().setShowImgReal(mContext, userInfo.headerImgReal, (TextView) helper.getView(R.id.tv_authenticate_self));
            } else {
                helper.setGone(R.id.tv_authenticate_self, false);
            }
            //设置在线状态
            if (tagInfo.params != null && tagInfo.params.showOnline == 1) {
                ImageView imageView = helper.getView(R.id.iv_online);
                int offset = helper.getLayoutPosition();
                if (tagInfo != null && TextUtils.equals(tagInfo.key, "province")) {
                    if (offset < 30) {
                        userInfo.online = "free";
                    }
                }

                CommonUtil.getInstance().setNearByOnline(userInfo, imageView, offset);
            } else {
                helper.setGone(R.id.iv_online, false);
            }
            //设置锁
            if (tagInfo.params != null && tagInfo.params.showLock == 1) {

                CommonUtil.getInstance().setShowLock(userInfo.unlock, (ImageView) helper.getView(R.id.iv_luck));
            } else {
                helper.setGone(R.id.iv_luck, false);
            }
            //设置真人认证
            if (tagInfo.params != null && tagInfo.params.showRealName == 1) {

                CommonUtil.getInstance().setShowRealPersonAuthok(userInfo.realpersonauthok, (TextView) helper.getView(R.id.tv_real_name));
            } else {
                helper.setGone(R.id.tv_real_name, false);
            }
            //展示用户身份标识
            RelationUtils.getInstance().showRelation(userInfo.relationpoint, (ImageView) helper.getView(R.id.iv_relation));

        } else if (item.itemType == 7) {
            // Follows the type-6 layout logic, but the action label is fixed to free_chat whatever
            // the tab switches or like state are.
            UserInfo userInfo = item.userInfo;
            helper.itemView.setTag(userInfo);
            helper.setText(R.id.tv_user_name,
                    TextUtils.isEmpty(userInfo.alias) ?
                            StringUtils.subNickName(userInfo.nickname, 5) : StringUtils.subNickName(userInfo.alias, 5));
            if (userInfo.viplevel > 0) {
                helper.setTextColor(R.id.tv_user_name, ContextCompat.getColor(mContext, R.color.red_common));
            } else {
                helper.setTextColor(R.id.tv_user_name, ContextCompat.getColor(mContext, R.color.color_333333));
            }
            StringBuilder builder = new StringBuilder();
            UserUtil.getInstance().getUserInfo();

            if (showProvinceLocation) {
                if (userInfo.anchor) {
                    if (showAnchorProvinceLocation) {
                        if (!TextUtils.isEmpty(userInfo.province)) {
                            builder.append(userInfo.province);
                        } else {
                            builder.append("未知");
                        }
                        builder.append(" | ");
                    }
                } else {
                    if (!TextUtils.isEmpty(userInfo.city)) {
                        builder.append(userInfo.province + userInfo.city);
                    } else {
                        builder.append("未知");
                    }
                    builder.append(" | ");
                }
            }
            builder.append(TimeUtils.getAgeByBirth(userInfo.birthday) + "岁");
            if (userInfo.setting != null) {
                if (!TextUtils.isEmpty(userInfo.setting.height)) {
                    builder.append(" | ");
                    builder.append(userInfo.setting.height + "cm");
                }
                if (!TextUtils.isEmpty(userInfo.setting.profession)) {
                    builder.append(" | ");
                    builder.append(userInfo.setting.profession);
                }
            }
            if (!userInfo.anchor) {
                CommonUtil.getInstance().setGradeBgAndStr(userInfo, helper.getView(R.id.ll_grade_bg), (TextView) helper.getView(R.id.tv_grade_str), (TextView) helper.getView(R.id.tv_lv_grade_str));
                if (userInfo.userLevel >= 1) {
                    helper.setGone(R.id.iv_user_payed, false);
                    helper.setGone(R.id.ll_grade_bg, true);
                } else {
                    helper.setGone(R.id.ll_grade_bg, false);
                    if (userInfo.payed) {
                        helper.setGone(R.id.iv_user_payed, true);
                    } else {
                        helper.setGone(R.id.iv_user_payed, false);
                    }
                }
            }
            helper.setText(R.id.tv_slogan, userInfo.slogan);
            helper.setText(R.id.tv_user_info, builder.toString());
            //设置点击按钮图标
            helper.setText(R.id.tv_type, R.string.free_chat);
            ImageDisplayHelper.getInstance().loadRoundCircleImage(mContext,
                    userInfo.headerImg, helper.getView(R.id.head_image),
                    UiUtil.dip2px(5));

            helper.addOnClickListener(R.id.head_image);

            helper.addOnClickListener(R.id.rll_right);

            helper.setTag(R.id.head_image, userInfo);

            helper.setTag(R.id.rll_right, userInfo);

            helper.setTag(R.id.tv_type, userInfo);
            //设置真人头像
            if (tagInfo.params != null && tagInfo.params.showTrueFace == 1) {

                // This setShowImgReal overload takes only the image URL and an ImageView, unlike
                // the TextView form used in the other rows.
                CommonUtil.getInstance().setShowImgReal(userInfo.headerImgReal, (ImageView) helper.getView(R.id.iv_authenticate_self));
            } else {
                helper.setGone(R.id.tv_authenticate_self, false);
            }
            //设置在线状态
            if (tagInfo.params != null && tagInfo.params.showOnline == 1) {
                ImageView imageView = helper.getView(R.id.iv_online);
                int offset = helper.getLayoutPosition();
                if (tagInfo != null && TextUtils.equals(tagInfo.key, "province")) {
                    if (offset < 30) {
                        userInfo.online = "free";
                    }
                }

                CommonUtil.getInstance().setNearByOnline(userInfo, imageView, offset);
            } else {
                helper.setGone(R.id.iv_online, false);

            }
            //设置锁
            if (tagInfo.params != null && tagInfo.params.showLock == 1) {

                CommonUtil.getInstance().setShowLock(userInfo.unlock, (ImageView) helper.getView(R.id.iv_luck));
            } else {
                helper.setGone(R.id.iv_luck, false);
            }
            //展示用户身份标识
            RelationUtils.getInstance().showRelation(userInfo.relationpoint, (ImageView) helper.getView(R.id.iv_relation));

        }

    }

    /**
     * Hides the video block, clears the model's headerVideo to "" and rebinds the row. On rebind,
     * the empty headerVideo keeps the group hidden, so the deletion survives recycling. The
     * position comes from getAdapterPosition at click time, so it still points at this item if
     * rows moved after the bind.
     */
    private void onVideoDeleted(BaseViewHolder helper, SameCityInfo item, View v) {
        helper.setGone(R.id.rl_videoview_group, false);
        item.userInfo.headerVideo = "";
        notifyItemChanged(helper.getAdapterPosition());
    }
}
