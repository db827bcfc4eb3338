/*
 * Builds a month calendar entirely in code. The fluent setters store months as parsed {year,
 * month} pairs and signed dates as "yyyy-MM-dd" keys. init() then creates the header, the week row
 * and the grid container, and calls showMonth to fill the grid. The arrow buttons call moveMonth,
 * which steps the shown month and redraws only the title and grid, refusing steps outside the
 * month range. Nothing is redrawn by the setters themselves, so their changes appear only after
 * init() or an arrow tap.
 */
package cn.telrelix.app.v2.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Sign-in calendar. Months are given as "yyyy.M"; set it up with the fluent setters and then
 * init(). It shows one month at a time (arrows move inside the month range); signed days
 * ("yyyy-MM-dd…") are marked, and days outside the selectable range are greyed.
 */
public class CalendarView extends LinearLayout {
    private static final String[] WEEK_DAYS = {"日", "一", "二", "三", "四", "五", "六"};
    /**
     * Null when unset or unreadable, which removes that bound from moveMonth's checks.
     */
    private int[] firstMonth;
    private int[] lastMonth;
    /**
     * A null end leaves that side of the selectable range open; selectability is judged per month,
     * not per day.
     */
    private int[] selectableStart;
    private int[] selectableEnd;
    /**
     * Month currently in the grid; init() fills it with the device's current month when no
     * readable initial month was given.
     */
    private int[] shownMonth;
    private final Set<String> signedDays = new HashSet<>();
    private TextView titleView;
    private LinearLayout gridView;

    public CalendarView(Context context) {
        this(context, null);
    }

    public CalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    public CalendarView setMonthRange(String startMonth, String endMonth) {
        firstMonth = parseMonth(startMonth);
        lastMonth = parseMonth(endMonth);
        return this;
    }

    public CalendarView setSelectableRange(String startMonth, String endMonth) {
        selectableStart = parseMonth(startMonth);
        selectableEnd = parseMonth(endMonth);
        return this;
    }

    public CalendarView setInitMonth(String month) {
        shownMonth = parseMonth(month);
        return this;
    }

    /** Dates as "yyyy-MM-dd" (anything after the day is ignored). */
    public CalendarView setSignedDates(List<String> dates) {
        // Replaces the earlier dates rather than adding to them. Only the first ten characters are
        // kept, so a date followed by a time matches the same key as the bare date; nulls and
        // strings shorter than ten characters are dropped.
        signedDays.clear();
        if (dates != null) {
            for (String date : dates) {
                if (date != null && date.length() >= 10) {
                    signedDays.add(date.substring(0, 10));
                }
            }
        }
        return this;
    }

    public void init() {
        // Removing all children first lets init() run again without stacking a second header and
        // grid.
        removeAllViews();
        if (shownMonth == null) {
            Calendar now = Calendar.getInstance();
            shownMonth = new int[]{now.get(Calendar.YEAR), now.get(Calendar.MONTH) + 1};
        }
        LinearLayout header = new LinearLayout(getContext());
        header.setGravity(Gravity.CENTER);
        TextView previous = headerText("‹");
        titleView = headerText("");
        TextView next = headerText("›");
        header.addView(previous);
        header.addView(titleView, new LayoutParams(dp(120), LayoutParams.WRAP_CONTENT));
        header.addView(next);
        previous.setOnClickListener(v -> moveMonth(-1));
        next.setOnClickListener(v -> moveMonth(1));
        addView(header);

        LinearLayout weekRow = new LinearLayout(getContext());
        for (String day : WEEK_DAYS) {
            TextView cell = dayCell(day);
            cell.setTextColor(Color.parseColor("#999999"));
            weekRow.addView(cell, new LayoutParams(0, dp(32), 1f));
        }
        addView(weekRow);

        gridView = new LinearLayout(getContext());
        gridView.setOrientation(VERTICAL);
        addView(gridView);
        showMonth();
    }

    private void moveMonth(int step) {
        // A step past either end of the month range is ignored, leaving the current month and grid
        // unchanged.
        int[] target = addMonths(shownMonth, step);
        if ((firstMonth != null && compare(target, firstMonth) < 0) || (lastMonth != null && compare(target, lastMonth) > 0)) {
            return;
        }
        shownMonth = target;
        showMonth();
    }

