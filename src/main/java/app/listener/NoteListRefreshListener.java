/*
 * A state layout whose refresh hook asks the note list activity to request the notes again.
 */
package app.listener;

import android.content.Context;

import app.widget.DefaultStateLayout;

import com.zalvetra.graduate.activity.MyNoteListActivity;

public class NoteListRefreshListener extends DefaultStateLayout {
    private final MyNoteListActivity activity;

    public NoteListRefreshListener(MyNoteListActivity activity, Context context) {
        super(context);
        this.activity = activity;
    }

    @Override
    public void refresh() {
        // Calling back into the activity keeps request logic in one place.
        MyNoteListActivity.accessRequestNotes(activity);
    }
}
