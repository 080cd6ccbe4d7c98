/*
 * A BaseResult callback for ProfilePresenter: the result is shown in onSuccess2 and the loading
 * message closes in onComplete, while a failure closes it at once and reports the error text.
 */
package app.presenter;

import com.zalvetra.graduate.bean.result.BaseResult;

import app.api.ResultCallback;

public class SimpleCallback extends ResultCallback<BaseResult> {

    public final ProfilePresenter outer;

    public SimpleCallback(ProfilePresenter outer) {
        this.outer = outer;
    }

    @Override
    public void onFailure(String errorMsg) {
        outer.view.dismissLoading();
        outer.view.onError(errorMsg);
    }

    @Override
    public void onSuccess2(BaseResult result) {
        outer.view.showResult(result);
    }

    @Override
    public void onComplete() {
        outer.view.dismissLoading();
    }

}
