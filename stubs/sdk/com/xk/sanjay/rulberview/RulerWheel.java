// Stand-in for the RulerWheel view (com.xk.sanjay.rulberview.RulerWheel): a horizontal ruler over a list of values,
// dragged to pick one; changes are reported to OnWheelScrollListener.
package com.xk.sanjay.rulberview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

public class RulerWheel extends View {

    public interface OnWheelScrollListener<T> {
        void onScrollingStarted(RulerWheel wheel);

        void onScrollingFinished(RulerWheel wheel);

        void onChanged(RulerWheel wheel, T oldValue, T newValue);
    }

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float spacing;
    private List<String> data = new ArrayList<>();
    private int index;
    private float dragOffset;
    private float lastX;
    private OnWheelScrollListener<String> listener;

    public RulerWheel(Context context) {
        this(context, null);
    }

    public RulerWheel(Context context, AttributeSet attrs) {
        super(context, attrs);
        spacing = 8 * getResources().getDisplayMetrics().density;
    }

    public void setData(List<String> data) {
        this.data = data == null ? new ArrayList<String>() : data;
        index = Math.max(0, Math.min(index, this.data.size() - 1));
        invalidate();
    }

    /** Moves to the value without reporting it; values not in the list are ignored. */
    public void setSelectedValue(String value) {
        int i = data.indexOf(value);
        if (i >= 0) {
            index = i;
            dragOffset = 0;
            invalidate();
        }
    }

    public void setScrollingListener(OnWheelScrollListener<String> listener) {
        this.listener = listener;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (data.isEmpty()) return false;
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                getParent().requestDisallowInterceptTouchEvent(true);
                lastX = event.getX();
                if (listener != null) listener.onScrollingStarted(this);
                return true;
            case MotionEvent.ACTION_MOVE:
                dragOffset += event.getX() - lastX;
                lastX = event.getX();
                // Dragging right moves to smaller values.
                int steps = (int) (dragOffset / spacing);
                if (steps != 0) {
                    int next = Math.max(0, Math.min(data.size() - 1, index - steps));
                    dragOffset -= steps * spacing;
                    if (next != index) {
                        String old = data.get(index);
                        index = next;
                        if (listener != null) listener.onChanged(this, old, data.get(index));
                    }
                }
                invalidate();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                dragOffset = 0;
                invalidate();
                if (listener != null) listener.onScrollingFinished(this);
                return true;
        }
        return super.onTouchEvent(event);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int h = (int) (60 * getResources().getDisplayMetrics().density);
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec), resolveSize(h, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float d = getResources().getDisplayMetrics().density;
        float cx = getWidth() / 2f;
        float h = getHeight();
        paint.setStrokeWidth(d);
        paint.setTextSize(12 * d);
        paint.setTextAlign(Paint.Align.CENTER);
        int half = (int) (cx / spacing) + 2;
        for (int i = Math.max(0, index - half); i <= Math.min(data.size() - 1, index + half); i++) {
            float x = cx + (i - index) * spacing + dragOffset;
            boolean major = i % 10 == 0;
            paint.setColor(0xFF999999);
            canvas.drawLine(x, 0, x, major ? h * 0.45f : h * 0.25f, paint);
            if (major) {
                paint.setColor(0xFF666666);
                canvas.drawText(data.get(i), x, h * 0.45f + 14 * d, paint);
            }
        }
        paint.setColor(0xFF39AFBB);
        paint.setStrokeWidth(2 * d);
        canvas.drawLine(cx, 0, cx, h * 0.6f, paint);
    }
}
