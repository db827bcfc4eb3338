/*
 * Adapter for a feed of posts (DynamicInfo) with two row types: 1 uses item_dynamic and 2 uses
 * item_ad_284. Only type-1 rows are bound. Their controls depend on the logged-in user: the author
 * sees a delete icon, while other users may see follow and like controls. Media layout follows the
 * first resource's type: images go into a nine-grid with full-screen preview, and videos show a
 * cover that starts playback plus an audit label. Clickable views carry the post as their tag for
 * the adapter's child click listener.
 */
package cn.telrelix.app.v2.module.find;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import cn.telrelix.app.v2.MyApplication;
import cn.telrelix.app.v2.R;
import cn.telrelix.app.v2.anchor.view.dialog.GlideEngine;
import cn.telrelix.app.v2.model.UserInfo;
import cn.telrelix.app.v2.module.find.model.DyResourcesInfo;
import cn.telrelix.app.v2.module.find.model.DynamicInfo;
import cn.telrelix.app.v2.module.find.view.NineGridImageView;
import cn.telrelix.app.v2.module.find.view.NineGridImageViewAdapter;
import cn.telrelix.app.v2.util.TimeUtils;
import cn.telrelix.app.v2.util.UserUtil;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lang.common.utils.UiUtil;
import com.lang.common.utils.image.ImageDisplayHelper;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;
import java.util.List;

public class DynamicAdapter extends BaseMultiItemQuickAdapter {
    /**
     * Set by the constructor; when false, the follow button stays hidden for non-anchor viewers.
     */
    public boolean allowFollow = true;
    /**
     * A single list shared by all rows and rebuilt on each image tap.
     */
    private List<LocalMedia> previewMedia = new ArrayList<>();//预览

    @Override
    protected void convert(BaseViewHolder helper, Object item) {
        bindDynamic(helper, (DynamicInfo) item);
    }

    public DynamicAdapter(List<DynamicInfo> list, boolean allow) {
        super(list);
        // The ids 1 and 2 must match the itemType values carried by the DynamicInfo items, or rows
        // cannot be mapped to a layout.
        addItemType(1, R.layout.item_dynamic);
        addItemType(2, R.layout.item_ad_284);
        allowFollow = allow;
    }

