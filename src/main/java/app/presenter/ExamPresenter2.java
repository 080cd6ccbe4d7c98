/*
 * Loads an exam paper by number and id after showing a loading message, and passes the response to
 * ExamCallback.
 */
package app.presenter;

import app.api.CallbackObserver;
import app.base.BasePresenter;
import app.exam.view.OldPaperView;
import app.model.TiKuKaoShiApi;

/**
 * The callback reads this presenter's view field directly, so that field must be set before
 * loadExam is called.
 */
public class ExamPresenter2 extends BasePresenter<OldPaperView> {

    public TiKuKaoShiApi model = new TiKuKaoShiApi();

    public void loadExam(int num, String id) {
        view.showMessage("加载中...", false);
        addSubscription(model.getExam(num, id).subscribe(new CallbackObserver(new ExamCallback(this))));
    }
}
