/*
 * Paints a circular gauge: a ring border and, when showWave is on, two translucent sine-wave water
 * fills clipped to the inside of that ring. Each ratio setter stores its value and redraws only
 * when the value has changed, so an animator can call them every frame. drawWave builds a closed
 * path that starts at the bottom-left corner, follows the wave and drops back down on the right.
 * onDraw draws that path twice with different phases.
 */
package com.misarix.gs.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

/**
 * Round water-level view: water filled up to waterLevelRatio of the height with a sine wave on
 * top. WaveHelper animates the three ratios below through their setters.
 */
public class WaveView extends View {

    private final Paint borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint backWavePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint frontWavePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path clipPath = new Path();
    private final Path wavePath = new Path();

    /**
     * Off by default, so only the ring border is drawn until setShowWave(true) is called.
     */
    private boolean showWave;
    /**
     * Horizontal shift of the wave; 0..1 is one wave length.
     */
    private float waveShiftRatio;
    /**
     * Water surface height as a fraction of the view height (0 empty, 1 full).
     */
    private float waterLevelRatio = 0.5f;
    /**
     * Wave amplitude as a fraction of the view height.
     */
    private float amplitudeRatio = 0.05f;

    public WaveView(Context context) {
        this(context, null);
    }

    public WaveView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public WaveView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        borderPaint.setStyle(Paint.Style.STROKE);
        borderPaint.setColor(Color.parseColor("#3AB0BB"));
        backWavePaint.setColor(Color.parseColor("#663AB0BB"));
        frontWavePaint.setColor(Color.parseColor("#CC3AB0BB"));
    }

    public void setShowWave(boolean showWave) {
        this.showWave = showWave;
        invalidate();
    }

    public void setWaveShiftRatio(float waveShiftRatio) {
        if (this.waveShiftRatio != waveShiftRatio) {
            this.waveShiftRatio = waveShiftRatio;
            invalidate();
        }
    }

    public void setWaterLevelRatio(float waterLevelRatio) {
        if (this.waterLevelRatio != waterLevelRatio) {
            this.waterLevelRatio = waterLevelRatio;
            invalidate();
        }
    }

    public void setAmplitudeRatio(float amplitudeRatio) {
        if (this.amplitudeRatio != amplitudeRatio) {
            this.amplitudeRatio = amplitudeRatio;
            invalidate();
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float w = getWidth();
        float h = getHeight();
        float radius = Math.min(w, h) / 2;
        if (radius <= 0) {
            return;
        }
        // The border stroke is a thirtieth of the radius. The ring is drawn centred half a stroke
        // inside the edge so it is not cut off, and the water clip ends at the ring's inner edge.
        float border = radius / 30f;
        borderPaint.setStrokeWidth(border);
        float cx = w / 2;
        float cy = h / 2;
        if (showWave) {
            // The save and restore pair keeps the circular clip from also cutting the border that
            // is drawn afterwards.
            int save = canvas.save();
            clipPath.reset();
            clipPath.addCircle(cx, cy, radius - border, Path.Direction.CW);
            canvas.clipPath(clipPath);
            // The back wave is a quarter length ahead of the front one.
            drawWave(canvas, backWavePaint, waveShiftRatio + 0.25f);
            drawWave(canvas, frontWavePaint, waveShiftRatio);
            canvas.restoreToCount(save);
        }
        canvas.drawCircle(cx, cy, radius - border / 2, borderPaint);
    }

    private void drawWave(Canvas canvas, Paint paint, float shift) {
        float w = getWidth();
        float h = getHeight();
        // The level is measured down from the top: a ratio of 0.5 on a 200 px view puts the
        // surface at y 100, and an amplitude of 0.05 swings it by 10 px either way.
        float level = h * (1 - waterLevelRatio);
        float amplitude = h * amplitudeRatio;
        // One full sine period spans the view width, and shift adds a phase of 2π per unit, so a
        // shift of 1 looks the same as a shift of 0.
        double omega = 2 * Math.PI / w;
        wavePath.reset();
        wavePath.moveTo(0, h);
        // Gives about 60 line segments per width, never less than 1 px apart; running the loop to
        // w + step covers the right edge when w is not a multiple of step.
        float step = Math.max(1f, w / 60f);
        for (float x = 0; x <= w + step; x += step) {
            float y = (float) (level + amplitude * Math.sin(omega * x + 2 * Math.PI * shift));
            wavePath.lineTo(x, y);
        }
        // Dropping to the bottom at the far x and closing back to (0, h) turns the path into a
        // filled region below the wave.
        wavePath.lineTo(w + step, h);
        wavePath.close();
        canvas.drawPath(wavePath, paint);
    }
}
