/*
 * Butter Knife binding for SettingActivity. The constructor finds each required view under the
 * source root and assigns the activity's bound fields. It also attaches one listener object per
 * clickable row and keeps those rows in its own fields. unbind reverses this: it nulls the
 * activity fields, removes each click listener and drops the view references.
 */
package com.zalvetra.graduate.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import androidx.annotation.UiThread;
import androidx.annotation.CallSuper;

import com.suke.widget.SwitchButton;
import com.zalvetra.graduate.R;
import com.zalvetra.graduate.customView.TGTitle;

import butterknife.internal.Utils;

import app.listener.SettingClickHandler;
import app.listener.SettingClickHandler2;
import app.listener.SettingClickHandler3;
import app.listener.SettingClickHandler4;
import app.listener.SettingClickHandler5;
import app.listener.SettingClickListener;

public class SettingActivity_ViewBinding implements Unbinder {
    public SettingActivity target;

    /**
     * Held so unbind can detach the click listeners; the clear-cache, check-upgrade, about and
     * 4G-play rows have no field on the activity.
     */
    public View logoutView;
    public View closeAccountView;
    public View clearCacheView;
    public View checkUpgradeView;
    public View aboutView;
    public View play4gView;

    @UiThread
    public SettingActivity_ViewBinding(SettingActivity target) {
        // The window's decor view is the search root, so every bound id must be in this activity's
        // layout.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SettingActivity_ViewBinding(final SettingActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is missing or of another type, naming the field
        // in its message.
        target.tvCacheSize = Utils.findRequiredViewAsType(source, R.id.tv_cache_size, "field 'tvCacheSize'", TextView.class);
        target.ivNeedUpgrade = Utils.findRequiredViewAsType(source, R.id.iv_need_upgrade, "field 'ivNeedUpgrade'", ImageView.class);
        target.tvVersion = Utils.findRequiredViewAsType(source, R.id.tv_version, "field 'tvVersion'", TextView.class);
        target.switchButtonPlay = Utils.findRequiredViewAsType(source, R.id.switch_button_play, "field 'switchButtonPlay'", SwitchButton.class);
        View view;
        // This view is both a field and a click target, so it is found once, then cast, and the
        // description names both uses.
        view = Utils.findRequiredView(source, R.id.btn_logout, "field 'btnLogout' and method 'onClick'");
        target.btnLogout = Utils.castView(view, R.id.btn_logout, "field 'btnLogout'", TextView.class);
        logoutView = view;
        // Each listener receives this binding and the activity; the action it runs is decided
        // inside those listener classes.
        view.setOnClickListener(new SettingClickListener(this,target));
        target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TGTitle.class);
        view = Utils.findRequiredView(source, R.id.item_close_account, "field 'item_close_account' and method 'onClick'");
        target.item_close_account = view;
        closeAccountView=view;
        view.setOnClickListener(new SettingClickHandler(this,target));
        clearCacheView=Utils.findRequiredView(source, R.id.item_clear_cache, "method 'onClick'");
        clearCacheView.setOnClickListener(new SettingClickHandler2(this,target));
        checkUpgradeView=Utils.findRequiredView(source, R.id.item_check_upgrade, "method 'onClick'");
        checkUpgradeView.setOnClickListener(new SettingClickHandler3(this,target));
        aboutView=Utils.findRequiredView(source, R.id.item_about, "method 'onClick'");
        aboutView.setOnClickListener(new SettingClickHandler4(this,target));
        play4gView=Utils.findRequiredView(source, R.id.item_4g_play, "method 'onClick'");
        play4gView.setOnClickListener(new SettingClickHandler5(this,target));
    }

    @Override
    @CallSuper
    public void unbind() {
        SettingActivity target = this.target;
        // Copying target to a local before clearing the field lets the rest of the method use it.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvCacheSize = null;
        target.ivNeedUpgrade = null;
        target.tvVersion = null;
        target.switchButtonPlay = null;
        target.btnLogout = null;
        target.title = null;
        target.item_close_account = null;
        // Listeners are removed before the references are dropped.
        logoutView.setOnClickListener(null);
        logoutView = null;
        closeAccountView.setOnClickListener(null);
        closeAccountView = null;
        clearCacheView.setOnClickListener(null);
        clearCacheView = null;
        checkUpgradeView.setOnClickListener(null);
        checkUpgradeView = null;
        aboutView.setOnClickListener(null);
        aboutView = null;
        play4gView.setOnClickListener(null);
        play4gView = null;
    }
}
