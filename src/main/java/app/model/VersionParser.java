/*
 * An Rx map function used by AppInfoModel.getVersion to parse the version endpoint's raw JSON
 * string into a VersionBeen with Gson.
 */
package app.model;

import com.zalvetra.graduate.bean.result.VersionBeen;

import com.google.gson.Gson;

public class VersionParser implements rx.functions.Func1<String, VersionBeen> {

    public final AppInfoModel outer;

    public VersionParser(AppInfoModel outer) {
        this.outer = outer;
    }

    @Override
    public VersionBeen call(String str) {
        Gson parser = new Gson();
        return parser.fromJson(str, VersionBeen.class);
    }
}
