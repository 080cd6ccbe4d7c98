package app.identity;

/**
 * anroid 异步回调接口，用于 fetchDataAsync 的返回。
 */
public interface ResultCallback {
    /**
     * Receives a status code and a result string. Utdid.fetchDataAsync never calls it.
     */
    void onResult(int resultCode, String result);
}
