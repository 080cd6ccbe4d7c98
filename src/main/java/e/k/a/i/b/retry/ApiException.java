/*
 * Runtime exception whose message comes from an error code: NO_DATA maps to its own fixed message,
 * and every other code maps to "error".
 */
package e.k.a.i.b.retry;

public class ApiException extends RuntimeException {
  /** 警告：数据为空 */
  public static final int NO_DATA = 2;

  public ApiException(int errorCode) {
    this(getApiExceptionMessage(errorCode));
  }

  public ApiException(String detailMessage) {
    super(detailMessage);
  }

  public static String getApiExceptionMessage(int errorCode) {
    switch (errorCode) {
      case NO_DATA:
        return "无数据";
      default:
        return "error";
    }
  }
}
