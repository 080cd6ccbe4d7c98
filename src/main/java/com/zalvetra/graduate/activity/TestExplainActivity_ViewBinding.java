/*
 * Connects the views in TestExplainActivity's layout to the activity's public fields and attaches
 * a click listener to each clickable view; unbind undoes both. The one-argument constructor
 * searches from the window's decor view. Every lookup is by resource id, and the quoted text names
 * the field or method in the exception thrown when a view is missing or has the wrong type.
 * Clickable views are also kept in this object's fields so that unbind can detach their listeners.
 */
package com.zalvetra.graduate.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalvetra.graduate.R;

import app.listener.TestExplainClickListener2;
import app.listener.TestExplainClickListener22;
import app.listener.TestExplainClickListener3;

public class TestExplainActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind; a second unbind call then throws IllegalStateException.
     */
    public TestExplainActivity target;
    /**
     * Each of these fields holds one clickable view so that unbind can remove its listener; the
     * names are kept as they stand.
     */
    public View view2131296660;
    public View view2131297224;
    public View view2131296604;
    public View view2131296605;
    public View view2131296370;
    public View view2131296630;

    @UiThread
    public TestExplainActivity_ViewBinding(TestExplainActivity target) {
        // Without an explicit root, the search starts at the activity window's decor view.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public TestExplainActivity_ViewBinding(final TestExplainActivity target, View source) {
        this.target = target;

        View view;
        target.ll_jiexi = Utils.findRequiredViewAsType(source, R.id.ll_jiexi, "field 'll_jiexi'", LinearLayout.class);
        target.mTvCurrentNum = Utils.findRequiredViewAsType(source, R.id.tv_current_num, "field 'mTvCurrentNum'", TextView.class);
        target.mTvTotalNum = Utils.findRequiredViewAsType(source, R.id.tv_total_num, "field 'mTvTotalNum'", TextView.class);
        target.mVpJiexiContent = Utils.findRequiredViewAsType(source, R.id.vp_jiexi_content, "field 'mVpJiexiContent'", ViewPager.class);
        // Clickable views are found first and cast second, so the uncast view can be stored and
        // given a listener.
        view = Utils.findRequiredView(source, R.id.iv_shoucang, "field 'iv_shoucang' and method 'onClick'");
        target.iv_shoucang = Utils.castView(view, R.id.iv_shoucang, "field 'iv_shoucang'", ImageView.class);
        view2131296660 = view;
        // Each listener receives this binding and the activity. iv_shoucang and btn_datika_back
        // share TestExplainClickListener2, iv_note and iv_correct share
        // TestExplainClickListener22, and iv_datika and tv_soucang share
        // TestExplainClickListener3.
        view.setOnClickListener(new TestExplainClickListener2(this, target));
        view = Utils.findRequiredView(source, R.id.iv_note, "field 'iv_note' and method 'onClick'");
        target.iv_note = Utils.castView(view, R.id.iv_note, "field 'iv_note'", ImageView.class);
        view2131296630 = view;
        view.setOnClickListener(new TestExplainClickListener22(this, target));
        target.tv_special_titile = Utils.findRequiredViewAsType(source, R.id.tv_special_titile, "field 'tv_special_titile'", TextView.class);
        view = Utils.findRequiredView(source, R.id.iv_datika, "field 'iv_datika' and method 'onClick'");
        target.iv_datika = Utils.castView(view, R.id.iv_datika, "field 'iv_datika'", ImageView.class);
        view2131296605 = view;
        view.setOnClickListener(new TestExplainClickListener3(this, target));
        target.fl_content = Utils.findRequiredViewAsType(source, R.id.fl_content, "field 'fl_content'", FrameLayout.class);
        target.rlc_datika = Utils.findRequiredViewAsType(source, R.id.rlc_datika, "field 'rlc_datika'", RecyclerView.class);
        target.tv_datika_des = Utils.findRequiredViewAsType(source, R.id.tv_datika_des, "field 'tv_datika_des'", TextView.class);
        view = Utils.findRequiredView(source, R.id.btn_datika_back, "field 'mBtnBack' and method 'onClick'");
        target.mBtnBack = Utils.castView(view, R.id.btn_datika_back, "field 'mBtnBack'", ImageView.class);
        view2131296370 = view;
        view.setOnClickListener(new TestExplainClickListener2(this, target));
        target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_datika_title, "field 'mTvTitle'", TextView.class);
        target.layoutDatika = Utils.findRequiredViewAsType(source, R.id.layout_datika, "field 'layoutDatika'", RelativeLayout.class);
        view = Utils.findRequiredView(source, R.id.iv_correct, "field 'iv_correct' and method 'onClick'");
        target.iv_correct = Utils.castView(view, R.id.iv_correct, "field 'iv_correct'", ImageView.class);
        view2131296604 = view;
        view.setOnClickListener(new TestExplainClickListener22(this, target));
        target.tv_tijiao = Utils.findRequiredViewAsType(source, R.id.tv_tijiao, "field 'tv_tijiao'", TextView.class);
        // tv_soucang has no field in the activity; it is bound only for its click listener.
        view = Utils.findRequiredView(source, R.id.tv_soucang, "method 'onClick'");
        view2131297224 = view;
        view.setOnClickListener(new TestExplainClickListener3(this, target));
    }

    @Override
    @CallSuper
    public void unbind() {
        // The target is read and cleared before any other work, so a repeated unbind fails fast
        // instead of touching views that are already released.
        TestExplainActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        // Nulls every view field on the activity so the activity holds no views once unbind
        // returns.
        target.ll_jiexi = null;
        target.mTvCurrentNum = null;
        target.mTvTotalNum = null;
        target.mVpJiexiContent = null;
        target.iv_shoucang = null;
        target.iv_note = null;
        target.tv_special_titile = null;
        target.iv_datika = null;
        target.fl_content = null;
        target.rlc_datika = null;
        target.tv_datika_des = null;
        target.mBtnBack = null;
        target.mTvTitle = null;
        target.layoutDatika = null;
        target.iv_correct = null;
        target.tv_tijiao = null;

        // Each stored view has its listener removed before the reference is dropped, so the view
        // no longer points back to this binding or the activity.
        view2131296660.setOnClickListener(null);
        view2131296660 = null;
        view2131296630.setOnClickListener(null);
        view2131296630 = null;
        view2131296605.setOnClickListener(null);
        view2131296605 = null;
        view2131296370.setOnClickListener(null);
        view2131296370 = null;
        view2131296604.setOnClickListener(null);
        view2131296604 = null;
        view2131297224.setOnClickListener(null);
        view2131297224 = null;
    }
}
