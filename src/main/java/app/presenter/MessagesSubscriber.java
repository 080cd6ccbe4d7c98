/*
 * Feeds message pages to the MessageView; each item and both terminal callbacks dismiss loading,
 * so the message shown by loadMessages is cleared whether the request succeeds or errors.
 */
package app.presenter;

import com.zalvetra.graduate.bean.result.MessageBean;

import rx.Subscriber;

public class MessagesSubscriber extends Subscriber<MessageBean> {
    private final MessagesPresenter presenter;

    public MessagesSubscriber(MessagesPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onCompleted() {
        presenter.view.dismissLoading();
    }

    @Override
    public void onError(Throwable t) {
        presenter.view.dismissLoading();
    }

    @Override
    public void onNext(MessageBean messageBean) {
        presenter.view.dismissLoading();
        presenter.view.showMessages(messageBean);
    }
}
