/*
 * Runs entirely on the view's own message queue. addGift matches, places or queues a gift; each
 * Row posts its own timeout; endRow marks the row leaving and animates it out; removeRow frees the
 * slot and feeds one queued gift back into addGift. All gift rendering, comparison and copying is
 * delegated to GiftAdapter, while the rows themselves are built in code.
 */
package cn.telrelix.app.v2.module.message.giftsmall;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.telrelix.app.v2.R;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

/**
 * Gift combo rows of a chat room ("avatar / name / sent X / gift icon / xN"). At most
 * {@link #MAX_ROWS} rows show at once. A gift the adapter calls the same as a shown row updates
 * that row (combo) and keeps it up; other gifts get a free row or wait in a queue. A row leaves
 * {@link #SHOW_MILLIS} ms after its last update: onComboEnd, out animation, onKickEnd, and the
 * next waiting gift takes the row.
 */
public class RewardLayout<T> extends LinearLayout {
    /**
     * Leaving rows still count, so a row in its out animation holds its slot until removeRow.
     */
    private static final int MAX_ROWS = 2;
    private static final long SHOW_MILLIS = 3000;

    private GiftAdapter<T> adapter;
    private final List<Row> rows = new ArrayList<>();
    /**
     * FIFO of gifts that found no free row; it is not bounded in size.
     */
    private final LinkedList<T> waiting = new LinkedList<>();

    public RewardLayout(Context context) {
        super(context);
        setOrientation(VERTICAL);
    }

