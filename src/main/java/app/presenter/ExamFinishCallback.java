/*
 * Handles the response to ExamPresenter.submitExam as a plain Rx Subscriber: every callback closes
 * the loading message, and onNext also calls showLoading when the message code is 001.
 */
package app.presenter;

import com.zalvetra.graduate.bean.result.BaseResult;

import rx.Subscriber;

/**
 * 考试收卷回调
 */
public class ExamFinishCallback extends Subscriber<BaseResult> {

    public final ExamPresenter outer;

    public ExamFinishCallback(ExamPresenter outer) {
        this.outer = outer;
    }

    @Override
    public void onCompleted() {
        outer.view.dismissLoading();
    }

    @Override
    public void onError(Throwable e) {
        outer.view.dismissLoading();
    }

    @Override
    public void onNext(BaseResult empty) {
        outer.view.dismissLoading();

        if (empty.getMsgCode().equals("001")) { //提交成功
            outer.view.showLoading();
        }
    }
}
