/*
 * Subscriber for QuestionPresenter.loadQuestions that shows a question list, or calls hideLoading3
 * when no list can be shown. Loading is hidden on each signal.
 */
package app.presenter;

import com.zalvetra.graduate.bean.result.TiKuJiXiBean;

import rx.Subscriber;

public class QuestionInfoObserver extends Subscriber<TiKuJiXiBean> {

    private final QuestionPresenter presenter;

    public QuestionInfoObserver(QuestionPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onCompleted() {
        presenter.view.dismissLoading();
    }

    @Override
    public void onNext(TiKuJiXiBean result) {
        presenter.view.dismissLoading();
        if (result.getMsgCode().equals("001")) {
            TiKuJiXiBean.InfoBean infoBean = result.getInfo();
            // An info object that is null, or has a null or empty subject list, counts as no data.
            // For example, "001" with a list of size 0 calls hideLoading3 instead of showInfo.
            if (infoBean == null || infoBean.getLstTExamSubjects() == null || infoBean.getLstTExamSubjects().size() <= 0) {
                presenter.view.hideLoading3();
            } else {
                presenter.view.showInfo(infoBean);
            }
        } else if (result.getMsgCode().equals("100")) {
            // Code "100" shows the server text; any other non-success code is treated like empty
            // data.
            presenter.view.showMessage(result.getErrMsg());
        } else {
            presenter.view.hideLoading3();
        }
    }

    @Override
    public void onError(Throwable throwable) {
        // A transport error only hides loading and does not call hideLoading3.
        presenter.view.dismissLoading();
    }

}
