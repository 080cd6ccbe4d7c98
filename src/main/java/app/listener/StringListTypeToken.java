/*
 * Captures the generic type List<String> for Gson, so JSON can be read back as a list of strings
 * even though generics are erased.
 */
package app.listener;

import com.google.gson.reflect.TypeToken;
import com.zalvetra.graduate.activity.SearchActivity;

import java.util.List;

/**
 * 搜索-字符串列表类型
 */
public class StringListTypeToken extends TypeToken<List<String>> {

    public final SearchActivity activity;

    public StringListTypeToken(SearchActivity activity) {
        this.activity = activity;
    }
}
