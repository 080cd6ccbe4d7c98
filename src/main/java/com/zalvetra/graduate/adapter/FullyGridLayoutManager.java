/*
 * Replaces GridLayoutManager's measuring so a RecyclerView can size itself from its items.
 * onMeasure walks every adapter position and has measureChild fill the shared childSize array with
 * a view's width and height, margins included. Along the scroll axis it adds one child extent per
 * span group, and it takes the cross-axis extent from the first measurement. A dimension whose
 * spec is EXACTLY keeps the parent's size; AT_MOST and UNSPECIFIED use the computed total.
 */
package com.zalvetra.graduate.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 因为RecyclerView weith = wap_content时，控件无法知道子布局宽度
 * 所以自定义LayoutManager来解决此问题。
 */
public class FullyGridLayoutManager extends GridLayoutManager {
    public int[] childSize = new int[2];
    public final RecyclerView.State mState = new RecyclerView.State();

    public FullyGridLayoutManager(Context context, int spanCount) {
        super(context, spanCount);
    }

    public FullyGridLayoutManager(Context context, int spanCount, int orientation, boolean reverseLayout) {
        super(context, spanCount, orientation, reverseLayout);
    }

    @Override
    public void onMeasure(RecyclerView.Recycler recycler, RecyclerView.State state, int widthSpec, int heightSpec) {
        final int widthMode = View.MeasureSpec.getMode(widthSpec);
        final int heightMode = View.MeasureSpec.getMode(heightSpec);
        final int widthSize = View.MeasureSpec.getSize(widthSpec);
        final int heightSize = View.MeasureSpec.getSize(heightSpec);
        int width = 0;
        int height = 0;
        int childCount = getItemCount();
        int colCount = getSpanCount();
        // With no items the loop never runs, so any non-EXACTLY dimension comes out as 0. Example,
        // vertical with span 3 and 7 items: groups start at i = 0, 3 and 6, so height is three
        // child heights and width is the first measured width.
        for (int i = 0; i < childCount; i++) {
            // 测量子View
            measureChild(recycler, i, View.MeasureSpec.makeMeasureSpec(i, View.MeasureSpec.UNSPECIFIED),
                    View.MeasureSpec.makeMeasureSpec(i, View.MeasureSpec.UNSPECIFIED), childSize);
            if (getOrientation() == RecyclerView.HORIZONTAL) {
                if (i % colCount == 0) {
                    width += childSize[0];
                }
                if (i == 0)
                    height = childSize[1];
            } else {
                if (i % colCount == 0) {
                    height += childSize[1];
                }
                if (i == 0)
                    width = childSize[0];
            }
        }
        // 根据子View测量情况确定自己尺寸
        width = widthMode == View.MeasureSpec.EXACTLY ? widthSize : width;
        height = heightMode == View.MeasureSpec.EXACTLY ? heightSize : height;
        setMeasuredDimension(width, height);
    }

    /**
     * Builds child specs from the given specs minus this manager's padding and the view's layout
     * params, then measures the view. It writes the width and height with margins into size and
     * hands the view back to the recycler so it can be reused. An out-of-range position leaves
     * size unchanged.
     */
    private void measureChild(RecyclerView.Recycler recycler, int position, int widthSize, int heightSize, int[] size) {
        // mState is a fresh State owned by this class, not the one passed to onMeasure, so this
        // check uses the adapter's item count rather than its own.
        if (position < getItemCount()) {
            try {
                //这一步必须要做，否则滚动到后面会出现bug
                View view = recycler.getViewForPosition(0);
                if (view != null) {
                    RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) view.getLayoutParams();
                    // 获得每个view所占据的宽和高
                    final int widthSpec = ViewGroup.getChildMeasureSpec(widthSize,
                            getPaddingLeft() + getPaddingRight(), lp.width);
                    final int heightSpec = ViewGroup.getChildMeasureSpec(heightSize,
                            getPaddingTop() + getPaddingBottom(), lp.height);
                    //测量每一个view，让其自动计算尺寸
                    view.measure(widthSpec, heightSpec);
                    // 获取该控件占据的宽和高，包括margin
                    size[0] = view.getMeasuredWidth() + lp.leftMargin + lp.rightMargin;
                    size[1] = view.getMeasuredHeight() + lp.bottomMargin + lp.topMargin;
                    // 测量完后回收掉
                    recycler.recycleView(view);
                }
            } catch (Exception e) {
                // A failure only prints the stack trace, and size keeps its earlier contents, so
                // onMeasure adds the last good measurement again.
                e.printStackTrace();
            }
        }
    }
}
