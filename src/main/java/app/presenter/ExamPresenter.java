/*
 * Runs the exam screen's four requests against ExamApi, each preceded by a loading or submitting
 * message and registered through addSubscription. Two responses go to plain Subscribers,
 * ExamFinishCallback and ExamQuestionCallback. The other two go to ResultCallback subclasses
 * wrapped in CallbackObserver. TAG is shared with those callbacks for logging.
 */
package app.presenter;

import com.zalvetra.graduate.bean.request.TiKuTiJiao;

import app.api.CallbackObserver;
import app.base.BasePresenter;
import app.exam.view.TiKuKaoShiView;
import app.model.ExamApi;

public class ExamPresenter extends BasePresenter<TiKuKaoShiView> {

    public static final String TAG = "TGTiKuKaoShiPresenter";
    public ExamApi model = new ExamApi();

    /**
     * 考试收卷
     */
    public void submitExam(int paperId, int recommisLevlID, int zhangJieType) {
        view.showMessage("加载中...", false);
        // This method calls ExamApi.addSubjects, while submitAnswers below is the one that calls
        // ExamApi.submitExam.
        addSubscription(model.addSubjects(paperId, recommisLevlID, zhangJieType).subscribe(new ExamFinishCallback(this)));
    }

    /**
     * 获取继续考试的套题数据
     */
    public void loadContinueExam(int paperId, int SubjectID, int SubjectType) {
        view.showMessage("加载中...", false);
        addSubscription(model.getExamKaoShi(paperId, SubjectID, SubjectType).subscribe(new CallbackObserver<>(new ContinueExamCallback(this))));
    }

    /**
     * 考试交卷数据提交
     */
    public void submitAnswers(TiKuTiJiao tiKuTiJiao) {
        view.showMessage("提交中...", false);
        addSubscription(model.submitExam(tiKuTiJiao).subscribe(new CallbackObserver<>(new ExamSubmitCallback(this))));
    }

    /**
     * 试卷题目获取（获取套题数据）
     */
    public void loadExamQuestions(String paperId, int recommisLevlID, int zhangJieType) {
        view.showMessage("加载中...", false);
        addSubscription(model.getExamByPaper(paperId, recommisLevlID, zhangJieType).subscribe(new ExamQuestionCallback(this)));
    }
}
