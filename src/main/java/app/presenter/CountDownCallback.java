/*
 * Delivers the countdown response to CoursePresenter's view. Success and failure both first close
 * the loading message that getCountDown opened, then either show the result or pass the error text
 * to onError.
 */
package app.presenter;

import com.zalvetra.graduate.bean.result.CountDownResult;

import app.api.ResultCallback;

public class CountDownCallback extends ResultCallback<CountDownResult> {

    public final CoursePresenter outer;

    public CountDownCallback(CoursePresenter outer) {
        this.outer = outer;
    }

    @Override
    public void onFailure(String errorMsg) {
        outer.view.dismissLoading();
        outer.view.onError(errorMsg);
    }

    @Override
    public void onSuccess2(CountDownResult result) {
        outer.view.dismissLoading();
        outer.view.showCountDown(result);
    }
}
