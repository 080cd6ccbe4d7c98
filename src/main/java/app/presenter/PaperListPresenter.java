/*
 * Loads exam papers for PaperListView in two ways: by a code, and as a paged list filtered by user
 * and type.
 */
package app.presenter;

import app.api.CallbackObserver;
import app.base.BasePresenter;
import app.exam.view.PaperListView;
import app.model.ExamPaperApi;

public class PaperListPresenter extends BasePresenter<PaperListView> {
    public ExamPaperApi model = new ExamPaperApi();

    public void loadExamByCode(String code) {
        view.showMessage("加载中...", false);
        // submitPaper's stream is subscribed by PaperSubscriber directly as an Rx Subscriber, not
        // through CallbackObserver, so it sees the raw TiKuResult and its msgCode.
        addSubscription(model.submitPaper(code).subscribe(new PaperSubscriber(this)));
    }

    public void loadPaperList(int userId, int pageSize, int pageIndex, int type) {
        view.showMessage("加载中...", false);
        addSubscription(model.getPaperList(userId, pageSize, pageIndex, type).subscribe(new CallbackObserver(new PaperListSubscriber(this))));
    }

}
