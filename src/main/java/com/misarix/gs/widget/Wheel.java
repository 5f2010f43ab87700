/*
 * Draws a vertical label picker and turns touch input into a selected index plus a pixel offset.
 * Drags feed moveBy, which moves whole items between offset and selected and stops half an item
 * past either end. A fast release starts a Scroller fling, and computeScroll feeds its positions
 * to moveBy as well. When the fling ends, or after a slow release, settle animates the offset back
 * to zero, and only then is the listener told, once per changed index. setData and setDefault
 * reset the position without telling the listener.
 */
package com.misarix.gs.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.Scroller;

import java.util.ArrayList;
import java.util.List;

/**
 * Vertical wheel picker over a list of labels. The selected label sits between two lines in the
 * middle; dragging or flinging moves the selection and the wheel settles on the nearest label.
 */
public class Wheel extends View {

    /**
     * Told when the settled selection changes.
     */
    public interface OnSelectListener {
        void onSelect(int index, String text);
    }

    /**
     * The height is sized for five rows; onDraw draws one more label beyond each edge so labels
     * slide into view instead of appearing suddenly.
     */
    private static final int VISIBLE_ITEMS = 5;

    private final List<String> data = new ArrayList<>();
    private int selected;
    /**
     * Drag offset of the selected label from the centre, kept within half an item.
     */
    private float offset;
    private final float itemHeight;
    private final float textSize;

    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Scroller scroller;
    private VelocityTracker velocityTracker;
    private final int minFlingVelocity;
    private final int maxFlingVelocity;
    private float lastY;
    private int lastScrollerY;
    /**
     * True while the settle snap runs and false during a fling, so finishScroll knows whether to
     * notify the listener or to start the snap.
     */
    private boolean settling;
    private OnSelectListener listener;
    /**
     * The last index that was reported or set in code; notifySelected compares against it, so a
     * settle that lands on the same label stays silent.
     */
    private int notifiedIndex = -1;

    public Wheel(Context context) {
        this(context, null);
    }

    public Wheel(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public Wheel(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        float density = getResources().getDisplayMetrics().density;
        itemHeight = 40 * density;
        // Text size uses scaledDensity so it follows the user's font scale, while row height
        // follows density only.
        textSize = 17 * getResources().getDisplayMetrics().scaledDensity;
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setColor(Color.parseColor("#333333"));
        linePaint.setColor(Color.parseColor("#E6E6E6"));
        linePaint.setStrokeWidth(Math.max(1, density));
        scroller = new Scroller(context);
        ViewConfiguration config = ViewConfiguration.get(context);
        minFlingVelocity = config.getScaledMinimumFlingVelocity();
        maxFlingVelocity = config.getScaledMaximumFlingVelocity();
    }

    public void setData(ArrayList<String> list) {
        data.clear();
        if (list != null) {
            data.addAll(list);
        }
        scroller.forceFinished(true);
        offset = 0;
        // Keeps the old index while it is still in range; an empty list gives -1, which is clamped
        // up to 0, so selected is 0 with no labels.
        selected = Math.max(0, Math.min(selected, data.size() - 1));
        // Marking the index as already notified means a change of data on its own fires no
        // onSelect.
        notifiedIndex = selected;
        invalidate();
    }

    /**
     * Selects the label at index (clamped to the list) without animation.
     */
    public void setDefault(int index) {
        scroller.forceFinished(true);
        offset = 0;
        selected = Math.max(0, Math.min(index, data.size() - 1));
        notifiedIndex = selected;
        invalidate();
    }

    public int getSelected() {
        return selected;
    }

    public String getSelectedText() {
        return selected >= 0 && selected < data.size() ? data.get(selected) : "";
    }

    public void setOnSelectListener(OnSelectListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The height fits five rows plus padding; the width comes from the parent's spec or from
        // the minimum width.
        int height = (int) (itemHeight * VISIBLE_ITEMS) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float centerY = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom()) / 2f;
        float centerX = getPaddingLeft() + (getWidth() - getPaddingLeft() - getPaddingRight()) / 2f;
        canvas.drawLine(getPaddingLeft(), centerY - itemHeight / 2, getWidth() - getPaddingRight(),
                centerY - itemHeight / 2, linePaint);
        canvas.drawLine(getPaddingLeft(), centerY + itemHeight / 2, getWidth() - getPaddingRight(),
                centerY + itemHeight / 2, linePaint);
        int half = VISIBLE_ITEMS / 2 + 1;
        for (int i = selected - half; i <= selected + half; i++) {
            if (i < 0 || i >= data.size()) {
                continue;
            }
            // Worked example: with itemHeight 80 and offset 20, the label two below the selected
            // one sits at centerY + 180.
            float y = centerY + (i - selected) * itemHeight + offset;
            // Labels shrink and fade with their distance from the centre.
            float distance = Math.min(1f, Math.abs(y - centerY) / (itemHeight * (VISIBLE_ITEMS / 2f)));
            textPaint.setTextSize(textSize * (1f - 0.25f * distance));
            textPaint.setAlpha((int) (255 * (1f - 0.7f * distance)));
            Paint.FontMetrics fm = textPaint.getFontMetrics();
            // Subtracting the midpoint of ascent and descent centres the glyphs vertically on y.
            canvas.drawText(data.get(i), centerX, y - (fm.ascent + fm.descent) / 2, textPaint);
        }
    }

