/*
 * Looks up the free-class detail screen's views under a root view, stores them in the activity's
 * fields, and attaches a click listener object to each of five clickable views; unbind reverses
 * all of it. The constructor must run after the activity's layout exists, because every lookup is
 * required and fails when its id is missing. Each clickable view is also kept in a field of this
 * binding so that unbind can detach its listener later. unbind may run only once.
 */
package com.zalvetra.graduate.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalvetra.graduate.R;
import com.zalvetra.graduate.media.view.ZPlayer;

import app.listener.FreeClassBindClickListener;
import app.listener.FreeClassClickHandler;
import app.listener.FreeClassClickHandler2;
import app.listener.FreeClassClickHandler3;
import app.listener.FreeClassDetailClickListener;

public class FreeClassDetailActivity_ViewBinding implements Unbinder {
    /**
     * Activity being bound. unbind sets it to null, which also marks the binding as cleared.
     */
    public FreeClassDetailActivity target;

    /**
     * Clickable views are held here, and not only in the activity, so unbind can remove their
     * listeners even for views the activity has no field for.
     */
    public View ivPlayView;

    public View backImageView;

    public View shareView;

    public View jiangyiDownloadView;

    public View feedbackView;

    @UiThread
    public FreeClassDetailActivity_ViewBinding(FreeClassDetailActivity target) {
        // Uses the window's decor view as the search root, so the whole content hierarchy is
        // searched.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public FreeClassDetailActivity_ViewBinding(final FreeClassDetailActivity target, View source) {
        this.target = target;

        View view;
        // The quoted strings only name the field or method in the error raised when a view is
        // missing or has the wrong type.
        target.freeLayout = Utils.findRequiredViewAsType(source, R.id.free_layout, "field 'freeLayout'", LinearLayout.class);
        target.freeRelative = Utils.findRequiredViewAsType(source, R.id.free_relative, "field 'freeRelative'", RelativeLayout.class);
        target.videoItemView = Utils.findRequiredViewAsType(source, R.id.view_m3u8_player, "field 'videoItemView'", ZPlayer.class);
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
        target.tvTeachers = Utils.findRequiredViewAsType(source, R.id.tv_teachers, "field 'tvTeachers'", TextView.class);
        target.listViewVedio = Utils.findRequiredViewAsType(source, R.id.list_view_vedio, "field 'listViewVedio'", ListView.class);
        // The play icon is both a field and a click target, so it is found once as a plain View
        // and then cast, not looked up twice.
        view = Utils.findRequiredView(source, R.id.iv_play, "field 'ivPlay' and method 'onClick'");
        target.ivPlay = Utils.castView(view, R.id.iv_play, "field 'ivPlay'", ImageView.class);
        ivPlayView = view;
        view.setOnClickListener(new FreeClassClickHandler(this, target));
        // Back, share, download and feedback are click-only: no activity field receives these
        // views.
        view = Utils.findRequiredView(source, R.id.free_backImage, "method 'onClick'");
        backImageView = view;
        view.setOnClickListener(new FreeClassClickHandler2(this, target));
        view = Utils.findRequiredView(source, R.id.btn_share, "method 'onClick'");
        shareView = view;
        view.setOnClickListener(new FreeClassClickHandler3(this, target));
        view = Utils.findRequiredView(source, R.id.btn_jiangyi_download, "method 'onClick'");
        jiangyiDownloadView = view;
        view.setOnClickListener(new FreeClassDetailClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.btn_feedback, "method 'onClick'");
        feedbackView = view;
        view.setOnClickListener(new FreeClassBindClickListener(this, target));
    }

    @Override
    @CallSuper
    public void unbind() {
        FreeClassDetailActivity target = this.target;
        // A second unbind finds target already null and throws instead of clearing twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.freeLayout = null;
        target.freeRelative = null;
        target.videoItemView = null;
        target.tvName = null;
        target.tvTeachers = null;
        target.listViewVedio = null;
        target.ivPlay = null;

        // Listeners are detached as well as nulled, so the views stop referring to listener
        // objects that hold this binding and the activity.
        ivPlayView.setOnClickListener(null);
        ivPlayView = null;
        backImageView.setOnClickListener(null);
        backImageView = null;
        shareView.setOnClickListener(null);
        shareView = null;
        jiangyiDownloadView.setOnClickListener(null);
        jiangyiDownloadView = null;
        feedbackView.setOnClickListener(null);
        feedbackView = null;
    }
}
