/*
 * Fetches a test report for two client IDs, a subject, a page size and a type, and passes all of
 * them through unchanged.
 */
package app.model;

import app.api.ApiClient;
import app.api.ObservableTransformers;

import com.zalvetra.graduate.bean.result.TestReportBean;

import rx.Observable;

public class TestReportApi {

  public Observable<TestReportBean> getTestReport(String client_id, String client_id2, int SubjectID,
      int PageSize, int type) {
    return ApiClient.getInstance().getApiService().getReport(client_id, client_id2, SubjectID, PageSize, type).
        compose(ObservableTransformers.schedulerTransformer());
  }
}
