/*
 * Draws a circular progress ring: a full background circle, with an arc over it whose sweep is
 * percentage times 3.6 degrees, starting at the bottom. Only the two-argument constructor reads
 * XML attributes; the other two leave colours at 0, which is fully transparent, and the stroke at
 * 0. The view is forced square from its width, and setters other than setPercentage do not
 * invalidate, so their effect shows at the next redraw.
 */
package com.zalvetra.graduate.customView;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Keep;

import androidx.annotation.Nullable;

import com.zalvetra.graduate.R;

import app.widget.CircleAnimatorListener;

public class CirclePercentView extends View {

    /**
     * Used as a pixel value, since it is the fallback for getDimension, which returns pixels.
     */
    public final static float DEFAULT_STROKE_WIDTH = 6;
    public static final  int   MAX                  = 100;
    public               int   bgColor;
    public Paint mPaint;
    public float         strokeWidth;
    public RectF         rectF;
    public float         percentage;
    public int           progressColor;
    public boolean       gradientEnabled;
    public LinearGradient gradient;
    public int           startColor;
    public int           endColor;


    public CirclePercentView(Context context) {
        super(context);
        init();
    }

    public CirclePercentView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        // Attributes are read by raw index, so the numbers must match the attribute order in the
        // CirclePercentView styleable; recycle must follow the last read.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.CirclePercentView);
        bgColor = typedArray.getColor(0, getResources().getColor(R.color.tg_e5e5e5));
        progressColor = typedArray.getColor(3, getResources().getColor(R.color.datika_right_bg));
        strokeWidth = typedArray.getDimension(6, DEFAULT_STROKE_WIDTH);
        gradientEnabled = typedArray.getBoolean(2, false);
        startColor = typedArray.getColor(5,getResources().getColor(R.color.datika_right_bg));
        endColor = typedArray.getColor(1,getResources().getColor(R.color.tg_color1));
        typedArray.recycle();
        init();
    }

    public CirclePercentView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    /**
     * 设置百分比（不重绘），返回设置的值
     */
    public static float updatePercentage(CirclePercentView view, float percentage) {
        // Sets the value without invalidate, unlike setPercentage, so the ring changes only when
        // something else redraws it.
        view.percentage = percentage;
        return percentage;
    }

    private void init() {
        mPaint = new Paint();
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setStrokeCap(Paint.Cap.ROUND);
        mPaint.setAntiAlias(true);
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int center = getWidth() / 2;
        int radius = center;

        // Clears any shader left from the previous draw; otherwise the gradient would paint over
        // bgColor.
        mPaint.setShader(null);
        mPaint.setStrokeWidth(strokeWidth);
        mPaint.setColor(bgColor);
        // The stroke is centred on the path, so this circle of radius minus strokeWidth matches
        // the arc in rectF: width 200 and stroke 10 give radius 90 and bounds 10 to 190.
        canvas.drawCircle(center, center, radius - strokeWidth, mPaint);
        // Built from the size at the first draw and then kept, so a later size or stroke change
        // keeps the old bounds.
        if (rectF == null) {
            rectF = new RectF(strokeWidth, strokeWidth, 2 * radius - strokeWidth, 2 * radius - strokeWidth);
        }
        if (gradientEnabled) {
            mPaint.setShader(gradient);
        } else {
            mPaint.setColor(progressColor);
        }
        // Angle 90 is the bottom of the circle and the sweep runs clockwise; 50 percent sweeps 180
        // degrees, and 100 percent a full turn.
        canvas.drawArc(rectF, 90, percentage * 3.6f, false, mPaint);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        setMeasuredDimension(getMeasuredWidth(), getMeasuredWidth());
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // A vertical gradient from startColor at the top to endColor at the bottom; colour setters
        // called after this keep the old gradient until the size changes.
        gradient = new LinearGradient(getWidth(), 0, getWidth(), getHeight(), startColor,
            endColor, Shader.TileMode.MIRROR);
    }

    /**
     * 设置背景色
     * @param color
     */
    public void setBgColor(int color) {
        this.bgColor = color;
    }

    /**
     * 设置结束色
     * @param color
     */
    public void setEndColor(int color) {
        this.endColor = color;
    }

    public void setGradient(boolean gradientEnabled) {
        this.gradientEnabled = gradientEnabled;
    }

    /**
     * 设置当前百分比
     * @param percentage : 0~100
     */
    @Keep
    public void setPercentage(float percentage) {
        this.percentage = percentage;
        invalidate();
    }

    /**
     * 设置百分比动画
     * @param percentage : 0~100
     */
    public void setPercentageWithAnimator(float percentage) {
        ValueAnimator animator = ValueAnimator.ofFloat(0, percentage);
        // Duration scales with the target: 50 animates over 500 ms and 100 over 1000 ms, always
        // starting from 0 rather than the current value.
        animator.setDuration((long) ((percentage * 1000) / MAX));
        animator.addUpdateListener(new CircleAnimatorListener(this));
        animator.start();
    }

    /**
     * 设置当前进度色
     */
    public void setProgressColor(int color) {
        this.progressColor = color;
    }

    /**
     * 设置起始色
     * @param color
     */
    public void setStartColor(int color) {
        this.startColor = color;
    }


}
