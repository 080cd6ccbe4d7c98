/*
 * Reports notices for MainPresenter.loadNotices; its presenter field is public, while the other
 * subscribers here keep theirs private.
 */
package app.presenter;

import com.zalvetra.graduate.bean.result.NoticeBean;

import app.api.ResultCallback;

/**
 * Shows notices on success and dismisses loading in onComplete; failures are ignored.
 */
public class NoticeSubscriber extends ResultCallback<NoticeBean> {
    public final MainPresenter presenter;

    public NoticeSubscriber(MainPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onFailure(String err) {

    }

    @Override
    public void onSuccess2(NoticeBean result) {
        presenter.view.showNotice(result);
    }

    /**
     * Dismissal lives here rather than in onSuccess2, and loadNotices shows no message beforehand.
     */
    @Override
    public void onComplete() {
        presenter.view.dismissLoading();
    }
}
