/*
 * Submits three string fields after showing an uploading message, and hands the result to
 * UploadObserver.
 */
package app.presenter;

import app.base.BasePresenter;
import app.exam.view.PostResultView;
import app.model.SuggestionModel;

public class UploadPresenter extends BasePresenter<PostResultView> {

    public SuggestionModel model= new SuggestionModel();

    public void uploadFiles(String orderNo, String data, String viewType) {
        view.showMessage("上传中...", false);
        // UploadObserver passes the result to showPostResult without checking its message code.
        addSubscription(model.submitSuggestion(orderNo, data, viewType).subscribe(new UploadObserver(this)));
    }
}
