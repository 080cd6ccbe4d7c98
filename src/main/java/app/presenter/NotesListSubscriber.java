/*
 * Delivers a page of notes to NotesListView via showNotesList after dismissing loading; a failure
 * only dismisses loading and makes no other view call.
 */
package app.presenter;

import com.zalvetra.graduate.bean.result.NotesListResult;

import app.api.ResultCallback;

public class NotesListSubscriber extends ResultCallback<NotesListResult> {
    private final NotesListPresenter presenter;

    public NotesListSubscriber(NotesListPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess2(NotesListResult result) {
        presenter.view.dismissLoading();
        presenter.view.showNotesList(result);
    }

    @Override
    public void onFailure(String err) {
        presenter.view.dismissLoading();
    }


}
