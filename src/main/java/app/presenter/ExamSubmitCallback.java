/*
 * Handles the answer submission response from ExamPresenter.submitAnswers, wrapped in
 * CallbackObserver.
 */
package app.presenter;

import com.zalvetra.graduate.bean.result.TiKuTiJiaoResult;

import app.api.ResultCallback;

public class ExamSubmitCallback extends ResultCallback<TiKuTiJiaoResult> {

    public final ExamPresenter outer;

    public ExamSubmitCallback(ExamPresenter outer) {
        this.outer = outer;
    }

    @Override
    public void onSuccess2(TiKuTiJiaoResult result) {
        outer.view.dismissLoading();

        // Code 001 shows the submit result and 100 shows the error message through showMessage;
        // every other code goes to showFailure with the same error message field.
        if (result.getMsgCode().equals("001")) {
            outer.view.showSubmitResult(result);
        } else if (result.getMsgCode().equals("100")) {
            outer.view.showMessage(result.getErrMsg());
        } else {
            outer.view.showFailure(result.getErrMsg());
        }
    }

    /**
     * On transport failure the loading dialog opened by submitAnswers is closed and the error is shown.
     */
    @Override
    public void onFailure(String errorMsg) {
        outer.view.dismissLoading();
        outer.view.showFailure(errorMsg);
    }
}
