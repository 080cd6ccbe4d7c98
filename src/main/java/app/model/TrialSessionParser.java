/*
 * An Rx map function that parses a raw JSON string into a TrialSessionBean with a fresh Gson
 * instance on each call; malformed input raises an exception that Rx delivers to onError.
 */
package app.model;

import com.zalvetra.graduate.bean.result.TrialSessionBean;

import com.google.gson.Gson;

public class TrialSessionParser implements rx.functions.Func1<String, TrialSessionBean> {
    public final CourseModel outer;

    public TrialSessionParser(CourseModel outer) {
        this.outer = outer;
    }

    @Override
    public TrialSessionBean call(String s) {
        Gson parser = new Gson();
        return parser.fromJson(s, TrialSessionBean.class);
    }
}
