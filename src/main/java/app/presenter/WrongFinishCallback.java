/*
 * Handles the finish response for the wrong-question exercise on WrongExercisePresenter's view:
 * all three callbacks close the loading message, and onNext calls showLoading only when the
 * message code is 001.
 */
package app.presenter;

import com.zalvetra.graduate.bean.result.BaseResult;

import rx.Subscriber;

/**
 * 做题错题收卷
 */
public class WrongFinishCallback extends Subscriber<BaseResult> {

    public final WrongExercisePresenter outer;

    public WrongFinishCallback(WrongExercisePresenter outer) {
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
    public void onNext(BaseResult baseResult) {

        outer.view.dismissLoading();
        if (baseResult.getMsgCode().equals("001")) {
            outer.view.showLoading();
        }
    }
}
