/*
 * Parses a raw JSON String into a TiKuResult, the same way ExamResultConverter does.
 */
package app.model;

import com.google.gson.Gson;
import com.zalvetra.graduate.bean.result.TiKuResult;

import rx.functions.Func1;

public class PaperResultConverter implements Func1<String, TiKuResult> {
    public PaperResultConverter(ProgressApi submitResultApi) {

    }

    @Override
    public TiKuResult call(String responseValue) {
        // A new Gson is used per call. Null gives null, and bad JSON throws into onError.
        Gson gson = new Gson();
        TiKuResult result = gson.fromJson(responseValue, TiKuResult.class);
        return result;
    }
}
