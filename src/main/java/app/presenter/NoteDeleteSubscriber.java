/*
 * Receives the delete-note response for NoteDetailsPresenter: success dismisses loading and passes
 * the result to showDeleteResult without checking its code; failure only dismisses loading.
 */
package app.presenter;

import com.zalvetra.graduate.bean.result.BaseResult;

import app.api.ResultCallback;

public class NoteDeleteSubscriber extends ResultCallback<BaseResult> {
    private final NoteDetailsPresenter presenter;

    public NoteDeleteSubscriber(NoteDetailsPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess2(BaseResult result) {
        presenter.view.dismissLoading();
        presenter.view.showDeleteResult(result);
    }

    @Override
    public void onFailure(String err) {
        presenter.view.dismissLoading();
    }
}
