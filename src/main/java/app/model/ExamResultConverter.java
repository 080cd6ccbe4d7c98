/*
 * Parses the raw String reply of the paper submission into a TiKuResult.
 */
package app.model;

import com.google.gson.Gson;
import com.zalvetra.graduate.bean.result.TiKuResult;

import rx.functions.Func1;

public class ExamResultConverter implements Func1<String, TiKuResult> {

  public ExamResultConverter(ExamPaperApi userApi) {

  }

  @Override
  public TiKuResult call(String responseValue) {
    // A fresh Gson is built on each call. Null input yields null, and bad JSON throws into the Rx
    // error path.
    Gson gson = new Gson();
    TiKuResult result = gson.fromJson(responseValue, TiKuResult.class);
    return result;
  }
}
