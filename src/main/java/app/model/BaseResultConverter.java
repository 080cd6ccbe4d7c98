/*
 * Parses a raw JSON reply into a BaseResult with Gson so it can serve as an Rx map step.
 */
package app.model;

import com.google.gson.Gson;
import com.zalvetra.graduate.bean.result.BaseResult;

import rx.functions.Func1;

public class BaseResultConverter implements Func1<String, BaseResult> {
  public BaseResultConverter(SuggestionModel suggestionModel) {
  }

  @Override
  public BaseResult call(String responseValue) {
    // Gson returns null for null input, and malformed JSON throws, which Rx passes to onError.
    Gson gson = new Gson();
    BaseResult result = gson.fromJson(responseValue, BaseResult.class);
    return result;

  }
}
