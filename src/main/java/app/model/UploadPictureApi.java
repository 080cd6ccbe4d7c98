/*
 * Uploads one multipart picture part of the given Type. The second argument to the service is
 * always 0, and the reply comes through the shared scheduler transform.
 */
package app.model;

import app.api.ApiClient;
import app.api.ObservableTransformers;

import com.zalvetra.graduate.bean.result.UploadPictureDataResult;

import okhttp3.MultipartBody;
import rx.Observable;

public class UploadPictureApi {

  public Observable<UploadPictureDataResult> uploadPicture(int Type, MultipartBody.Part body) {
    return ApiClient.getInstance()
        .getApiService()
        .uploadPicture(Type, 0, body)
        .compose(ObservableTransformers.schedulerTransformer());
  }
}
