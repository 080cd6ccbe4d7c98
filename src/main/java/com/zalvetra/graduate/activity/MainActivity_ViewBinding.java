/*
 * Binds MainActivity's pager and bottom RadioGroup fields from the layout with ButterKnife and
 * nulls them again in unbind. No click listeners are attached here, because tab switching goes
 * through the RadioGroup listener set in initView.
 */
package com.zalvetra.graduate.activity;

import android.view.View;
import android.widget.RadioGroup;

import butterknife.Unbinder;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import com.zalvetra.graduate.R;
import com.zalvetra.graduate.customView.ViewPagerUtils;

import butterknife.internal.Utils;

public class MainActivity_ViewBinding implements Unbinder {
    public MainActivity target;

    @UiThread
    public MainActivity_ViewBinding(MainActivity target) {
        // This binds against the window's decor view, so the content view must already be set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MainActivity_ViewBinding(MainActivity target, View source) {
        this.target = target;

        target.homeFrameLayout = Utils.findRequiredViewAsType(source, R.id.home_frame_layout, "field 'homeFrameLayout'", ViewPagerUtils.class);
        target.homeBottomLayout = Utils.findRequiredViewAsType(source, R.id.home_bottom_layout, "field 'homeBottomLayout'", RadioGroup.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MainActivity target = this.target;
        // Because target is nulled just below, a second unbind throws here instead of clearing the
        // fields again.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.homeFrameLayout = null;
        target.homeBottomLayout = null;
    }
}
