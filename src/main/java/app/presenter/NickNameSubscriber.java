/*
 * Drives the view for a nickname post: onStart shows a loading message before the request runs,
 * and every other callback dismisses it.
 */
package app.presenter;

import com.zalvetra.graduate.bean.result.PostNickNameBean;

import rx.Subscriber;

public class NickNameSubscriber extends Subscriber<PostNickNameBean> {
    private final NickNamePresenter presenter;

    public NickNameSubscriber(NickNamePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onStart() {
        // RxJava calls onStart at subscribe time, before any item or error, so the message appears
        // before the response can arrive.
        presenter.view.showMessage("加载中...", false);
        super.onStart();
    }

    @Override
    public void onCompleted() {
        presenter.view.dismissLoading();
    }

    @Override
    public void onError(Throwable t) {
        presenter.view.dismissLoading();
        presenter.view.onError(t.toString());
    }

    @Override
    public void onNext(PostNickNameBean postNickNameBean) {
        presenter.view.dismissLoading();
        // Message code "100" shows errMsg as a plain message; any other code, or null, is treated
        // as a result and goes to showNickNameResult.
        if (postNickNameBean.getMsgCode() != null && postNickNameBean.getMsgCode().equals("100")) {
            presenter.view.showMessage(postNickNameBean.getErrMsg());
        } else {
            presenter.view.showNickNameResult(postNickNameBean);
        }
    }
}
