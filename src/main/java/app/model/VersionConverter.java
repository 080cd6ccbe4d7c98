/*
 * Parses the raw version reply String into a VersionBeen with Gson.
 */
package app.model;

import com.google.gson.Gson;
import com.zalvetra.graduate.bean.result.VersionBeen;

import rx.functions.Func1;

public class VersionConverter implements Func1<String, VersionBeen> {
  public VersionConverter(VersionApi versionApi) {
  }

  @Override
  public VersionBeen call(String responseValue) {
    // Null input yields null. Malformed JSON throws, and Rx delivers that to onError.
    Gson gson = new Gson();
    VersionBeen result = gson.fromJson(responseValue, VersionBeen.class);
    return result;
  }
}
