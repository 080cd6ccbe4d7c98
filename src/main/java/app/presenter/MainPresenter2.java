/*
 * Uploads one multipart file part with a numeric parameter and passes the response straight to
 * PictureDataSubscriber.
 */
package app.presenter;

import app.base.BasePresenter;
import app.exam.view.UploadPictureView;
import app.model.UploadPictureApi;

public class MainPresenter2 extends BasePresenter<UploadPictureView> {
    public static final String TAG = "MainPresenter";
    public UploadPictureApi model = new UploadPictureApi();

    public void fetch(int count, okhttp3.MultipartBody.Part file) {
        // No loading message is shown, and the subscriber is used directly instead of being
        // wrapped in CallbackObserver.
        addSubscription(model.uploadPicture(count, file).subscribe(new PictureDataSubscriber(this)));
    }
}
