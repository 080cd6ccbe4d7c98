package app.identity;

import android.content.Context;

import app.utdid.DeviceUtdid;

/**
 * 工具类。
 */
public class Utdid {
    /**
     * 已废弃的 utdid 获取方式
     */
    @Deprecated
    public static String getUtdidCompat(Context context) {
        // Both lookups only delegate to DeviceUtdid and add no caching or checks of their own.
        return DeviceUtdid.getUtdidCompat(context);
    }

    /**
     * 获取utdid
     */
    public static String getUtdid(Context context) {
        return DeviceUtdid.getUtdid(context);
    }

    /**
     * 已废弃，不做任何事，也不会回调
     *
     * @param namespace 名字
     * @param host      指定请求 host
     */
    @Deprecated
    public static void fetchDataAsync(String namespace, String host, Context context, final ResultCallback callback) {

    }

    /**
     * 已废弃，始终返回空字符串
     *
     * @param namespace 名字
     * @param host      指定请求 host
     */
    @Deprecated
    public static String fetchData(String namespace, String host, Context context) {
        // Callers always get an empty string, never null, whatever the arguments.
        return "";
    }
}
