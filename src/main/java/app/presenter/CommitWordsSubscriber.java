/*
 * Handles the reply to WordsPresenter.commitWords; success and failure both only dismiss the
 * view's loading state, so the result body is never shown.
 */
package app.presenter;

import com.zalvetra.graduate.bean.result.BaseResult;

import app.api.ResultCallback;

public class CommitWordsSubscriber extends ResultCallback<BaseResult> {
    private final WordsPresenter presenter;

    public CommitWordsSubscriber(WordsPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess2(BaseResult result) {
        presenter.view.dismissLoading();
    }

    @Override
    public void onFailure(String err) {

        presenter.view.dismissLoading();
    }

}
