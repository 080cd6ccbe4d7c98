/*
 * Binds the activity's views by id from a root view and routes clicks from six views to listener
 * objects, each built with this binding and the activity. Views that take clicks are kept in
 * fields so unbind can detach their listeners; the others are only assigned to activity fields.
 * unbind may run once: it clears the activity's view fields and every listener, and a second call
 * throws.
 */
package com.zalvetra.graduate.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;

import androidx.annotation.UiThread;
import androidx.annotation.CallSuper;

import com.zalvetra.graduate.R;

import butterknife.internal.Utils;

import app.listener.WrongExerciseBindingClick;
import app.listener.WrongExerciseBindingTap;
import app.listener.WrongExerciseBindingPress;
import app.listener.WrongExerciseBindingRelease;
import app.listener.WrongExerciseBindingClick2;
import app.listener.WrongExerciseBindingClickAlt;

public class WrongExerciseActivity_ViewBinding implements Unbinder {
    /**
     * Non-null until unbind; the null check there detects a repeated unbind.
     */
    public WrongExerciseActivity target;

    /**
     * Each of these six fields keeps a clickable view only so unbind can remove the listener set
     * on it.
     */
    public View backView;
    public View collectView;
    public View answerCardView;
    public View backExerciseView;
    public View noteView;
    public View collectTextView;

    @UiThread
    public WrongExerciseActivity_ViewBinding(WrongExerciseActivity activity) {
        // Without an explicit root, views are looked up in the window's decor view.
        this(activity, activity.getWindow().getDecorView());
    }

    @UiThread
    public WrongExerciseActivity_ViewBinding(WrongExerciseActivity activity, View convertView) {
        this.target = activity;

        View view;
        // findRequiredView throws when the id is missing, and the description string names the
        // field and method in that message; castView then checks the view's type against
        // ImageView.
        view = Utils.findRequiredView(convertView, R.id.btn_datika_back, "field 'mBtnBack' and method 'onClick'");
        activity.mBtnBack = Utils.castView(view, R.id.btn_datika_back, "field 'mBtnBack'", ImageView.class);
        backView = view;
        backView.setOnClickListener(new WrongExerciseBindingClick(this, activity));

        // Non-clickable views are found and type-checked in one call and are not kept by the
        // binding.
        activity.mTvTitle = Utils.findRequiredViewAsType(convertView, R.id.tv_datika_title, "field 'mTvTitle'", TextView.class);
        activity.mTvCurrentNum = Utils.findRequiredViewAsType(convertView, R.id.tv_current_num, "field 'mTvCurrentNum'", TextView.class);
        activity.mTvTotalNum = Utils.findRequiredViewAsType(convertView, R.id.tv_total_num, "field 'mTvTotalNum'", TextView.class);
        activity.mBottomLine = Utils.findRequiredView(convertView, R.id.bottom_line, "field 'mBottomLine'");
        activity.mVpTikukaoshiContent = Utils.findRequiredViewAsType(convertView, R.id.vp_tikukaoshi_content, "field 'mVpTikukaoshiContent'", ViewPager.class);

        activity.fl_content = Utils.findRequiredViewAsType(convertView, R.id.fl_content, "field 'fl_content'", FrameLayout.class);
        activity.ll_content = Utils.findRequiredViewAsType(convertView, R.id.ll_content, "field 'll_content'", LinearLayout.class);
        activity.tv_total_time = Utils.findRequiredViewAsType(convertView, R.id.tv_total_time, "field 'tv_total_time'", TextView.class);
        activity.kaoshi_title = Utils.findRequiredViewAsType(convertView, R.id.kaoshi_title, "field 'kaoshi_title'", RelativeLayout.class);

        // The collect icon's listener is a different class from the back button's, though both are
        // built with this binding and the activity.
        view = Utils.findRequiredView(convertView, R.id.iv_shoucang, "field 'iv_shoucang' and method 'onClick'");
        activity.iv_shoucang = Utils.castView(view, R.id.iv_shoucang, "field 'iv_shoucang'", ImageView.class);
        collectView = view;
        collectView.setOnClickListener(new WrongExerciseBindingTap(this, activity));

        view = Utils.findRequiredView(convertView, R.id.iv_datika, "field 'mIvDaTiKa' and method 'onClick'");
        activity.mIvDaTiKa = Utils.castView(view, R.id.iv_datika, "field 'mIvDaTiKa'", ImageView.class);
        answerCardView = view;
        answerCardView.setOnClickListener(new WrongExerciseBindingPress(this, activity));

        activity.layout_commit_answers = Utils.findRequiredViewAsType(convertView, R.id.layout_commit_answers, "field 'layout_commit_answers'", LinearLayout.class);
        view = Utils.findRequiredView(convertView, R.id.tv_back_wrong_exercise, "field 'tv_back_wrong_exercise' and method 'onClick'");
        activity.tv_back_wrong_exercise = Utils.castView(view, R.id.tv_back_wrong_exercise, "field 'tv_back_wrong_exercise'", TextView.class);
        backExerciseView = view;
        backExerciseView.setOnClickListener(new WrongExerciseBindingRelease(this, activity));

        activity.tv_special_titile = Utils.findRequiredViewAsType(convertView, R.id.tv_special_titile, "field 'tv_special_titile'", TextView.class);
        view = Utils.findRequiredView(convertView, R.id.iv_note, "field 'iv_note' and method 'onClick'");
        activity.iv_note = Utils.castView(view, R.id.iv_note, "field 'iv_note'", ImageView.class);
        noteView = view;
        noteView.setOnClickListener(new WrongExerciseBindingClick2(this, activity));

        // tv_soucang has no activity field; it is bound only so its clicks reach a listener.
        view = Utils.findRequiredView(convertView, R.id.tv_soucang, "method 'onClick'");
        collectTextView = view;
        collectTextView.setOnClickListener(new WrongExerciseBindingClickAlt(this, activity));
    }

    @Override
    @CallSuper
    public void unbind() {
        WrongExerciseActivity activity = this.target;
        // Clearing target first makes any second unbind fail here instead of touching views twice.
        if (activity == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        // After this, the activity's view fields read as null, so code that runs later must not
        // use them.
        activity.mBtnBack = null;
        activity.mTvTitle = null;
        activity.mTvCurrentNum = null;
        activity.mTvTotalNum = null;
        activity.mBottomLine = null;
        activity.mVpTikukaoshiContent = null;
        activity.fl_content = null;
        activity.ll_content = null;
        activity.tv_total_time = null;
        activity.kaoshi_title = null;
        activity.iv_shoucang = null;
        activity.mIvDaTiKa = null;
        activity.layout_commit_answers = null;
        activity.tv_back_wrong_exercise = null;
        activity.tv_special_titile = null;
        activity.iv_note = null;
        // Each listener is removed before the binding drops its reference to the view.
        this.backView.setOnClickListener(null);
        this.backView = null;
        this.collectView.setOnClickListener(null);
        this.collectView = null;
        this.answerCardView.setOnClickListener(null);
        this.answerCardView = null;
        this.backExerciseView.setOnClickListener(null);
        this.backExerciseView = null;
        this.noteView.setOnClickListener(null);
        this.noteView = null;
        this.collectTextView.setOnClickListener(null);
        this.collectTextView = null;
    }
}
