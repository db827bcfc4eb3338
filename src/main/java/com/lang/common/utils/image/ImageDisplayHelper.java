/*
 * Each public method asks glide for a RequestManager bound to the given context, returns quietly
 * when there is none, and otherwise builds one Glide request and starts it into the view.
 * Transformations are chained with MultiTransformation and run in order: crop first, so that blur
 * and corners are applied to a bitmap already cut to the view's shape. The play-count loaders
 * share playCounted, which attaches a RequestListener that sets the loop count on the decoded
 * GifDrawable and waits for its end callback. The helper holds no state, and one instance serves
 * all callers.
 */
package com.lang.common.utils.image;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.vectordrawable.graphics.drawable.Animatable2Compat;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;

import jp.wasabeef.glide.transformations.BlurTransformation;
import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

/**
 * Loads pictures into ImageViews with Glide: plain, cropped to a circle, with rounded corners,
 * blurred, and animated GIF/WebP effects that report when they have played. Loads for an
 * Activity that is finishing or gone are skipped, as Glide refuses them.
 */
public class ImageDisplayHelper {
    private static final ImageDisplayHelper INSTANCE = new ImageDisplayHelper();

    /** Told when an animation loaded with a play count has played that many times. */
    public interface GifListener {
        void gifPlayComplete();
    }

    private ImageDisplayHelper() {
    }

    public static ImageDisplayHelper getInstance() {
        return INSTANCE;
    }

    /** Whether the activity can no longer show pictures (null, finishing or destroyed). */
    public boolean isDestroy(Activity activity) {
        return activity == null || activity.isFinishing() || activity.isDestroyed();
    }

    /** Glide for the context, or null when the context is an activity that is gone. */
    @Nullable
    private RequestManager glide(Context context) {
        // Only Activity contexts are checked; any other context, such as the application context,
        // always gets a manager.
        if (context == null || (context instanceof Activity && isDestroy((Activity) context))) {
            return null;
        }
        return Glide.with(context);
    }

    /** The picture cropped to fill the view. */
    public void display(Context context, ImageView imageView, String url) {
        RequestManager glide = glide(context);
        if (glide != null) {
            // centerCrop scales the bitmap to cover the view and trims the overflow, so the
            // picture is never letterboxed.
            glide.load(url).apply(new RequestOptions().centerCrop()).into(imageView);
        }
    }

    /** The picture as it is, without transformation or fade. */
    public void displayNoOptions(Context context, ImageView imageView, String url) {
        RequestManager glide = glide(context);
        if (glide != null) {
            // dontTransform stops Glide from turning the view's scale type into a transformation,
            // and dontAnimate removes the cross-fade, so the decoded picture is set as it is.
            glide.load(url).apply(new RequestOptions().dontTransform().dontAnimate()).into(imageView);
        }
    }

    public void loadImage(Context context, String url, ImageView imageView) {
        RequestManager glide = glide(context);
        if (glide != null) {
            // With no options, Glide's defaults apply, including a transformation chosen from the
            // view's scale type.
            glide.load(url).into(imageView);
        }
    }

    public void loadImage(Context context, int resId, ImageView imageView) {
        RequestManager glide = glide(context);
        if (glide != null) {
            glide.load(resId).into(imageView);
        }
    }

    public void loadCircleImage(Context context, String url, ImageView imageView) {
        RequestManager glide = glide(context);
        if (glide != null) {
            // CircleCrop cuts a centred square and masks it to a circle, leaving the corners
            // transparent.
            glide.load(url).apply(RequestOptions.bitmapTransform(new CircleCrop())).into(imageView);
        }
    }

    /** Cropped to fill the view, with all corners rounded by {@code radius} pixels. */
    public void loadRoundCircleImage(Context context, String url, ImageView imageView, int radius) {
        RequestManager glide = glide(context);
        if (glide != null) {
            glide.load(url).apply(roundedOptions(radius)).into(imageView);
        }
    }

    public void loadRoundCircleImage(Context context, int resId, ImageView imageView, int radius) {
        RequestManager glide = glide(context);
        if (glide != null) {
            glide.load(resId).apply(roundedOptions(radius)).into(imageView);
        }
    }

