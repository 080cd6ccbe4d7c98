/*
 * Builds a horizontal row of page-indicator dots and moves the highlight between them. initPoints
 * must run before selectPoint, because it creates the pointViews list that selectPoint indexes.
 * Each initPoints call discards earlier dots and highlights the first one. Dot size and spacing
 * are given in dp and converted to pixels once, in the constructor.
 */
package com.zalvetra.graduate.customView.EmotionKeyBoard;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import com.zalvetra.graduate.R;

import app.util.DensityUtil;

import java.util.ArrayList;

public class EmojiIndicatorView extends LinearLayout{
    public Context mContext;
    public ArrayList<View> pointViews;
    /**
     * Dot diameter in dp. The constructor converts it to pointSizePx, so changing it afterwards
     * does not resize dots.
     */
    public int size = 6;
    public int pointSizePx;
    public int pointMarginDp = 15;
    public int pointMarginPx;

    public EmojiIndicatorView(Context context) {
        this(context, null);
    }

    public EmojiIndicatorView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public EmojiIndicatorView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.mContext = context;
        // Both pixel values are fixed here, so later changes to size or pointMarginDp do not reach
        // them.
        pointSizePx = DensityUtil.dip2px(mContext, size);
        pointMarginPx = DensityUtil.dip2px(mContext, pointMarginDp);
    }

    /**
     * 初始化指示点
     *
     * @param group_count 自定义的指示点View个数和包含的自定义表情组的个数一样
     */
    public void initPoints(int group_count) {
        pointViews = new ArrayList<View>();
        // Clearing the old children and rebuilding pointViews keeps the dot list and the visible
        // row the same length when this is called again.
        removeAllViews();
        // 循环加入底部的点
        for (int i = 0; i < group_count; i++) {
            // 循环添加点
            View point = new View(mContext);
            // 考虑点的左边距
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(pointSizePx, pointSizePx);
            // Only dots after the first get a left margin, so gaps fall between dots: three dots
            // give two gaps of pointMarginPx.
            if (i != 0) {
                lp.leftMargin = pointMarginPx;
            }
            point.setLayoutParams(lp);
            if (i == 0) {
                //默认选中第一页，所以指示灯第一个点高亮
                point.setBackgroundResource(R.drawable.shape_bg_indicator_point_select);
            } else {
                point.setBackgroundResource(R.drawable.shape_bg_indicator_point_nomal);
            }
            // add到集合
            pointViews.add(point);
            addView(point);
        }
    }


    /**
     * 设置选中的Point
     *
     * @param oldPosition 上一个页数
     * @param newPosition 新的页数
     */
    public void selectPoint(int oldPosition, int newPosition) {
        // A negative or unchanged position resets both indices to page 0 before the lookup.
        if (oldPosition < 0 || newPosition < 0 || newPosition == oldPosition) {
            oldPosition = 0;
            newPosition = 0;
        }
        // Both positions must be below the group_count last passed to initPoints, or get throws
        // IndexOutOfBoundsException.
        View oldPointView = pointViews.get(oldPosition);
        View newPointView = pointViews.get(newPosition);
        newPointView.setBackgroundResource(R.drawable.shape_bg_indicator_point_select);
        oldPointView.setBackgroundResource(R.drawable.shape_bg_indicator_point_nomal);
    }
}
