/*
 * Subscriber for FeedbackPresenter.submitLearn that only logs the server reply and never touches
 * the view.
 */
package app.presenter;

import app.util.LogUtil;
import com.zalvetra.graduate.bean.result.BaseResult;

import rx.Subscriber;

public class UpdateDataObserver extends Subscriber<BaseResult> {

    private final FeedbackPresenter presenter;

    public UpdateDataObserver(FeedbackPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onCompleted() {

    }

    @Override
    public void onNext(BaseResult result) {
        // Joins the code and error text with no separator. For example, code "001" with error text
        // "x" logs "001x".
        LogUtil.i("upDataResult", result.getMsgCode() + result.getErrMsg());
    }

    @Override
    public void onError(Throwable throwable) {

    }
}
