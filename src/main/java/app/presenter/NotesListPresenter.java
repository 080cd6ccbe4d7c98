/*
 * Loads one page of the notes list, chosen by pageIndex, showing a message that
 * NotesListSubscriber dismisses once the response or failure arrives.
 */
package app.presenter;

import app.api.CallbackObserver;
import app.base.BasePresenter;
import app.exam.view.NotesListView;
import app.model.NotesListApi;

public class NotesListPresenter extends BasePresenter<NotesListView> {
    public NotesListApi model = new NotesListApi();

    public void loadNotesList(int pageIndex) {
        view.showMessage("加载中...", false);
        addSubscription(model.getNotesList(pageIndex).subscribe(new CallbackObserver(new NotesListSubscriber(this))));
    }

}
