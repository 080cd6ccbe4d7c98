/*
 * Extends ButterKnife's DebouncingOnClickListener, which drops a click arriving before the
 * previous one has been fully handled, and passes each accepted click on to
 * AddNoteActivity.onClick with the clicked view.
 */
package app.listener;

import android.view.View;

import com.zalvetra.graduate.activity.AddNoteActivity;
import com.zalvetra.graduate.activity.AddNoteActivity_ViewBinding;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Binding click listener that forwards the clicked view to the note editor's click handler.
 */
public class AddNoteClickListener extends DebouncingOnClickListener {

    public final AddNoteActivity_ViewBinding binding;
    public final AddNoteActivity activity;

    public AddNoteClickListener(AddNoteActivity_ViewBinding binding, AddNoteActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onClick(view);
    }
}
