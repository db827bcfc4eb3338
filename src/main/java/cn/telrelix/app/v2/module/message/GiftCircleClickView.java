/*
 * A circular gift button that shows a gift's icon, coin price and combo count over a
 * CircleProgressBar and can play a short scale pulse. Callers fill it with setGiftDate, drive the
 * ring with setProgressBa and pulse it with playGiftAnimation. All three constructors inflate
 * circle_click and look up the same four child views.
 */
package cn.telrelix.app.v2.module.message;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import cn.telrelix.app.v2.R;
import cn.telrelix.app.v2.model.GiftInfo;
import cn.telrelix.app.v2.util.AnimationUtil;

import com.lang.common.utils.image.ImageDisplayHelper;

public class GiftCircleClickView extends FrameLayout {
    private CircleProgressBar progressBar;
    private ImageView giftImage;
    private TextView comboCountText;
    private TextView priceText;
    /**
     * Set by setGiftDate; a sendCount of 0 is stored as 1, so a freshly filled view never shows
     * "x0".
     */
    private int comboCount;

    public GiftCircleClickView(Context context) {
        super(context);
        View root = inflate(getContext(), R.layout.circle_click, this);
        progressBar = (CircleProgressBar) root.findViewById(R.id.circleProgressbar);
        giftImage = (ImageView) root.findViewById(R.id.live_gift);
        comboCountText = (TextView) root.findViewById(R.id.tv_lianchengcount);
        priceText = (TextView) root.findViewById(R.id.tv_species);
    }

    public GiftCircleClickView(Context context, AttributeSet attrs) {
        super(context, attrs);
        View root = inflate(getContext(), R.layout.circle_click, this);
        progressBar = (CircleProgressBar) root.findViewById(R.id.circleProgressbar);
        giftImage = (ImageView) root.findViewById(R.id.live_gift);
        comboCountText = (TextView) root.findViewById(R.id.tv_lianchengcount);
        priceText = (TextView) root.findViewById(R.id.tv_species);
    }

    public GiftCircleClickView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        View root = inflate(getContext(), R.layout.circle_click, this);
        progressBar = (CircleProgressBar) root.findViewById(R.id.circleProgressbar);
        giftImage = (ImageView) root.findViewById(R.id.live_gift);
        comboCountText = (TextView) root.findViewById(R.id.tv_lianchengcount);
        priceText = (TextView) root.findViewById(R.id.tv_species);
    }

    @Override
    protected void onVisibilityChanged(View changedView, int visibility) {
        super.onVisibilityChanged(changedView, visibility);
        // Only GONE clears the running animation, so a pulse still in progress is cancelled when
        // the view is removed from layout. INVISIBLE leaves it running.
        if (visibility == View.GONE) {
            clearAnimation();
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
    }

    public void setGiftDate(GiftInfo giftInfo) {
        // A null gift leaves every field as it was.
        if (giftInfo == null) {
            return;
        }
        // For example, sendCount 0 shows "x1" and sendCount 5 shows "x5".
        comboCount = giftInfo.sendCount == 0 ? 1 : giftInfo.sendCount;
        priceText.setText(String.valueOf(giftInfo.coinPrice));
        comboCountText.setText(String.format("x%s", comboCount));
        ImageDisplayHelper.getInstance().loadImage(getContext(), giftInfo.iconUrl, giftImage);
    }

    public void playGiftAnimation() {
        // Delegates the pulse to AnimationUtil with this view as the target, using 0.8f and 1f
        // values and a 300 ms duration.
        AnimationUtil.getInstance().startScaleAnimationGM(0.8f, 1f, 0.8f, 1f, 300L, this);
    }

    /**
     * The value is passed to the progress bar unchanged; the null check only guards against a
     * missing child view.
     */
    public void setProgressBa(int sec) {
        if (progressBar != null) {
            progressBar.setProgress(sec);
        }
    }
}
