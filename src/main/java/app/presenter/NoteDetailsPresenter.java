/*
 * Loads and deletes notes for the NoteDetailsView; each call shows a message, then subscribes a
 * ResultCallback wrapped in CallbackObserver that dismisses it.
 */
package app.presenter;

import app.api.CallbackObserver;
import app.base.BasePresenter;
import app.exam.view.NoteDetailsView;
import app.model.NoteDetailApi;

public class NoteDetailsPresenter extends BasePresenter<NoteDetailsView> {
    public NoteDetailApi model = new NoteDetailApi();

    /**
     * Passes userId before noteId, the reverse of the order NoteEditPresenter.loadNoteForEdit uses
     * with NotesApi.
     */
    public void loadNoteDetails(int userId, int noteId) {
        view.showMessage("加载中...", false);
        addSubscription(model.getNoteDetails(userId, noteId).subscribe(new CallbackObserver(new NoteDetailsSubscriber(this))));
    }

    public void deleteNote(int noteId) {
        view.showMessage("删除中...", false);
        addSubscription(model.deleteNote(noteId).subscribe(new CallbackObserver(new NoteDeleteSubscriber(this))));
    }

}
