/*
 * Saves progress with six parameters after showing a loading message, and subscribes
 * SubmitObserver directly.
 */
package app.presenter;

import app.base.BasePresenter;
import app.exam.view.ProgressView;
import app.model.ProgressApi;

public class SubmitPresenter extends BasePresenter<ProgressView> {
    public ProgressApi model = new ProgressApi();

    public void submit(int count, String data, int id, int num, String sonId, String editor) {
        view.showMessage("加载中...", false);
        // The observer is not wrapped in CallbackObserver, so it reads the raw BaseResult code
        // itself.
        addSubscription(model.saveProgress(count, data, id, num, sonId, editor).subscribe(new SubmitObserver(this)));
    }
}
