/*
 * Handles the add-favourite response for QuestionPresenter as a plain RxJava subscriber. It hides
 * loading on each signal and branches on the message code.
 */
package app.presenter;

import com.zalvetra.graduate.bean.result.BaseResult;

import rx.Subscriber;

public class FavoriteObserver extends Subscriber<BaseResult> {

    private final QuestionPresenter presenter;

    public FavoriteObserver(QuestionPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onCompleted() {
        presenter.view.dismissLoading();
    }

    @Override
    public void onNext(BaseResult result) {
        presenter.view.dismissLoading();
        // Code "001" calls showLoading on the view. Code "100" shows the server text from
        // getMsgContent. Any other code shows a fixed failure message through onError.
        if (result.getMsgCode().equals("001")) {
            presenter.view.showLoading();
        } else if (result.getMsgCode().equals("100")) {
            presenter.view.showMessage(result.getMsgContent());
        } else {
            presenter.view.onError("添加收藏失败");
        }
    }

    @Override
    public void onError(Throwable throwable) {
        // A transport error only hides loading and reports nothing to the view.
        presenter.view.dismissLoading();
    }
}
