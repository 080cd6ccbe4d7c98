/*
 * Requests one page of messages and subscribes MessagesSubscriber directly as an Rx Subscriber,
 * without CallbackObserver, so it receives the raw onNext, onError and onCompleted events.
 */
package app.presenter;

import app.base.BasePresenter;
import app.exam.view.MessageView;
import app.model.MessageModel;

public class MessagesPresenter extends BasePresenter<MessageView> {
    public MessageModel model = new MessageModel();

    public void loadMessages(int pageIndex,int pageSize) {
        view.showMessage("加载中...",false);
        addSubscription(model.getMessages(pageIndex,pageSize).subscribe(new MessagesSubscriber(this)));
    }

}
