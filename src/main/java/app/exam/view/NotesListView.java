/*
 * Declares one callback that passes a NotesListResult to the implementing view.
 */
package app.exam.view;

import com.zalvetra.graduate.bean.result.NotesListResult;

public interface NotesListView extends app.base.BaseView {
    void showNotesList(NotesListResult notesListResult);
}
