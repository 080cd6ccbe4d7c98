/*
 * Shows the free class list for CoursePresenter. Unlike the countdown and banner callbacks, it
 * closes the loading message in onComplete instead of onSuccess2, and a failure closes it before
 * reporting the error.
 */
package app.presenter;

import com.zalvetra.graduate.bean.result.FreeClassListBean;

import app.api.ResultCallback;

public class FreeClassCallback extends ResultCallback<FreeClassListBean> {

    public final CoursePresenter outer;

    public FreeClassCallback(CoursePresenter outer) {
        this.outer = outer;
    }

    @Override
    public void onFailure(String errorMsg) {
        outer.view.dismissLoading();
        outer.view.onError(errorMsg);
    }

    @Override
    public void onSuccess2(FreeClassListBean result) {
        outer.view.showFreeClassList(result);
    }

    @Override
    public void onComplete() {
        outer.view.dismissLoading();
    }
}
