// Stand-in for the app maker's EaseUI widget com.hyphenate.easeui.widget.MyRatingBar: a row of
// five stars of which the first countSelect are filled.
package com.hyphenate.easeui.widget;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

public class MyRatingBar extends LinearLayout {
    private static final int STAR_COUNT = 5;

    public MyRatingBar(Context context) {
        this(context, null);
    }

    public MyRatingBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        for (int i = 0; i < STAR_COUNT; i++) {
            addView(new TextView(context));
        }
        setCountSelect(0);
    }

    public void setCountSelect(int count) {
        for (int i = 0; i < STAR_COUNT; i++) {
            TextView star = (TextView) getChildAt(i);
            star.setText(i < count ? "★" : "☆");
            star.setTextColor(i < count ? Color.rgb(0xFF, 0xA5, 0x00) : Color.GRAY);
        }
    }
}
