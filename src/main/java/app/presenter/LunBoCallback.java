/*
 * Delivers the banner response to CoursePresenter's view: success closes the loading message and
 * shows the banners, and failure closes it and passes the error text to onError.
 */
package app.presenter;

import com.zalvetra.graduate.bean.result.LunBoBean;

import app.api.ResultCallback;

public class LunBoCallback extends ResultCallback<LunBoBean> {

    public final CoursePresenter outer;

    public LunBoCallback(CoursePresenter outer) {
        this.outer = outer;
    }

    @Override
    public void onFailure(String errorMsg) {
        outer.view.dismissLoading();
        outer.view.onError(errorMsg);
    }

    @Override
    public void onSuccess2(LunBoBean result) {
        outer.view.dismissLoading();
        outer.view.showBanners(result);
    }
}
