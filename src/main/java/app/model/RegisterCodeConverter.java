/*
 * Parses the raw register reply String into a TGSMSCode. AccountApi.register uses it as its map
 * step.
 */
package app.model;

import com.google.gson.Gson;
import com.zalvetra.graduate.bean.result.TGSMSCode;

import rx.functions.Func1;

public class RegisterCodeConverter implements Func1<String, TGSMSCode> {
  public RegisterCodeConverter(AccountApi accountApi) {
  }

  @Override
  public TGSMSCode call(String responseValue) {
    // Null input yields null, and malformed JSON throws, which Rx turns into onError.
    Gson gson = new Gson();
    TGSMSCode result = gson.fromJson(responseValue, TGSMSCode.class);
    return result;
  }
}
