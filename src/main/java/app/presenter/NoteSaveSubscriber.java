/*
 * Handles the save-note response for NoteEditPresenter: success dismisses loading and reports the
 * BaseResult through the view's showDeleteResult, whatever its code; failure only dismisses
 * loading.
 */
package app.presenter;

import com.zalvetra.graduate.bean.result.BaseResult;

import app.api.ResultCallback;

public class NoteSaveSubscriber extends ResultCallback<BaseResult> {
    private final NoteEditPresenter presenter;

    public NoteSaveSubscriber(NoteEditPresenter presenter) {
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