    /** Cropped to fill the view, with only the {@code cornerType} corners rounded. */
    public void loadCustRoundCircleImage(Context context, String url, ImageView imageView, int radius,
            RoundedCornersTransformation.CornerType cornerType) {
        RequestManager glide = glide(context);
        if (glide != null) {
            // The 0 is the margin, so corners are cut at the bitmap's edge; cornerType chooses
            // which corners are rounded, for example TOP rounds only the top two.
            glide.load(url).apply(RequestOptions.bitmapTransform(new MultiTransformation<>(new CenterCrop(),
                    new RoundedCornersTransformation(radius, 0, cornerType)))).into(imageView);
        }
    }

    /** Cropped, blurred by {@code blurRadius} and rounded at the {@code cornerType} corners. */
    public void loadBlurImage(Context context, String url, ImageView imageView, int blurRadius, int radius,
            RoundedCornersTransformation.CornerType cornerType) {
        RequestManager glide = glide(context);
        if (glide != null) {
            // Blur runs after the crop and before the corners, so the rounded edges stay sharp
            // rather than being blurred.
            glide.load(url).apply(RequestOptions.bitmapTransform(new MultiTransformation<>(new CenterCrop(),
                    new BlurTransformation(blurRadius), new RoundedCornersTransformation(radius, 0, cornerType))))
                    .into(imageView);
        }
    }

    /** A GIF that loops for as long as it is shown. */
    public void loadGif(Context context, String url, ImageView imageView) {
        RequestManager glide = glide(context);
        if (glide != null) {
            // asGif makes Glide decode only GIF data, so a URL that points to a still picture
            // fails instead of showing.
            glide.asGif().load(url).into(imageView);
        }
    }

    public void loadGif(Context context, int resId, ImageView imageView) {
        RequestManager glide = glide(context);
        if (glide != null) {
            glide.asGif().load(resId).into(imageView);
        }
    }

    /** A GIF played {@code loopCount} times; then the listener is told. */
    public void loadOneTimeGif(Context context, String url, ImageView imageView, int loopCount, GifListener listener) {
        RequestManager glide = glide(context);
        if (glide != null) {
            // Because of asGif, a successful load always hands playCounted a GifDrawable, so the
            // loop count is applied.
            playCounted(glide.asGif().load(url), loopCount, listener).into(imageView);
        }
    }

    /**
     * An animated WebP (or GIF) effect played {@code loopCount} times; then the listener is told.
     * A picture that does not animate counts as played at once.
     */
    public void loadWebp(Context context, String url, ImageView imageView, int loopCount, GifListener listener) {
        RequestManager glide = glide(context);
        if (glide != null) {
            // Without asGif, Glide chooses the resource type. Only a GifDrawable gets the loop
            // count; any other drawable, a still picture included, reports completion as soon as
            // it is ready.
            playCounted(glide.load(url), loopCount, listener).into(imageView);
        }
    }

    private static RequestOptions roundedOptions(int radius) {
        // Math.max keeps the radius at least 1, because RoundedCorners rejects a radius of 0 or
        // less; a radius of 0 still gives slightly rounded corners.
        return RequestOptions.bitmapTransform(new MultiTransformation<>(new CenterCrop(),
                new RoundedCorners(Math.max(radius, 1))));
    }

    private static <T extends Drawable> RequestBuilder<T> playCounted(RequestBuilder<T> request, final int loopCount,
            final GifListener listener) {
        // Both callbacks return false, so Glide still sets the resource or the error on the target
        // itself; the listener only observes.
        return request.listener(new RequestListener<T>() {
            @Override
            public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<T> target,
                    boolean isFirstResource) {
                // A failed load never calls gifPlayComplete, so a caller waiting for it gets no
                // call.
                return false;
            }

            @Override
            public boolean onResourceReady(T resource, Object model, Target<T> target, DataSource dataSource,
                    boolean isFirstResource) {
                if (resource instanceof GifDrawable) {
                    GifDrawable gif = (GifDrawable) resource;
                    // The count is the number of plays: 1 plays once and then ends. GifDrawable
                    // treats 0 as the count stored in the file and -1 as looping forever, in which
                    // case the end callback never comes.
                    gif.setLoopCount(loopCount);
                    gif.registerAnimationCallback(new Animatable2Compat.AnimationCallback() {
                        @Override
                        public void onAnimationEnd(Drawable drawable) {
                            // Unregistering inside the callback makes it fire only once, even if
                            // the drawable is started again later.
                            gif.unregisterAnimationCallback(this);
                            if (listener != null) {
                                listener.gifPlayComplete();
                            }
                        }
                    });
                } else if (listener != null) {
                    listener.gifPlayComplete();
                }
                return false;
            }
        });
    }
}
