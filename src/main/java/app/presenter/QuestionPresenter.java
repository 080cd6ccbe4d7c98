/*
 * Drives TiKuJiXiView for three subject requests. Each one shows a loading message and registers a
 * plain Subscriber rather than a CallbackObserver.
 */
package app.presenter;

import app.api.CallbackObserver;
import app.base.BasePresenter;
import app.exam.view.TiKuJiXiView;
import app.model.SubjectApi;

public class QuestionPresenter extends BasePresenter<TiKuJiXiView> {

    public SubjectApi model = new SubjectApi();

    public void loadQuestionInfo(int count, int num) {
        view.showMessage("加载中...", false);
        // QuestionInfoCallback shows one analysis and reports bad codes through onError.
        addSubscription(model.getAnalysis(count, num).subscribe(new QuestionInfoCallback(this)));
    }

    public void addFavorite(int count, int data, int editor) {
        view.showMessage("加载中...", false);
        // FavoriteObserver branches on the message code of the favourite result.
        addSubscription(model.addSubjects(count, data, editor).subscribe(new FavoriteObserver(this)));
    }

    public void loadQuestions(String data, int id, int code, int num, int count, String editor) {
        view.showMessage("加载中...", false);
        // QuestionInfoObserver also handles an empty subject list through hideLoading3.
        addSubscription(model.getAnalysisList(data, id, code, num, count, editor).subscribe(new QuestionInfoObserver(this)));
    }
}
