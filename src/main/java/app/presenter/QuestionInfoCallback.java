/*
 * Subscriber for QuestionPresenter.loadQuestionInfo that shows the analysis of one question.
 * Loading is hidden in onNext, onCompleted and onError, so every path clears it.
 */
package app.presenter;

import com.zalvetra.graduate.bean.result.TiKuJiXiBean;

import rx.Subscriber;

public class QuestionInfoCallback extends Subscriber<TiKuJiXiBean> {

    private final QuestionPresenter presenter;

    public QuestionInfoCallback(QuestionPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onCompleted() {
        presenter.view.dismissLoading();
    }

    @Override
    public void onNext(TiKuJiXiBean result) {
        presenter.view.dismissLoading();
        // Code "001" passes getInfo() to the view without a null check, unlike
        // QuestionInfoObserver. Code "100" shows getErrMsg() as a message, and any other code
        // shows it as an error.
        if (result.getMsgCode().equals("001")) {
            TiKuJiXiBean.InfoBean infoBean = result.getInfo();
            presenter.view.showInfo(infoBean);
        } else if (result.getMsgCode().equals("100")) {
            presenter.view.showMessage(result.getErrMsg());
        } else {
            presenter.view.onError(result.getErrMsg());
        }
    }

    @Override
    public void onError(Throwable throwable) {
        // Transport errors only hide loading; no error text reaches the view.
        presenter.view.dismissLoading();
    }

}
