/*
 * Receives a word segment for loadWordSegment and shows it via showWords after dismissing loading,
 * the same view call WordsListSubscriber makes; a failure only dismisses loading.
 */
package app.presenter;

import com.zalvetra.graduate.bean.result.WordsBean;

import app.api.ResultCallback;

public class WordsQuerySubscriber extends ResultCallback<WordsBean> {
    private final WordsPresenter presenter;

    public WordsQuerySubscriber(WordsPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess2(WordsBean result) {
        presenter.view.dismissLoading();
        presenter.view.showWords(result);
    }

    @Override
    public void onFailure(String err) {
        presenter.view.dismissLoading();
    }
}
