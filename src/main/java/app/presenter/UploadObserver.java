package app.presenter;

import com.zalvetra.graduate.bean.result.BaseResult;

import rx.Subscriber;

public class UploadObserver extends Subscriber<BaseResult> {

    private final UploadPresenter presenter;

    public UploadObserver(UploadPresenter presenter) {
        this.presenter = presenter;
    }

    /**
     * The post result is passed on unchecked; loading is also dismissed in onCompleted and onError.
     */
    @Override
    public void onNext(BaseResult result) {
        presenter.view.dismissLoading();
        presenter.view.showPostResult(result);
    }

    @Override
    public void onCompleted() {
        presenter.view.dismissLoading();
    }

    @Override
    public void onError(Throwable throwable) {
        presenter.view.dismissLoading();
    }
}
