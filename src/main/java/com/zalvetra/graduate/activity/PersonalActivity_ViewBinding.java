/*
 * Connects PersonalActivity's title, avatar image and two text fields to views in the layout. It
 * also attaches a separate click listener to each of the two rows, the avatar row and the name
 * row. Both row views are kept in fields because unbind has to detach their listeners. unbind
 * clears the target's fields and the row references, and a second call throws because the target
 * is already gone.
 */
package com.zalvetra.graduate.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import androidx.annotation.UiThread;
import androidx.annotation.CallSuper;

import com.zalvetra.graduate.R;
import com.zalvetra.graduate.customView.TGTitle;

import butterknife.internal.Utils;

import app.listener.PersonalClickListener;
import app.listener.PersonalClickListener2;

/**
 * describe :个人信息页
 */

public class PersonalActivity_ViewBinding implements Unbinder {
    /**
     * Cleared to null by unbind, which is how a repeated unbind is detected.
     */
    public PersonalActivity target;

    /**
     * The avatar row and the name row are kept only so unbind can remove their click listeners.
     */
    public View headLayoutView;
    public View nameLayoutView;

    @UiThread
    public PersonalActivity_ViewBinding(PersonalActivity target) {
        // Uses the window's decor view as the root for every lookup.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public PersonalActivity_ViewBinding(final PersonalActivity target, View source) {
        this.target = target;

        View view;
        target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TGTitle.class);
        target.activityPersonalHeadIv = Utils.findRequiredViewAsType(source, R.id.activity_personal_head_iv, "field 'activityPersonalHeadIv'", ImageView.class);
        target.activityPersonalNameTv = Utils.findRequiredViewAsType(source, R.id.activity_personal_name_tv, "field 'activityPersonalNameTv'", TextView.class);
        target.activityPersonalPhoneTv = Utils.findRequiredViewAsType(source, R.id.activity_personal_phone_tv, "field 'activityPersonalPhoneTv'", TextView.class);
        // The avatar row is not stored on the activity; only its listener is needed.
        view = Utils.findRequiredView(source, R.id.activity_personal_head_rl, "method 'onClick'");
        headLayoutView = view;
        // The two rows get separate listener classes, PersonalClickListener and
        // PersonalClickListener2, each given this binding and the activity.
        view.setOnClickListener(new PersonalClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.activity_personal_name_rl, "method 'onClick'");
        nameLayoutView = view;
        view.setOnClickListener(new PersonalClickListener2(this, target));
    }

    @Override
    @CallSuper
    public void unbind() {
        PersonalActivity target = this.target;
        // A second unbind fails here because target has already been cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.title = null;
        target.activityPersonalHeadIv = null;
        target.activityPersonalNameTv = null;
        target.activityPersonalPhoneTv = null;

        // Listeners are detached before the row references are dropped.
        headLayoutView.setOnClickListener(null);
        headLayoutView = null;
        nameLayoutView.setOnClickListener(null);
        nameLayoutView = null;
    }
}
