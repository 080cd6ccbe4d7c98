/*
 * Wraps a pull-to-refresh frame so that, once a child asks its parents not to intercept, touches
 * skip the pull handling until the finger lifts. requestDisallowInterceptTouchEvent records the
 * flag and forwards it. dispatchTouchEvent reads the flag to choose which dispatch path to use.
 */
package com.zalvetra.graduate.customView.PtrLayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;

/**
 * Extends PtrClassicFrameLayout; touch dispatch is routed around the base handling while a child has asked the
 * layout not to intercept.
 */
public class PtrClassicRefreshLayout extends PtrClassicFrameLayout {
    /**
     * Set only through requestDisallowInterceptTouchEvent and cleared by each up event.
     */
    public boolean disallowIntercept = false;


    public PtrClassicRefreshLayout(Context context) {
        super(context);
    }

    public PtrClassicRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PtrClassicRefreshLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // Clearing the flag here, before the branch below, sends the release itself through the
        // normal path, so the base class's pull handling receives the end of the gesture.
        if (event.getAction() == MotionEvent.ACTION_UP) {
            requestDisallowInterceptTouchEvent(false);
        }
        if (disallowIntercept) {
            // 这个是Ptr框架 发生滑动调用的方法
            return dispatchTouchEventSupper(event);
        } else {
            return super.dispatchTouchEvent(event);
        }
    }


    @Override
    public void requestDisallowInterceptTouchEvent(boolean disallowIntercept) {
        // 记录是否禁止拦截事件
        this.disallowIntercept = disallowIntercept;
        super.requestDisallowInterceptTouchEvent(disallowIntercept);
    }

}
