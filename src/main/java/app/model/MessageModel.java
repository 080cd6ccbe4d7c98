/*
 * Requests notices by passing recommisLevlID, 17, the fixed 10 and the caller's index to
 * getNotice, and returns the typed MessageBean stream.
 */
package app.model;

import com.zalvetra.graduate.bean.result.MessageBean;

import app.api.ApiClient;
import app.api.ObservableTransformers;
import rx.Observable;

public class MessageModel {

    public Observable<MessageBean> getMessages(int recommisLevlID, int index) {
        return ApiClient.getInstance().getApiService().getNotice(recommisLevlID, 17, 10, index).compose(ObservableTransformers.<MessageBean>schedulerTransformer());
    }
}
