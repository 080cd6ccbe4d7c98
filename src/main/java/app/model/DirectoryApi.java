/*
 * Loads the supervising directory list from the main service, passing the fixed value 17, and
 * applies the shared scheduler transform.
 */
package app.model;

import app.api.ApiClient;
import app.api.ObservableTransformers;

import com.zalvetra.graduate.bean.result.DirectoryListBean;

import rx.Observable;

public class DirectoryApi {


  public Observable<DirectoryListBean> getDirectory() {
    return ApiClient.getInstance().getApiService().getSupervisingDirectory(17).
        compose(ObservableTransformers.schedulerTransformer());
  }
}
