/*
 * An Rx map function that turns a raw JSON response string into a MultipleResult with Gson;
 * malformed JSON throws, and Rx routes that to the subscriber's onError.
 */
package app.model;

import com.zalvetra.graduate.bean.result.MultipleResult;

import com.google.gson.Gson;

public class MultipleResultFallbackParser implements rx.functions.Func1<String, MultipleResult> {
    public final UserModel outer;

    public MultipleResultFallbackParser(UserModel outer) {
        this.outer = outer;
    }

    @Override
    public MultipleResult call(String s) {
        Gson parser = new Gson();
        // Gson returns null for null or empty input instead of throwing.
        return parser.fromJson(s, MultipleResult.class);
    }
}
