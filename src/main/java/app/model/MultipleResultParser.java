/*
 * An Rx map function used by UserModel.getMultipleResult: each raw JSON string is parsed into a
 * MultipleResult with a new Gson instance, and a parse exception ends the stream through onError.
 */
package app.model;

import com.zalvetra.graduate.bean.result.MultipleResult;

import com.google.gson.Gson;

public class MultipleResultParser implements rx.functions.Func1<String, MultipleResult> {
    public final UserModel outer;

    public MultipleResultParser(UserModel outer) {
        this.outer = outer;
    }

    @Override
    public MultipleResult call(String result) {
        Gson parser = new Gson();
        return parser.fromJson(result, MultipleResult.class);
    }
}
