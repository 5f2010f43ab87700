/*
 * Draws a stroked face scaled to the smaller padded side: a 120° mouth arc plus two filled eyes
 * placed from the same circle. start builds an infinite linear animator that turns mouthStart once
 * per second and redraws on every frame. stop and detaching both cancel that animator, and stop
 * also resets the mouth to the smile angle. showFace decides whether onDraw paints anything at
 * all.
 */
package com.misarix.gs.widget;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.LinearInterpolator;

/**
 * Loading indicator drawn as a face: two eyes and a mouth arc that runs round while loading.
 * stop(true) settles on a smile, stop(false) clears the face.
 */
public class SmileyLoadingView extends View {

    /**
     * With SMILE_START, the arc spans 30° to 150° clockwise from three o'clock, a third of the
     * circle centred on 90°.
     */
    private static final float MOUTH_SWEEP = 120f;
    /**
     * Start angle of the mouth when it rests as a smile (arc centred at the bottom).
     */
    private static final float SMILE_START = 30f;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();
    private ValueAnimator animator;
    private float mouthStart = SMILE_START;
    private boolean showFace;

    public SmileyLoadingView(Context context) {
        this(context, null);
    }

    public SmileyLoadingView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SmileyLoadingView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        paint.setColor(Color.parseColor("#3AB0BB"));
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeCap(Paint.Cap.ROUND);
    }

    public void start() {
        // A second start while the animation is running is ignored, so no extra animator competes
        // to set mouthStart.
        if (animator != null && animator.isRunning()) {
            return;
        }
        showFace = true;
        animator = ValueAnimator.ofFloat(0f, 360f);
        animator.setDuration(1000);
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.setInterpolator(new LinearInterpolator());
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                // Adds 0..360 to the rest angle, so each loop ends exactly where the next one
                // starts and the turn has no jump when it repeats.
                mouthStart = SMILE_START + (Float) animation.getAnimatedValue();
                invalidate();
            }
        });
        animator.start();
    }

    /**
     * @param smile true leaves a still smiling face, false leaves nothing drawn
     */
    public void stop(boolean smile) {
        if (animator != null) {
            animator.cancel();
            animator = null;
        }
        mouthStart = SMILE_START;
        showFace = smile;
        invalidate();
    }

    @Override
    protected void onDetachedFromWindow() {
        // Stops the infinitely repeating animation from running on after the view has left the
        // window.
        if (animator != null) {
            animator.cancel();
            animator = null;
        }
        super.onDetachedFromWindow();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int size = (int) (40 * getResources().getDisplayMetrics().density + 0.5f);
        setMeasuredDimension(resolveSize(size, widthMeasureSpec), resolveSize(size, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (!showFace) {
            return;
        }
        float w = getWidth() - getPaddingLeft() - getPaddingRight();
        float h = getHeight() - getPaddingTop() - getPaddingBottom();
        float size = Math.min(w, h);
        if (size <= 0) {
            return;
        }
        // Worked example: a 40dp view at density 2 is 80 px, which gives an 8 px stroke and a
        // mouth radius of 32, so the stroke's outer edge stays at 36, inside the bounds.
        float stroke = size / 10f;
        float cx = getPaddingLeft() + w / 2;
        float cy = getPaddingTop() + h / 2;
        float r = size / 2 - stroke;
        paint.setStrokeWidth(stroke);
        oval.set(cx - r, cy - r, cx + r, cy + r);
        canvas.drawArc(oval, mouthStart, MOUTH_SWEEP, false, paint);
        // Eyes on the upper half.
        paint.setStyle(Paint.Style.FILL);
        // The eyes sit 0.35 r above the centre and 0.4 r to each side, each with a radius of 0.8
        // stroke.
        float eyeY = cy - r * 0.35f;
        canvas.drawCircle(cx - r * 0.4f, eyeY, stroke * 0.8f, paint);
        canvas.drawCircle(cx + r * 0.4f, eyeY, stroke * 0.8f, paint);
        // The style goes back to STROKE so the mouth arc in the next frame is drawn as an outline
        // again.
        paint.setStyle(Paint.Style.STROKE);
    }
}
