/*
 * Fetches the live time with no loading message and hands the result to LiveTimeCallback.
 */
package app.presenter;

import app.api.CallbackObserver;
import app.base.BasePresenter;
import app.exam.view.LiveTimeView;
import app.model.LiveTimeModel;

public class LiveTimePresenter extends BasePresenter<LiveTimeView> {
    public LiveTimeModel model = new LiveTimeModel();

    public void getLiveTime() {
       // Nothing is shown before the request, so the callback has nothing to dismiss.
       addSubscription(model.getLiveTime().subscribe(new CallbackObserver(new LiveTimeCallback(this))));
    }
}
