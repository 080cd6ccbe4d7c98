/*
 * Binds AddNoteActivity's question text, note editor and photo grid into its fields. The back and
 * save views each get their own AddNoteClickListener, holding this binding and the activity.
 */
package com.zalvetra.graduate.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import androidx.annotation.UiThread;
import androidx.annotation.CallSuper;

import com.zalvetra.graduate.R;

import butterknife.internal.Utils;

import app.listener.AddNoteClickListener;

/**
 * Binds AddNoteActivity's views and its back and save clicks; unbind clears them.
 */
public class AddNoteActivity_ViewBinding implements Unbinder {
    public AddNoteActivity target;

    public View backView;
    public View saveView;

    @UiThread
    public AddNoteActivity_ViewBinding(AddNoteActivity target) {
        // With no source view given, the activity's decor view is the root searched for the ids.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public AddNoteActivity_ViewBinding(final AddNoteActivity target, View source) {
        this.target = target;

        // A missing id, or a view of another type, makes findRequiredViewAsType throw, with the
        // field named in its message.
        target.tvSbjContent = Utils.findRequiredViewAsType(source, R.id.tv_sbj_content, "field 'tvSbjContent'", TextView.class);
        target.etNote = Utils.findRequiredViewAsType(source, R.id.et_note, "field 'etNote'", EditText.class);
        target.rvPhoto = Utils.findRequiredViewAsType(source, R.id.rv_photo, "field 'rvPhoto'", RecyclerView.class);
        backView = Utils.findRequiredView(source, R.id.btn_back, "method 'onClick'");
        backView.setOnClickListener(new AddNoteClickListener(this, target));
        saveView = Utils.findRequiredView(source, R.id.tv_save, "method 'onClick'");
        saveView.setOnClickListener(new AddNoteClickListener(this, target));
    }

    @Override
    @CallSuper
    public void unbind() {
        AddNoteActivity target = this.target;
        // The target is read and nulled first, so a second unbind throws instead of clearing
        // again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvSbjContent = null;
        target.etNote = null;
        target.rvPhoto = null;

        // Listeners are removed so the views no longer refer to this binding or the activity.
        backView.setOnClickListener(null);
        backView = null;
        saveView.setOnClickListener(null);
        saveView = null;
    }
}
