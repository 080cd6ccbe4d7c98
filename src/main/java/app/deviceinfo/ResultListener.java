/*
 * Callback that receives a result string together with its numeric status.
 */
package app.deviceinfo;

public interface ResultListener {
    void onResult(String result, int status);
}
