/*
 * Shows a page of words from WordsPresenter.loadWordsList via showWords; on failure only loading
 * is dismissed. WordsQuerySubscriber does the same for loadWordSegment.
 */
package app.presenter;

import com.zalvetra.graduate.bean.result.WordsBean;

import app.api.ResultCallback;

public class WordsListSubscriber extends ResultCallback<WordsBean> {
    private final WordsPresenter presenter;

    public WordsListSubscriber(WordsPresenter presenter) {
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