    private void showMonth() {
        titleView.setText(shownMonth[0] + "年" + shownMonth[1] + "月");
        gridView.removeAllViews();
        Calendar calendar = Calendar.getInstance();
        // clear() drops the time fields so the calendar sits on the first of the shown month;
        // Calendar months are zero-based, hence the minus one.
        calendar.clear();
        calendar.set(shownMonth[0], shownMonth[1] - 1, 1);
        // Number of blank cells before day 1 in a Sunday-first week: a month starting on a
        // Wednesday gives 4 - 1 = 3 blanks.
        int offset = calendar.get(Calendar.DAY_OF_WEEK) - Calendar.SUNDAY;
        int days = calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
        // The whole month is either selectable or greyed; a signed day keeps its marked look even
        // in a greyed month.
        boolean selectable = (selectableStart == null || compare(shownMonth, selectableStart) >= 0)
                && (selectableEnd == null || compare(shownMonth, selectableEnd) <= 0);
        List<TextView> cells = new ArrayList<>();
        for (int i = 0; i < offset; i++) {
            cells.add(dayCell(""));
        }
        for (int day = 1; day <= days; day++) {
            TextView cell = dayCell(String.valueOf(day));
            // Zero-padded to match the ten-character keys kept by setSignedDates; for example
            // month 3, day 7 become "03" and "07".
            String key = String.format("%04d-%02d-%02d", shownMonth[0], shownMonth[1], day);
            if (signedDays.contains(key)) {
                GradientDrawable mark = new GradientDrawable();
                mark.setShape(GradientDrawable.OVAL);
                mark.setColor(Color.parseColor("#FC3D93"));
                cell.setBackground(mark);
                cell.setTextColor(Color.WHITE);
            } else {
                cell.setTextColor(Color.parseColor(selectable ? "#333333" : "#CCCCCC"));
            }
            cells.add(cell);
        }
        LinearLayout row = null;
        // Cells are placed seven per row, with a new row at every multiple of seven. For example,
        // 3 blanks plus 31 days give 34 cells, so five rows with six cells in the last.
        for (int i = 0; i < cells.size(); i++) {
            if (i % 7 == 0) {
                row = new LinearLayout(getContext());
                gridView.addView(row);
            }
            LayoutParams params = new LayoutParams(0, dp(32), 1f);
            params.setMargins(dp(4), dp(2), dp(4), dp(2));
            row.addView(cells.get(i), params);
        }
        // pad the last row so its cells keep the column width
        while (row != null && row.getChildCount() < 7) {
            row.addView(dayCell(""), new LayoutParams(0, dp(32), 1f));
        }
    }

    private TextView headerText(String text) {
        TextView view = new TextView(getContext());
        view.setText(text);
        view.setGravity(Gravity.CENTER);
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        view.setTextColor(Color.parseColor("#333333"));
        view.setPadding(dp(12), dp(8), dp(12), dp(8));
        return view;
    }

    private TextView dayCell(String text) {
        TextView view = new TextView(getContext());
        view.setText(text);
        view.setGravity(Gravity.CENTER);
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
        return view;
    }

    /** "yyyy.M" → {year, month}; null for an unreadable text. */
    private static int[] parseMonth(String month) {
        if (month == null) {
            return null;
        }
        // Text without a dot makes parts[1] out of bounds, and non-numbers fail to parse; both
        // exceptions are caught and become null.
        String[] parts = month.split("\\.");
        try {
            return new int[]{Integer.parseInt(parts[0].trim()), Integer.parseInt(parts[1].trim())};
        } catch (RuntimeException e) {
            return null;
        }
    }

    private static int[] addMonths(int[] month, int step) {
        // Months become one running count. Example: year 5, month 12, step +1 gives 5*12 + 12 - 1
        // + 1 = 72, which is year 6, month 1.
        int index = month[0] * 12 + month[1] - 1 + step;
        return new int[]{index / 12, index % 12 + 1};
    }

    private static int compare(int[] a, int[] b) {
        // Only the order matters, so this one-month offset from addMonths' index does not change
        // the result.
        return Integer.compare(a[0] * 12 + a[1], b[0] * 12 + b[1]);
    }

    private int dp(float value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }
}
