/*
 * Handles the answer submission for the wrong-question exercise.
 */
package app.presenter;

import com.zalvetra.graduate.bean.result.TiKuTiJiaoResult;

import app.api.ResultCallback;

/**
 * 做题错题提交回调
 */
public class WrongSubmitCallback extends ResultCallback<TiKuTiJiaoResult> {

    public final WrongExercisePresenter outer;

    public WrongSubmitCallback(WrongExercisePresenter outer) {
        this.outer = outer;
    }

    @Override
    public void onSuccess2(TiKuTiJiaoResult baseResult) {
        // Loading closes before the branch, so both outcomes leave no message open.
        outer.view.dismissLoading();
        //成功
        if (baseResult.getMsgCode().equals("001")) {
            // Code 001 switches the view to its empty state; every other code, including 100, goes
            // to onError with the error message.
            outer.view.showEmpty();
        } else {
            //失败
            outer.view.onError(baseResult.getErrMsg());
        }
    }

    /**
     * On transport failure the loading indicator is closed and the error is shown.
     */
    @Override
    public void onFailure(String errorMsg) {
        outer.view.dismissLoading();
        outer.view.onError(errorMsg);
    }
}
