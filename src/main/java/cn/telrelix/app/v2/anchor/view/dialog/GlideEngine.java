/*
 * Implements PictureSelector's ImageEngine by handing each load to Glide, with one lazily created
 * instance shared through getInstance. Plain loads go straight into the ImageView. The preview
 * load either decodes a bitmap into a visible SubsamplingScaleImageView or falls back to the
 * ImageView, and in both cases tells the callback to hide its loading indicator. Folder covers and
 * grid thumbnails are downsampled to fixed sizes.
 */
package cn.telrelix.app.v2.anchor.view.dialog;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.luck.picture.lib.engine.ImageEngine;
import com.luck.picture.lib.listener.OnImageCompleteCallback;
import com.luck.picture.lib.widget.longimage.ImageSource;
import com.luck.picture.lib.widget.longimage.SubsamplingScaleImageView;

/**
 * Image loading of PictureSelector (picker grid, folders, preview) done with Glide.
 */
public class GlideEngine implements ImageEngine {
    /**
     * Set lazily by getInstance. The engine holds no other state.
     */
    private static GlideEngine instance;

    private GlideEngine() {
    }

    public static GlideEngine getInstance() {
        // Double-checked creation: the outer check skips locking once the instance exists, and the
        // inner check stops two threads that both saw null from each creating one.
        if (instance == null) {
            synchronized (GlideEngine.class) {
                if (instance == null) {
                    instance = new GlideEngine();
                }
            }
        }
        return instance;
    }

    @Override
    public void loadImage(@NonNull Context context, @NonNull String url, @NonNull ImageView imageView) {
        Glide.with(context).load(url).into(imageView);
    }

    @Override
    public void loadImage(@NonNull Context context, @NonNull String url, @NonNull ImageView imageView,
                          SubsamplingScaleImageView longImageView, OnImageCompleteCallback callback) {
        // The long-image view is used only when it is present and visible. Otherwise the plain
        // ImageView path below runs.
        if (longImageView != null && longImageView.getVisibility() == View.VISIBLE) {
            Glide.with(context).asBitmap().load(url).into(new CustomTarget<Bitmap>() {
                @Override
                public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                    // cachedBitmap hands the decoded bitmap to the view directly, so the view does
                    // not load the url again.
                    longImageView.setImage(ImageSource.cachedBitmap(resource));
                    if (callback != null) {
                        callback.onHideLoading();
                    }
                }

                @Override
                public void onLoadFailed(@Nullable Drawable errorDrawable) {
                    // A failed load still hides the loading indicator, so the preview does not
                    // stay in its loading state.
                    if (callback != null) {
                        callback.onHideLoading();
                    }
                }

                @Override
                public void onLoadCleared(@Nullable Drawable placeholder) {
                }
            });
            return;
        }
        // On this path the callback fires right after the request is queued, not when the image
        // arrives.
        Glide.with(context).load(url).into(imageView);
        if (callback != null) {
            callback.onHideLoading();
        }
    }

    @Override
    public void loadFolderImage(@NonNull Context context, @NonNull String url, @NonNull ImageView imageView) {
        // The image is decoded at 180x180, then center-cropped, then given 8-pixel rounded
        // corners. The transforms run in that order, so the corners are cut on the cropped square.
        Glide.with(context).asBitmap().load(url).override(180, 180)
                .transform(new CenterCrop(), new RoundedCorners(8)).into(imageView);
    }

    @Override
    public void loadGridImage(@NonNull Context context, @NonNull String url, @NonNull ImageView imageView) {
        // Downsampled to 200x200 and center-cropped so each thumbnail fills its grid cell.
        Glide.with(context).load(url).override(200, 200).centerCrop().into(imageView);
    }
}
