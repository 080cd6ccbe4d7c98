/*
 * ViewPager whose swiping can be switched off. When scrollEnabled is false, both touch hooks
 * return false without calling the superclass, so swipes are neither intercepted from children nor
 * handled. setCurrentItem still changes pages from code.
 */
package com.zalvetra.graduate.customView;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

import androidx.annotation.NonNull;

public class ViewPagerUtils extends ViewPager {

    public boolean scrollEnabled;

    public ViewPagerUtils(@NonNull Context context) {
        super(context);
        this.scrollEnabled = true;
    }

    public ViewPagerUtils(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.scrollEnabled = true;
    }

    /**
     * Both constructors start with scrolling enabled; a change applies from the next touch event.
     */
    public void setScanScroll(boolean scrollEnabled) {
        this.scrollEnabled = scrollEnabled;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        return scrollEnabled && super.onInterceptTouchEvent(event);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return scrollEnabled && super.onTouchEvent(event);
    }

    @Override
    public void setCurrentItem(int item, boolean smoothScroll) {
        super.setCurrentItem(item, smoothScroll);
    }
}
