/*
 * Shows a loaded note on NoteDetailsView after dismissing loading; it mirrors
 * NoteDetailsLoadSubscriber but is bound to NoteDetailsPresenter. Failures only dismiss loading.
 */
package app.presenter;

import com.zalvetra.graduate.bean.result.NoteDetailsBean;

import app.api.ResultCallback;

public class NoteDetailsSubscriber extends ResultCallback<NoteDetailsBean> {
    private final NoteDetailsPresenter presenter;

    public NoteDetailsSubscriber(NoteDetailsPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess2(NoteDetailsBean noteDetailsBean) {
        presenter.view.dismissLoading();
        presenter.view.showNoteDetails(noteDetailsBean);
    }


    @Override
    public void onFailure(String err) {
        presenter.view.dismissLoading();
    }
}
