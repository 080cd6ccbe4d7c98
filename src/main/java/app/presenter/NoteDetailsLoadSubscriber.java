/*
 * Loads a note into the edit screen: on success NoteEditPresenter's view gets showNoteDetails with
 * the fetched bean, and on failure the loading state is only dismissed.
 */
package app.presenter;

import com.zalvetra.graduate.bean.result.NoteDetailsBean;

import app.api.ResultCallback;

public class NoteDetailsLoadSubscriber extends ResultCallback<NoteDetailsBean> {
    private final NoteEditPresenter presenter;

    public NoteDetailsLoadSubscriber(NoteEditPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess2(NoteDetailsBean result) {
        presenter.view.dismissLoading();
        presenter.view.showNoteDetails(result);
    }

    @Override
    public void onFailure(String err) {
        presenter.view.dismissLoading();
    }
}
