/*
 * Parses a raw JSON String into a FreeClassDetailBean with Gson for use as an Rx map step.
 */
package app.model;

import com.google.gson.Gson;
import com.zalvetra.graduate.bean.result.FreeClassDetailBean;

import rx.functions.Func1;

public class FreeClassDetailConverter implements Func1<String, FreeClassDetailBean> {
  public FreeClassDetailConverter(FreeClassApi submitResultApi) {

  }

  @Override
  public FreeClassDetailBean call(String responseValue) {
    // A new Gson is built on every call. Null input gives null, and malformed JSON throws into
    // onError.
    Gson gson = new Gson();
    FreeClassDetailBean result = gson.fromJson(responseValue, FreeClassDetailBean.class);
    return result;
  }
}