    public RewardLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    public RewardLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(VERTICAL);
    }

    public void setGiftAdapter(GiftAdapter<T> adapter) {
        this.adapter = adapter;
    }

    public void addGift(T gift) {
        // Without an adapter, or for a null gift, the gift is dropped, not queued.
        if (adapter == null || gift == null) {
            return;
        }
        for (Row row : rows) {
            // Rows already leaving never take a combo, so a same gift arriving during the out
            // animation is placed or queued as a new gift.
            if (!row.leaving && adapter.isSameGift(row.gift, gift)) {
                // row.gift is final, so combo progress lives in whatever onUpdate changes on that
                // kept copy or on the view.
                adapter.onUpdate(row.view, row.gift, gift);
                row.restartTimer();
                return;
            }
        }
        if (rows.size() >= MAX_ROWS) {
            waiting.add(gift);
            return;
        }
        // The row keeps the adapter's copy so later updates don't change the caller's object; a
        // null copy falls back to the gift itself.
        T shown = adapter.cloneGift(gift);
        Row row = new Row(shown != null ? shown : gift, createRowView());
        rows.add(row);
        addView(row.view);
        // The view is attached before onInit fills it and before the in animation plays.
        adapter.onInit(row.view, row.gift);
        adapter.playInAnim(row.view);
        row.restartTimer();
    }

    /** Lucky-gift prizes take a combo row like any other gift. */
    public void showLuckyGift(T gift) {
        addGift(gift);
    }

    /**
     * Pending timeouts are cancelled so no row timeout runs afterwards. onComboEnd and onKickEnd
     * are not called for these rows, and queued gifts are discarded.
     */
    public void onDestroy() {
        for (Row row : rows) {
            removeCallbacks(row.timeout);
            row.view.clearAnimation();
        }
        rows.clear();
        waiting.clear();
        removeAllViews();
    }

    private void endRow(final Row row) {
        // Marked leaving first so addGift stops merging gifts into this row.
        row.leaving = true;
        adapter.onComboEnd(row.gift);
        AnimationSet out = adapter.getOutAnim();
        // Without an out animation the row is removed at once.
        if (out == null) {
            removeRow(row);
            return;
        }
        out.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // removing a view inside its own animation callback is deferred to the next frame
                post(() -> removeRow(row));
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
        row.view.startAnimation(out);
    }

    private void removeRow(Row row) {
        // A row already removed, for example by onDestroy before a posted removal runs, is
        // ignored, so removal and its callbacks happen once.
        if (!rows.remove(row)) {
            return;
        }
        row.view.clearAnimation();
        removeView(row.view);
        adapter.onKickEnd(row.gift);
        // One queued gift is handed to addGift per removed row; if it matches a shown row, it
        // merges there instead of taking the freed slot. Example: rows A and B are full with C and
        // D waiting; when A leaves, C takes its row.
        if (!waiting.isEmpty()) {
            addGift(waiting.poll());
        }
    }

    /**
     * Each child gets a fixed R.id so the adapter can find the avatar, names, gift image and
     * amount inside the row.
     */
    private View createRowView() {
        Context context = getContext();
        LinearLayout rowView = new LinearLayout(context);
        rowView.setOrientation(HORIZONTAL);
        rowView.setGravity(Gravity.CENTER_VERTICAL);
        GradientDrawable background = new GradientDrawable();
        background.setColor(Color.parseColor("#66000000"));
        background.setCornerRadius(dp(22));
        rowView.setBackground(background);
        rowView.setPadding(dp(3), dp(3), dp(10), dp(3));

        ImageView avatar = new ImageView(context);
        avatar.setId(R.id.riv_gift_my_avatar);
        avatar.setScaleType(ImageView.ScaleType.CENTER_CROP);
        rowView.addView(avatar, new LayoutParams(dp(38), dp(38)));

        LinearLayout texts = new LinearLayout(context);
        texts.setOrientation(VERTICAL);
        TextView userName = new TextView(context);
        userName.setId(R.id.tv_user_name);
        userName.setTextColor(Color.WHITE);
        userName.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
        userName.setSingleLine(true);
        userName.setMaxWidth(dp(100));
        texts.addView(userName);
        TextView giftName = new TextView(context);
        giftName.setId(R.id.tv_gift_name);
        giftName.setTextColor(Color.parseColor("#FFD75E"));
        giftName.setTextSize(TypedValue.COMPLEX_UNIT_SP, 11);
        giftName.setSingleLine(true);
        texts.addView(giftName);
        LayoutParams textParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        textParams.leftMargin = dp(6);
        rowView.addView(texts, textParams);

        ImageView giftImage = new ImageView(context);
        giftImage.setId(R.id.iv_gift_img);
        LayoutParams giftParams = new LayoutParams(dp(40), dp(40));
        giftParams.leftMargin = dp(8);
        rowView.addView(giftImage, giftParams);

        TextView amount = new TextView(context);
        amount.setId(R.id.tv_gift_amount);
        amount.setTextColor(Color.parseColor("#FFD75E"));
        amount.setTextSize(TypedValue.COMPLEX_UNIT_SP, 22);
        amount.setTypeface(Typeface.DEFAULT, Typeface.BOLD_ITALIC);
        LayoutParams amountParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        amountParams.leftMargin = dp(6);
        rowView.addView(amount, amountParams);

        LayoutParams rowParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        rowParams.topMargin = dp(6);
        rowView.setLayoutParams(rowParams);
        return rowView;
    }

    private int dp(float value) {
        // Converts dp to pixels with the display density, truncating to an int.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }

    private class Row {
        final T gift;
        final View view;
        boolean leaving;
        /**
         * One timeout per row, so removeCallbacks cancels only this row's pending end.
         */
        final Runnable timeout = new Runnable() {
            @Override
            public void run() {
                endRow(Row.this);
            }
        };

        Row(T gift, View view) {
            this.gift = gift;
            this.view = view;
        }

        void restartTimer() {
            // Removing first keeps a single pending timeout, so the row ends SHOW_MILLIS after its
            // latest gift.
            removeCallbacks(timeout);
            postDelayed(timeout, SHOW_MILLIS);
        }
    }

    /**
     * What the room does with its gift rows.
     */
    public interface GiftAdapter<T> {
        /** Fills a new row for the gift (the adapter's own copy from cloneGift). */
        View onInit(View view, T data);

        /** A same gift arrived while the row shows data. */
        View onUpdate(View view, T data, T nextData);

        /**
         * data is the row's kept copy and nextData the incoming gift.
         */
        boolean isSameGift(T data, T nextData);

        /** The copy that a new row keeps (null: the gift itself). */
        T cloneGift(T data);

        /** The row's combo time ran out. */
        void onComboEnd(T data);

        /** The row has been taken off the screen. */
        void onKickEnd(T data);

        /**
         * null removes rows without animation; endRow replaces the returned set's listener with
         * its own.
         */
        AnimationSet getOutAnim();

        /**
         * Called right after onInit for each new row.
         */
        void playInAnim(View view);
    }
}