    /**
     * Moves the wheel by dy pixels (positive drags the labels down, towards earlier items).
     */
    private void moveBy(float dy) {
        offset += dy;
        // Worked example: with itemHeight 80, an offset of +90 and selected 3, the result is
        // selected 2 and offset 10.
        while (offset > itemHeight / 2 && selected > 0) {
            selected--;
            offset -= itemHeight;
        }
        while (offset < -itemHeight / 2 && selected < data.size() - 1) {
            selected++;
            offset += itemHeight;
        }
        // Past either end the wheel stops at half an item.
        offset = Math.max(-itemHeight / 2, Math.min(itemHeight / 2, offset));
        invalidate();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // With no labels, the base View handles the event, and this view neither tracks nor
        // consumes touches.
        if (data.isEmpty()) {
            return super.onTouchEvent(event);
        }
        if (velocityTracker == null) {
            velocityTracker = VelocityTracker.obtain();
        }
        velocityTracker.addMovement(event);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                scroller.forceFinished(true);
                settling = false;
                lastY = event.getY();
                if (getParent() != null) {
                    // Stops a scrolling parent from taking over the vertical drag.
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                break;
            case MotionEvent.ACTION_MOVE:
                moveBy(event.getY() - lastY);
                lastY = event.getY();
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Velocity is in pixels per second, capped at the system maximum; a positive value
                // means a downward flick.
                velocityTracker.computeCurrentVelocity(1000, maxFlingVelocity);
                int velocity = (int) velocityTracker.getYVelocity();
                velocityTracker.recycle();
                velocityTracker = null;
                // A CANCEL never starts a fling; it only snaps to the nearest label.
                if (event.getActionMasked() == MotionEvent.ACTION_UP && Math.abs(velocity) > minFlingVelocity) {
                    lastScrollerY = 0;
                    settling = false;
                    // Scroller coordinates start at 0 each time, and computeScroll turns their
                    // change since lastScrollerY into moveBy steps. The bounds are huge because
                    // moveBy does the clamping.
                    scroller.fling(0, 0, 0, velocity, 0, 0, -Integer.MAX_VALUE / 2, Integer.MAX_VALUE / 2);
                    invalidate();
                } else {
                    settle();
                }
                break;
        }
        return true;
    }

    /**
     * Animates the offset back to 0 so the nearest label ends in the middle.
     */
    private void settle() {
        // The wheel is already centred, so there is nothing to animate and the selection is final.
        if (offset == 0) {
            notifySelected();
            return;
        }
        lastScrollerY = 0;
        settling = true;
        // Scrolls by -offset over 200 ms; for example, an offset of 25 moves the labels 25 px up
        // onto the centre.
        scroller.startScroll(0, 0, 0, Math.round(-offset), 200);
        invalidate();
    }

    @Override
    public void computeScroll() {
        if (scroller.computeScrollOffset()) {
            int y = scroller.getCurrY();
            moveBy(y - lastScrollerY);
            lastScrollerY = y;
            // A fling pushing against the first or last label is stopped at once, so it does not
            // spend its remaining distance against the clamp.
            boolean atEnd = (selected == 0 && offset >= itemHeight / 2)
                    || (selected == data.size() - 1 && offset <= -itemHeight / 2);
            if (!settling && atEnd) {
                scroller.forceFinished(true);
            }
            // This is checked after the forceFinished above, so a fling that was stopped goes
            // straight on to finishScroll.
            if (scroller.isFinished()) {
                finishScroll();
            } else {
                invalidate();
            }
        }
    }

    private void finishScroll() {
        if (settling) {
            settling = false;
            // Clears any remainder left by the Math.round in settle.
            offset = 0;
            invalidate();
            notifySelected();
        } else {
            // The fling is over, so a snap to the nearest label starts now.
            settle();
        }
    }

    private void notifySelected() {
        if (selected != notifiedIndex) {
            notifiedIndex = selected;
            if (listener != null) {
                listener.onSelect(selected, getSelectedText());
            }
        }
    }
}
