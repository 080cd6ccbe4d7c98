/*
 * Holds a response body, a caller-chosen status and the HTTP response code, which starts at -1.
 */
package app.deviceinfo;

public class HttpResult {
    public String data;
    public int status;
    public int responseCode;

    public HttpResult(String data, int status) {
        this.status = 1;
        this.responseCode = -1;
        this.data = data;
        this.status = status;
    }
}
