/*
 * Draws a horizontal gram gauge: a grey strip across the view, a pink capsule-shaped bar from
 * minValue to maxValue with both limits labelled beneath it, and a teal ring marking current, with
 * a bubble bitmap and a label above it. onDraw runs three helpers in a fixed order. drawBackGround
 * sets bgHight, the paint style and anti-aliasing, and drawValueBackGround sets marginEdgle,
 * circleRadius, the text size and centred alignment, all of which later steps reuse. setCurrent
 * updates the values and invalidates the view to redraw it.
 */
package com.misarix.gs.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.View;

import com.misarix.gs.R;
import com.misarix.gs.utils.DensityUtils;

public class WeightPointView extends View {

    private Context mContext;
    private Paint mPaint;  //画笔

    private int mWidth, mHeight;
    private int minValue;  //最小值
    private int maxValue;  //最大值
    private int current;   //当前值
    private int bgHight;   //背景色块的高度
    private int marginEdgle; //距离View 边距
    private int circleRadius; //两端圆的半径

    public WeightPointView(Context context) {
        this(context, null);
    }

    public WeightPointView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public WeightPointView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        mContext = context;
        minValue = 1290;
        maxValue = 2328;
        // Starts the marker at the midpoint: (1290 + 2328) / 2 = 1809.
        current = (minValue + maxValue) / 2;
        mPaint = new Paint();
    }

    public void setCurrent(int current) {
        this.current = current;
        invalidate();
    }

    public void setCurrent(int minValue, int maxValue, int current) {
        this.minValue = minValue;
        this.maxValue = maxValue;
        this.current = current;
        invalidate();
    }


    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // 根据测量模式计算宽高
        int widthSize = measureDimension(widthMeasureSpec);
        int heightSize = measureDimension(heightMeasureSpec);
        // Replaces the size that super.onMeasure set with the result of measureDimension for each
        // axis.
        setMeasuredDimension(widthSize, heightSize);
    }


    public int measureDimension(int measureSpec) {
        int result = 0;
        int mode = MeasureSpec.getMode(measureSpec);
        int size = MeasureSpec.getSize(measureSpec);
        // EXACTLY and AT_MOST both yield the given size; UNSPECIFIED leaves 0, so the view gets no
        // size in that axis.
        if (mode == MeasureSpec.EXACTLY) {
            result = size;
        } else if (mode == MeasureSpec.AT_MOST) {
            result = Math.max(0, size);
        }
        return result;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        mWidth = getWidth();
        mHeight = getHeight();
        drawBackGround(canvas);
        drawValueBackGround(canvas);
        drawCurrent(canvas);
    }

    /**
     * 绘制当前值
     *
     * @param canvas
     */
    private void drawCurrent(Canvas canvas) {
        // Usable track length between the centres of the two end circles.
        int len = mWidth - (marginEdgle + circleRadius) * 2;   //左右两侧都有圆
        mPaint.setColor(Color.parseColor("#00B3BD"));
        //绘制实时数据标志
        double cLen = len * ((current - minValue) * 1.0 / (maxValue - minValue));
        // A 10dp teal circle overlaid by a 5dp white one forms a ring on the bar's centre line.
        canvas.drawCircle((float) (marginEdgle + cLen + circleRadius), mHeight / 2, DensityUtils.dip2px(mContext, 10), mPaint);
        mPaint.setColor(Color.parseColor("#FFFFFF"));
        canvas.drawCircle((float) (marginEdgle + cLen + circleRadius), mHeight / 2, DensityUtils.dip2px(mContext, 5), mPaint);

        //绘制数据本次上传数据气泡
        Bitmap bitmap = BitmapFactory.decodeResource(getResources(), R.mipmap.exam_icn_tip);
        canvas.drawBitmap(bitmap, (float) (marginEdgle + cLen + circleRadius) - bitmap.getWidth() / 2, 0, mPaint);
        //绘制 本次****克
        mPaint.setColor(Color.parseColor("#FFFFFF"));
        String curStr = "本次" + current + "克";
        Rect rect = new Rect();
        mPaint.getTextBounds(curStr, 0, curStr.length(), rect);
        int textHight = rect.bottom - rect.top;
        // Text alignment is still CENTER from drawValueBackGround, so the label centres on the
        // marker; its baseline is half the text height plus half of the bubble height less 6dp.
        canvas.drawText(curStr, (float) (marginEdgle + cLen + circleRadius), textHight / 2 + (bitmap.getHeight() - DensityUtils.dip2px(mContext,6)) / 2, mPaint);
    }

    /**
     * 绘制数据值域背景
     *
     * @param canvas
     */
    private void drawValueBackGround(Canvas canvas) {


        mPaint.setColor(Color.parseColor("#F77DAC"));
        marginEdgle = DensityUtils.dip2px(mContext, 15);
        circleRadius = DensityUtils.dip2px(mContext, 8);
        //两端圆形
        canvas.drawCircle(marginEdgle + circleRadius, mHeight / 2, circleRadius, mPaint);
        canvas.drawCircle(mWidth - marginEdgle - circleRadius, mHeight / 2, circleRadius, mPaint);
        //中间矩形
        canvas.drawRect(marginEdgle + circleRadius,
                (mHeight - bgHight) / 2,
                mWidth - marginEdgle - circleRadius,
                (mHeight - bgHight) / 2 + bgHight, mPaint);

        mPaint.setTextSize(DensityUtils.dip2px(mContext, 14));
        mPaint.setTextAlign(Paint.Align.CENTER);
        mPaint.setColor(Color.parseColor("#333333"));
        // Limit labels sit 20dp below the bar's bottom, centred under the end-circle centres.
        canvas.drawText(minValue + "克", marginEdgle + circleRadius, (mHeight - bgHight) / 2 + bgHight + DensityUtils.dip2px(mContext, 20), mPaint);
        canvas.drawText(maxValue + "克", mWidth - (marginEdgle + circleRadius), (mHeight - bgHight) / 2 + bgHight + DensityUtils.dip2px(mContext, 20), mPaint);
    }

    /**
     * 绘制背景色块
     *
     * @param canvas
     */
    private void drawBackGround(Canvas canvas) {
        mPaint.setColor(Color.parseColor("#EAEAEA"));
        mPaint.setStyle(Paint.Style.FILL);
        mPaint.setAntiAlias(true);
        bgHight = DensityUtils.dip2px(mContext, 5);
        // A strip bgHight tall, spanning the full width and centred vertically.
        canvas.drawRect(0, (mHeight - bgHight) / 2, mWidth, (mHeight - bgHight) / 2 + bgHight, mPaint);
    }
}
