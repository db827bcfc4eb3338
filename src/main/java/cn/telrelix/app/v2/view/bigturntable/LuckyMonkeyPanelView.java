package cn.telrelix.app.v2.view.bigturntable;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.telrelix.app.v2.module.game.model.PrizeItem;
import cn.telrelix.app.v2.module.game.model.WinGiftInfo;

import com.lang.common.utils.image.ImageDisplayHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * The turntable board: 12 prize cells on the border of a 4x4 square, numbered clockwise from the
 * top-left corner. start(i) runs a highlight round the ring from cell i; stop(target) slows it
 * down over one more lap and leaves it on the target cell (about 3 s).
 */
public class LuckyMonkeyPanelView extends FrameLayout {
    private static final int CELL_COUNT = 12;
    private static final int[][] RING = {{0, 0}, {0, 1}, {0, 2}, {0, 3}, {1, 3}, {2, 3}, {3, 3},
            {3, 2}, {3, 1}, {3, 0}, {2, 0}, {1, 0}};
    private static final long FAST_STEP = 60;
    private static final long SLOW_STEP_EXTRA = 140;

    private final List<LinearLayout> cells = new ArrayList<>();
    private int current = -1;
    private boolean running;
    private int stopTarget = -1;
    private int stepsLeft;
    private int stopSteps;

    private final Runnable step = new Runnable() {
        @Override
        public void run() {
            if (!running) {
                return;
            }
            highlight((current + 1) % CELL_COUNT);
            long delay = FAST_STEP;
            if (stopTarget >= 0) {
                stepsLeft--;
                if (stepsLeft <= 0) {
                    running = false;
                    stopTarget = -1;
                    return;
                }
                delay += SLOW_STEP_EXTRA * (stopSteps - stepsLeft) / stopSteps;
            }
            postDelayed(this, delay);
        }
    };

    public LuckyMonkeyPanelView(Context context) {
        this(context, null);
    }

    public LuckyMonkeyPanelView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LuckyMonkeyPanelView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        for (int i = 0; i < CELL_COUNT; i++) {
            LinearLayout cell = new LinearLayout(context);
            cell.setOrientation(LinearLayout.VERTICAL);
            cell.setGravity(Gravity.CENTER);
            ImageView icon = new ImageView(context);
            cell.addView(icon, new LinearLayout.LayoutParams(dp(36), dp(36)));
            TextView title = new TextView(context);
            title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10);
            title.setTextColor(Color.parseColor("#7A3B00"));
            title.setSingleLine(true);
            title.setGravity(Gravity.CENTER);
            cell.addView(title);
            cells.add(cell);
            addView(cell);
        }
        highlight(-1);
    }

    public void setPrizeList(List<PrizeItem> prizeList) {
        for (int i = 0; i < CELL_COUNT; i++) {
            LinearLayout cell = cells.get(i);
            ImageView icon = (ImageView) cell.getChildAt(0);
            TextView title = (TextView) cell.getChildAt(1);
            PrizeItem item = prizeList != null && i < prizeList.size() ? prizeList.get(i) : null;
            title.setText(item != null ? item.getTitle() : "");
            WinGiftInfo prize = item != null && item.prizes != null && !item.prizes.isEmpty() ? item.prizes.get(0) : null;
            if (prize != null && prize.goodsInfo != null) {
                ImageDisplayHelper.getInstance().loadImage(getContext(), prize.goodsInfo.iconUrl, icon);
            } else {
                icon.setImageDrawable(null);
            }
        }
    }

    public boolean isRunning() {
        return running;
    }

    public void start(int startIndex) {
        removeCallbacks(step);
        running = true;
        stopTarget = -1;
        highlight(((startIndex % CELL_COUNT) + CELL_COUNT - 1) % CELL_COUNT);
        post(step);
    }

    public void stop(int targetIndex) {
        if (!running) {
            return;
        }
        stopTarget = ((targetIndex % CELL_COUNT) + CELL_COUNT) % CELL_COUNT;
        // one more full lap, then on to the target
        stopSteps = CELL_COUNT + (stopTarget - current + CELL_COUNT) % CELL_COUNT;
        stepsLeft = stopSteps;
    }

    private void highlight(int index) {
        current = index;
        for (int i = 0; i < CELL_COUNT; i++) {
            GradientDrawable background = new GradientDrawable();
            background.setCornerRadius(dp(8));
            background.setColor(Color.parseColor(i == index ? "#FFE15A" : "#FFF6DC"));
            if (i == index) {
                background.setStroke(dp(2), Color.parseColor("#FF7A00"));
            }
            cells.get(i).setBackground(background);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int size = MeasureSpec.getSize(widthMeasureSpec);
        int cell = size / 4;
        int gap = dp(2);
        int spec = MeasureSpec.makeMeasureSpec(cell - 2 * gap, MeasureSpec.EXACTLY);
        for (View child : cells) {
            child.measure(spec, spec);
        }
        setMeasuredDimension(size, size);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        int cell = (right - left) / 4;
        int gap = dp(2);
        for (int i = 0; i < CELL_COUNT; i++) {
            int x = RING[i][1] * cell + gap;
            int y = RING[i][0] * cell + gap;
            cells.get(i).layout(x, y, x + cell - 2 * gap, y + cell - 2 * gap);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        running = false;
        removeCallbacks(step);
        super.onDetachedFromWindow();
    }

    private int dp(float value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }
}
