/*
 * Gson type token that keeps the List<DirectoryBean> generic type for deserialization, and also
 * holds a reference to the application object.
 */
package app.core;

import com.google.gson.reflect.TypeToken;
import com.zalvetra.graduate.TGApplication;
import com.zalvetra.graduate.bean.result.DirectoryBean;

import java.util.List;

// 携带 List<DirectoryBean> 的泛型类型信息
public class DirectoryCallback extends TypeToken<List<DirectoryBean>> {
    public final TGApplication application;
    public DirectoryCallback(TGApplication application) {
        this.application = application;
    }
}