    protected void bindDynamic(BaseViewHolder helper, DynamicInfo dynamic) {
        // Type-2 ad rows get no binding here and keep their inflated content.
        if (dynamic.itemType == 1) {
            UserInfo user = UserUtil.getInstance().getUserInfo();
            // Without a logged-in user, only the tags and click listeners below are set, and none
            // of the content is bound.
            if (user != null) {
                if (TextUtils.equals(user.id, dynamic.userid)) {
                    // setVisible(false) leaves the view invisible but keeping its space, while
                    // setGone(false) removes it from the layout.
                    helper.setVisible(R.id.iv_delect, true);
                    helper.setVisible(R.id.tv_like, false);
                    helper.setVisible(R.id.attention, false);
                    helper.addOnClickListener(R.id.iv_delect);
                    helper.setTag(R.id.iv_delect, dynamic);
                } else {
                    // Anchors never see the follow button; other users see it only when
                    // allowFollow is set and they do not already follow the author.
                    if (user.anchor) {
                        helper.setGone(R.id.attention, false);
                    } else {
                        if (allowFollow)
                            helper.setGone(R.id.attention, !dynamic.follower);
                        else helper.setGone(R.id.attention, false);
                    }
                    helper.setVisible(R.id.iv_delect, false);
                }


                helper.itemView.setTag(dynamic);
                // A non-empty alias is shown in place of the nickname.
                helper.setText(R.id.name, TextUtils.isEmpty(dynamic.alias) ? dynamic.nickname : dynamic.alias);
                helper.setText(R.id.tv_content, dynamic.content);
                // A post with no creation date shows a fixed text instead of a computed time span.
                if (TextUtils.isEmpty(dynamic.createdDate)){
                    helper.setText(R.id.time, "三分钟前");
                }else {
                    helper.setText(R.id.time, TimeUtils.getFriendlyTimeSpanByNow(dynamic.createdDate));
                }
                ImageDisplayHelper.getInstance().loadCircleImage(mContext, dynamic.headerImg, (ImageView) helper.getView(R.id.head));
                helper.addOnClickListener(R.id.head);
                helper.setTag(R.id.head, dynamic);
                // Only the first resource's mediatype decides the layout for the whole post, and
                // that mediatype must be non-null.
                if (dynamic.resources!= null && dynamic.resources.size() >0 ){
                    if (dynamic.resources.get(0).mediatype.equals("image")){
                        NineGridImageView nineGridImageView = helper.getView(R.id.layout_nine_grid);
                        // A fresh grid adapter is set on each bind, so its closures read the
                        // current row's data.
                        nineGridImageView.setAdapter(new NineGridImageViewAdapter<DyResourcesInfo>() {
                            @Override
                            protected void displayImage(Context context, ImageView imageView, DyResourcesInfo dyResourcesInfo, int i) {
                                ImageDisplayHelper.getInstance().loadRoundCircleImage(context, dyResourcesInfo.thumbnailUrl, imageView,UiUtil.dip2px(15));

                            }

                            @Override
                            protected void onItemImageClick(Context context, int index, List<DyResourcesInfo> list, int count) {
                                super.onItemImageClick(context, index, list, count);
                                // Preview uses each resource's full url, not the thumbnail shown
                                // in the grid, and opens at the tapped index.
                                previewMedia.clear();
                                for (int a = 0; a < list.size(); a++) {
                                    LocalMedia media = new LocalMedia();
                                    media.setPath(list.get(a).url);
                                    previewMedia.add(media);
                                }
                                // The cast requires the adapter's context to be an Activity.
                                PictureSelector.create((Activity) mContext)
                                        .setPictureStyle(MyApplication.pictureStyle)
                                        .isNotPreviewDownload(false)
                                        .loadImageEngine(GlideEngine.getInstance())
                                        .openExternalPreview(index, previewMedia);

                            }
                        });
                        nineGridImageView.setVisibility(View.VISIBLE);
                        helper.getView(R.id.rl_video).setVisibility(View.GONE);
                        // Exactly three resources use show style 0; any other count uses style 1.
                        if (dynamic.resources.size() == 3) {
                            nineGridImageView.setShowStyle(0);
                        } else {
                            nineGridImageView.setShowStyle(1);
                        }
                        nineGridImageView.setImagesData(dynamic.resources, 0, 0);
                    }else if (dynamic.resources.get(0).mediatype.equals("video")){
                        helper.getView(R.id.layout_nine_grid).setVisibility(View.GONE);
                        helper.getView(R.id.rl_video).setVisibility(View.VISIBLE);
                        // The cover image is loaded directly from the video's url.
                        ImageDisplayHelper.getInstance().display(mContext,(ImageView)  helper.getView(R.id.cover), dynamic.resources.get(0).url);
                        helper.getView(R.id.rl_video).setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                PictureSelector.create((Activity) mContext).externalPictureVideo(dynamic.resources.get(0).url);
                            }
                        });
                        // auditstatus must be non-null; "waitaudit" and "auditnopass" each show a
                        // label, and any other value hides it.
                        if (dynamic.resources.get(0).auditstatus.equals("waitaudit")){
                            helper.setText(R.id.tv_auditstatus,"审核中");
                            helper.setGone(R.id.tv_auditstatus,true);
                        }else if (dynamic.resources.get(0).auditstatus.equals("auditnopass")){
                            helper.setText(R.id.tv_auditstatus,"审核失败");
                            helper.setGone(R.id.tv_auditstatus,true);
                        }else  {
                            helper.setGone(R.id.tv_auditstatus,false);
                        }
                    }else {
                        // An unknown media type hides both the grid and the video block so that
                        // content from a recycled row does not show through.
                        helper.getView(R.id.layout_nine_grid).setVisibility(View.GONE);
                        helper.getView(R.id.rl_video).setVisibility(View.GONE);
                    }
                }else{
                    helper.getView(R.id.layout_nine_grid).setVisibility(View.GONE);
                    helper.getView(R.id.rl_video).setVisibility(View.GONE);
                }
                ImageView tvLike = helper.getView(R.id.tv_like);
                // Anchors get no like control; for others the heart is filled only when liked
                // equals 1.
                if (user.anchor) {
                    helper.setGone(R.id.tv_like, false);
                } else {
                    helper.setGone(R.id.tv_like, true);
                    if (dynamic.liked==1) {
                        tvLike.setImageResource(R.drawable.ic_dynamic_select_heart);
                    } else {
                        tvLike.setImageResource(R.drawable.ic_dynamic_empty_heart);
                    }
                }
            }
            // Set on every type-1 row, with or without a user, so child click handlers can read
            // the DynamicInfo from the clicked view's tag.
            helper.setTag(R.id.tv_like, dynamic);
            helper.setTag(R.id.attention, dynamic);
            helper.addOnClickListener(R.id.attention);
            helper.addOnClickListener(R.id.iv_share);
            helper.addOnClickListener(R.id.tv_like);
        }

    }
}
