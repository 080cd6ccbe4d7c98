/*
 * Loads exercise items and exercise history, and submits a TiKuTiJiao, for a TiKuPaperView through
 * ExamSubmitApi, showing a message before each request.
 */
package app.presenter;

import com.zalvetra.graduate.bean.request.TiKuTiJiao;

import app.api.CallbackObserver;
import app.base.BasePresenter;
import app.exam.view.TiKuPaperView;
import app.model.ExamSubmitApi;

public class WrongExercisePresenter extends BasePresenter<TiKuPaperView> {
    public ExamSubmitApi model = new ExamSubmitApi();
    public static final String TAG="TiWrongExerxisePresenter";

    public void loadWrongExercises(int userId, int type, int index, int size) {
        view.showMessage("加载中...",false);
        // WrongQuestionCallback and WrongFinishCallback are subscribed to their streams directly,
        // while submitExercise wraps WrongSubmitCallback in CallbackObserver.
        addSubscription(model.getExamItems(userId,type,index,size).subscribe(new WrongQuestionCallback(this)));
    }

    public void loadExerciseHistory(int id, int page, int size) {
        view.showMessage("加载中...",false);
        // Parameters go to model.addSubjects as id, page, then size.
        addSubscription(model.addSubjects(id,page,size).subscribe(new WrongFinishCallback(this)));
    }
     public void submitExercise(TiKuTiJiao bean){
         view.showMessage("提交中...",false);
         addSubscription(model.submitExam(bean).subscribe(new CallbackObserver(new WrongSubmitCallback(this))));
     }
}
