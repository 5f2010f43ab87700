// Stand-in for haibin CalendarView (com.haibin.calendarview.CalendarView): a month grid of day TextViews with scheme marks,
// day-click and month-change callbacks.
package com.haibin.calendarview;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.HashMap;
import java.util.Map;

/**
 * A fixed grid of TextViews with no custom month or week views, no selected-day highlight and no
 * date range; weeks always start on Sunday, while the library lets the start day be set.
 */
public class CalendarView extends LinearLayout {

    public interface OnMonthChangeListener {
        void onMonthChange(int year, int month);
    }

    public interface OnCalendarSelectListener {
        void onCalendarOutOfRange(Calendar calendar);

        void onCalendarSelect(Calendar calendar, boolean isClick);
    }

    private static final String[] WEEK = {"日", "一", "二", "三", "四", "五", "六"};

    private final int curYear;
    private final int curMonth;
    private final int curDay;
    private int year;
    private int month;
    private final Map<String, Calendar> schemes = new HashMap<>();
    private final TextView[] cells = new TextView[42];
    private OnMonthChangeListener monthChangeListener;
    private OnCalendarSelectListener selectListener;

    public CalendarView(Context context) {
        this(context, null);
    }

    public CalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        java.util.Calendar now = java.util.Calendar.getInstance();
        curYear = now.get(java.util.Calendar.YEAR);
        curMonth = now.get(java.util.Calendar.MONTH) + 1;
        curDay = now.get(java.util.Calendar.DAY_OF_MONTH);
        year = curYear;
        month = curMonth;
        int h = (int) (40 * getResources().getDisplayMetrics().density);
        LinearLayout header = new LinearLayout(context);
        for (String w : WEEK) {
            header.addView(cell(w), new LayoutParams(0, h, 1));
        }
        addView(header);
        for (int r = 0; r < 6; r++) {
            LinearLayout row = new LinearLayout(context);
            for (int c = 0; c < 7; c++) {
                final TextView tv = cell("");
                tv.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        onDayClick((Integer) v.getTag());
                    }
                });
                cells[r * 7 + c] = tv;
                row.addView(tv, new LayoutParams(0, h, 1));
            }
            addView(row);
        }
        showMonth();
    }

    private TextView cell(String text) {
        TextView tv = new TextView(getContext());
        tv.setGravity(Gravity.CENTER);
        tv.setText(text);
        return tv;
    }

    private void showMonth() {
        java.util.Calendar c = java.util.Calendar.getInstance();
        c.clear();
        c.set(year, month - 1, 1);
        int offset = c.get(java.util.Calendar.DAY_OF_WEEK) - 1;
        int days = c.getActualMaximum(java.util.Calendar.DAY_OF_MONTH);
        for (int r = 0; r < 6; r++) {
            // A sixth row is only needed when the month spills into it.
            ((View) cells[r * 7].getParent()).setVisibility(r * 7 - offset + 1 <= days ? VISIBLE : GONE);
        }
        for (int i = 0; i < cells.length; i++) {
            TextView tv = cells[i];
            int day = i - offset + 1;
            // Days of neighbouring months stay blank and cannot be clicked, whereas the library
            // shows them in the grid.
            if (day < 1 || day > days) {
                tv.setText("");
                tv.setTag(0);
                tv.setBackground(null);
                tv.setClickable(false);
                continue;
            }
            tv.setText(String.valueOf(day));
            tv.setTag(day);
            tv.setClickable(true);
            Calendar scheme = schemes.get(newDay(day).toString());
            if (scheme != null && scheme.hasScheme()) {
                GradientDrawable dot = new GradientDrawable();
                dot.setShape(GradientDrawable.OVAL);
                dot.setColor(scheme.getSchemeColor());
                tv.setBackground(dot);
                tv.setTextColor(Color.WHITE);
            } else {
                tv.setBackground(null);
                boolean today = year == curYear && month == curMonth && day == curDay;
                tv.setTextColor(today ? 0xFF39AFBB : 0xFF333333);
            }
        }
    }

    private Calendar newDay(int day) {
        Calendar c = new Calendar();
        c.setYear(year);
        c.setMonth(month);
        c.setDay(day);
        return c;
    }

    /**
     * Only taps report a selection, always with isClick true; onCalendarOutOfRange is never called
     * and changing month selects nothing, unlike the library.
     */
    private void onDayClick(int day) {
        if (day > 0 && selectListener != null) {
            selectListener.onCalendarSelect(newDay(day), true);
        }
    }

    /**
     * The month changes at once, without the library's scroll animation.
     */
    private void moveMonth(int delta) {
        int m = year * 12 + (month - 1) + delta;
        year = m / 12;
        month = m % 12 + 1;
        showMonth();
        if (monthChangeListener != null) {
            monthChangeListener.onMonthChange(year, month);
        }
    }

    public int getCurYear() {
        return curYear;
    }

    public int getCurMonth() {
        return curMonth;
    }

    /** This grid has no swipe paging; months move only through scrollToPre/scrollToNext. */
    public void setMonthViewScrollable(boolean scrollable) {
    }

    public void setOnMonthChangeListener(OnMonthChangeListener listener) {
        monthChangeListener = listener;
    }

    public void setOnCalendarSelectListener(OnCalendarSelectListener listener) {
        selectListener = listener;
    }

    public void clearSchemeDate() {
        schemes.clear();
        showMonth();
    }

    public void setSchemeDate(Map<String, Calendar> schemeDate) {
        schemes.putAll(schemeDate);
        showMonth();
    }

    public void scrollToNext() {
        moveMonth(1);
    }

    public void scrollToPre() {
        moveMonth(-1);
    }
}
