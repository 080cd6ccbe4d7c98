/*
 * Status codes for success, error, timeout and cancellation, numbered 1000 to 1003.
 */
package app.identity;

public class ResultCode {
    public static final int CODE_OK = 1000;
    public static final int CODE_ERROR = 1001;
    public static final int CODE_TIMEOUT = 1002;
    public static final int CODE_CANCELLED = 1003;
}
