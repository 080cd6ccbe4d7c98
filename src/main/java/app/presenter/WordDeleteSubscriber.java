/*
 * Handles the reply to WordsPresenter.deleteWord.
 */
package app.presenter;

import com.zalvetra.graduate.bean.result.BaseResult;

import app.api.ResultCallback;

public class WordDeleteSubscriber extends ResultCallback<BaseResult> {
    private final WordsPresenter presenter;
    /**
     * List position from deleteWord, carried through so showResult can tell the view which item
     * the reply belongs to.
     */
    private final int position;

    public WordDeleteSubscriber(WordsPresenter presenter, int position) {
        this.presenter = presenter;
        this.position = position;
    }

    @Override
    public void onSuccess2(BaseResult baseResult) {
        presenter.view.dismissLoading();
        // Only "001" reaches the view; any other code just dismisses loading.
        if (baseResult.getMsgCode().equals("001")){
            presenter.view.showResult(baseResult,position);
        }
    }

    @Override
    public void onFailure(String err) {
        presenter.view.dismissLoading();
    }
}
