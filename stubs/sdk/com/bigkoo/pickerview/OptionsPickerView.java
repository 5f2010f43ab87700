// Stand-in for Android-PickerView's OptionsPickerView (com.bigkoo.pickerview): a dialog of up to three linked NumberPickers
// that hands the picked indices to OnOptionsSelectListener. Items are shown with toString().
package com.bigkoo.pickerview;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Build;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import java.util.List;

public class OptionsPickerView<T> {

    public interface OnOptionsSelectListener {
        void onOptionsSelect(int options1, int options2, int options3, View v);
    }

    public static class Builder {
        private final Context context;
        private final OnOptionsSelectListener listener;
        private String title;
        private int textColorCenter;
        private int contentTextSize;
        private boolean outSideCancelable = true;
        private int selectOption1;

        public Builder(Context context, OnOptionsSelectListener listener) {
            this.context = context;
            this.listener = listener;
        }

        public Builder setTitleText(String title) {
            this.title = title;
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

        public Builder setContentTextSize(int sp) {
            contentTextSize = sp;
            return this;
        }

        public Builder setOutSideCancelable(boolean cancelable) {
            outSideCancelable = cancelable;
            return this;
        }

        public Builder setSelectOptions(int option1) {
            selectOption1 = option1;
            return this;
        }

        public OptionsPickerView build() {
            return new OptionsPickerView(this);
        }
    }

    private final Builder b;
    private final NumberPicker p1;
    private final NumberPicker p2;
    private final NumberPicker p3;
    private final LinearLayout content;
    private List<T> items1;
    private List<List<T>> items2;
    private List<List<List<T>>> items3;

    private OptionsPickerView(Builder builder) {
        b = builder;
        content = new LinearLayout(b.context);
        p1 = picker();
        p2 = picker();
        p3 = picker();
        p1.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                fillSecond();
            }
        });
        p2.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                fillThird();
            }
        });
    }

    private NumberPicker picker() {
        NumberPicker p = new NumberPicker(b.context);
        p.setWrapSelectorWheel(false);
        p.setDescendantFocusability(NumberPicker.FOCUS_BLOCK_DESCENDANTS);
        // Below API 29 NumberPicker has no text colour or size setters, so both builder values are
        // dropped there, whereas the library applies them on every Android version.
        if (Build.VERSION.SDK_INT >= 29) {
            if (b.textColorCenter != 0) p.setTextColor(b.textColorCenter);
            if (b.contentTextSize > 0) p.setTextSize(b.contentTextSize * b.context.getResources().getDisplayMetrics().scaledDensity);
        }
        content.addView(p, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        return p;
    }

    private static void fill(NumberPicker p, List<?> items, int value) {
        int n = items == null ? 0 : items.size();
        String[] shown = new String[Math.max(n, 1)];
        shown[0] = "";
        for (int i = 0; i < n; i++) {
            // Items that implement the library's IPickerViewData still show toString() here,
            // whereas the library shows their getPickerViewText().
            shown[i] = String.valueOf(items.get(i));
        }
        p.setDisplayedValues(null);
        p.setMinValue(0);
        p.setMaxValue(shown.length - 1);
        p.setDisplayedValues(shown);
        p.setValue(Math.max(0, Math.min(value, shown.length - 1)));
    }

    private static <E> List<E> at(List<? extends List<E>> lists, int i) {
        return lists != null && i < lists.size() ? lists.get(i) : null;
    }

    /** Refills the second column (and then the third) for the current first choice. */
    private void fillSecond() {
        if (items2 != null) {
            fill(p2, at(items2, p1.getValue()), 0);
            fillThird();
        }
    }

    private void fillThird() {
        if (items3 != null) {
            fill(p3, at(at(items3, p1.getValue()), p2.getValue()), 0);
        }
    }

    public void setPicker(List<T> options1) {
        setPicker(options1, null, null);
    }

    public void setPicker(List<T> options1, List<List<T>> options2, List<List<List<T>>> options3) {
        items1 = options1;
        items2 = options2;
        items3 = options3;
        fill(p1, items1, b.selectOption1);
        p2.setVisibility(items2 == null ? View.GONE : View.VISIBLE);
        p3.setVisibility(items3 == null ? View.GONE : View.VISIBLE);
        fillSecond();
    }

    public void show() {
        if (content.getParent() != null) {
            ((android.view.ViewGroup) content.getParent()).removeView(content);
        }
        AlertDialog dialog = new AlertDialog.Builder(b.context)
                .setTitle(b.title)
                .setView(content)
                .setNegativeButton("取消", null)
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface d, int which) {
                        if (items1 == null || items1.isEmpty() || b.listener == null) {
                            return;
                        }
                        b.listener.onOptionsSelect(p1.getValue(),
                                items2 == null ? 0 : p2.getValue(),
                                items3 == null ? 0 : p3.getValue(), content);
                    }
                })
                .create();
        dialog.setCanceledOnTouchOutside(b.outSideCancelable);
        dialog.show();
    }
}
