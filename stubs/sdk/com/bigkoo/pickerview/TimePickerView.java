// Stand-in for Android-PickerView's TimePickerView (com.bigkoo.pickerview): a dialog with year/month(/day) NumberPickers
// bounded by the range date, handing the picked Date to OnTimeSelectListener.
package com.bigkoo.pickerview;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import java.util.Calendar;
import java.util.Date;

public class TimePickerView {

    /**
     * Only two layouts; the library's Type also has layouts with hours and minutes, which this
     * stub cannot show.
     */
    public enum Type {
        YEAR_MONTH_DAY, YEAR_MONTH
    }

    public interface OnTimeSelectListener {
        void onTimeSelect(Date date, View v);
    }

    public static class Builder {
        private final Context context;
        private final OnTimeSelectListener listener;
        private Type type = Type.YEAR_MONTH_DAY;
        private int textColorCenter;
        private boolean outSideCancelable = true;
        private Calendar start;
        private Calendar end;

        public Builder(Context context, OnTimeSelectListener listener) {
            this.context = context;
            this.listener = listener;
        }

        public Builder setType(Type type) {
            this.type = type;
            return this;
        }

        /** NumberPicker has no divider colour setter; the value is accepted only. */
        public Builder setDividerColor(int color) {
            return this;
        }

        public Builder setTextColorCenter(int color) {
            textColorCenter = color;
            return this;
        }

        public Builder setRangDate(Calendar start, Calendar end) {
            this.start = start;
            this.end = end;
            return this;
        }

        public Builder setOutSideCancelable(boolean cancelable) {
            outSideCancelable = cancelable;
            return this;
        }

        public TimePickerView build() {
            return new TimePickerView(this);
        }
    }

    private final Builder b;
    private final LinearLayout content;
    private final NumberPicker year;
    private final NumberPicker month;
    private final NumberPicker day;
    private final Calendar start;
    private final Calendar end;

    private TimePickerView(Builder builder) {
        b = builder;
        start = b.start != null ? b.start : yearStart(1900);
        end = b.end != null ? b.end : yearStart(2100);
        content = new LinearLayout(b.context);
        year = picker();
        month = picker();
        day = picker();
        day.setVisibility(b.type == Type.YEAR_MONTH_DAY ? View.VISIBLE : View.GONE);
        NumberPicker.OnValueChangeListener relimit = new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                limit();
            }
        };
        year.setOnValueChangedListener(relimit);
        month.setOnValueChangedListener(relimit);
        year.setMinValue(start.get(Calendar.YEAR));
        year.setMaxValue(end.get(Calendar.YEAR));
        Calendar now = Calendar.getInstance();
        if (now.before(start)) now = (Calendar) start.clone();
        if (now.after(end)) now = (Calendar) end.clone();
        year.setValue(now.get(Calendar.YEAR));
        month.setMinValue(1);
        month.setMaxValue(12);
        month.setValue(now.get(Calendar.MONTH) + 1);
        day.setMinValue(1);
        day.setMaxValue(31);
        day.setValue(now.get(Calendar.DAY_OF_MONTH));
        limit();
    }

    private static Calendar yearStart(int y) {
        Calendar c = Calendar.getInstance();
        c.clear();
        c.set(y, 0, 1);
        return c;
    }

    private NumberPicker picker() {
        NumberPicker p = new NumberPicker(b.context);
        p.setWrapSelectorWheel(false);
        p.setDescendantFocusability(NumberPicker.FOCUS_BLOCK_DESCENDANTS);
        // Below API 29 NumberPicker has no text colour setter, so the centre colour is dropped
        // there, whereas the library applies it on every Android version.
        if (Build.VERSION.SDK_INT >= 29 && b.textColorCenter != 0) {
            p.setTextColor(b.textColorCenter);
        }
        content.addView(p, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        return p;
    }

    /** Keeps month and day inside the month's length and the range ends. */
    private void limit() {
        int y = year.getValue();
        int minM = y == start.get(Calendar.YEAR) ? start.get(Calendar.MONTH) + 1 : 1;
        int maxM = y == end.get(Calendar.YEAR) ? end.get(Calendar.MONTH) + 1 : 12;
        month.setMinValue(minM);
        month.setMaxValue(maxM);
        int m = month.getValue();
        Calendar c = yearStart(y);
        c.set(Calendar.MONTH, m - 1);
        int minD = y == start.get(Calendar.YEAR) && m == start.get(Calendar.MONTH) + 1
                ? start.get(Calendar.DAY_OF_MONTH) : 1;
        int maxD = c.getActualMaximum(Calendar.DAY_OF_MONTH);
        if (y == end.get(Calendar.YEAR) && m == end.get(Calendar.MONTH) + 1) {
            maxD = Math.min(maxD, end.get(Calendar.DAY_OF_MONTH));
        }
        day.setMinValue(minD);
        day.setMaxValue(maxD);
    }

    public void show() {
        if (content.getParent() != null) {
            ((ViewGroup) content.getParent()).removeView(content);
        }
        AlertDialog dialog = new AlertDialog.Builder(b.context)
                .setView(content)
                .setNegativeButton("取消", null)
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface d, int which) {
                        if (b.listener == null) {
                            return;
                        }
                        Calendar c = yearStart(year.getValue());
                        c.set(Calendar.MONTH, month.getValue() - 1);
                        c.set(Calendar.DAY_OF_MONTH, b.type == Type.YEAR_MONTH_DAY ? day.getValue() : 1);
                        b.listener.onTimeSelect(c.getTime(), content);
                    }
                })
                .create();
        dialog.setCanceledOnTouchOutside(b.outSideCancelable);
        dialog.show();
    }
}
