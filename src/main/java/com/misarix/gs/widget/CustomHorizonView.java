/*
 * Draws a horizontal percentage bar with fully rounded ends: a track fills the padded area, and a
 * second rounded rect cut to currentNum percent of that width is drawn over it. setCurrentNum only
 * stores the value and schedules a redraw, and onDraw does the clamping, so the field may hold any
 * int.
 */
package com.misarix.gs.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * Horizontal percentage bar: a grey track filled from the left up to currentNum percent.
 */
public class CustomHorizonView extends View {

    private final Paint trackPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();
    /**
     * 0..100; values outside are clamped when drawn.
     */
    private int currentNum;

    public CustomHorizonView(Context context) {
        this(context, null);
    }

    public CustomHorizonView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CustomHorizonView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        trackPaint.setColor(Color.parseColor("#E6E6E6"));
        fillPaint.setColor(Color.parseColor("#3AB0BB"));
    }

    public void setCurrentNum(int currentNum) {
        this.currentNum = currentNum;
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Default height is 6dp rounded to whole pixels; resolveSize lets an EXACTLY spec replace
        // it and an AT_MOST spec cap it.
        int defaultHeight = (int) (6 * getResources().getDisplayMetrics().density + 0.5f);
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize(defaultHeight, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float left = getPaddingLeft();
        float top = getPaddingTop();
        float right = getWidth() - getPaddingRight();
        float bottom = getHeight() - getPaddingBottom();
        // Padding that leaves no width or height means there is no area to paint, so nothing is
        // drawn and no negative radius is used.
        if (right <= left || bottom <= top) {
            return;
        }
        // Half the bar height as the corner radius gives the ends a semicircular shape.
        float radius = (bottom - top) / 2;
        rect.set(left, top, right, bottom);
        canvas.drawRoundRect(rect, radius, radius, trackPaint);
        int num = Math.max(0, Math.min(100, currentNum));
        if (num > 0) {
            // Only the right edge of the track rect is moved, so the fill keeps the same top,
            // bottom and radius; for example, left 0, right 200 and num 25 give a fill ending at
            // 50.
            rect.right = left + (right - left) * num / 100f;
            canvas.drawRoundRect(rect, radius, radius, fillPaint);
        }
    }
}
