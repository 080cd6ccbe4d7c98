/*
 * Asks the main service to cancel the account with the given ID and returns its BaseResult with
 * the shared scheduler transform applied.
 */
package app.model;

import app.api.ApiClient;
import app.api.ObservableTransformers;

import com.zalvetra.graduate.bean.result.BaseResult;

import rx.Observable;

public class DeleteApi {
  public Observable<BaseResult> deleteById(int ID) {
    return ApiClient.getInstance().getApiService().cancelAccount(ID).
        compose(ObservableTransformers.schedulerTransformer());
  }
}
