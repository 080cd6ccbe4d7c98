/*
 * Decides for each attempt whether RetryWithDelay resubscribes. A connection or timeout error
 * within the retry budget gets a timer, and the timer's emission triggers the retry. Any other
 * error, or one past the budget, is re-emitted as an error and ends the sequence.
 */
package e.k.a.i.b.retry;

import app.util.LogUtil;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

import rx.functions.Func1;
import rx.Observable;

/**
 * 连接失败或超时时延迟重连，其他异常直接返回错误
 */
public class RetryDelayFunction implements Func1<RetryWithDelay.RetryAttempt, Observable<?>> {
  public final RetryWithDelay retryWithDelay;

  public RetryDelayFunction(RetryWithDelay retryWithDelay) {
    this.retryWithDelay = retryWithDelay;
  }

  @Override
  public Observable<?> call(RetryWithDelay.RetryAttempt attempt) {
    // After the zip, index runs from 1 to count+1, so with count 3 only indexes 1, 2 and 3 retry
    // and the fourth error is passed on.
    if ((attempt.throwable instanceof ConnectException
        || attempt.throwable instanceof SocketTimeoutException
        || attempt.throwable instanceof TimeoutException)
        && attempt.index < retryWithDelay.count + 1) {
      LogUtil.e("tag", "retry---->" + attempt.index);
      // The delay grows linearly: with the defaults of 3000 and 3000, attempts 1, 2 and 3 wait
      // 3000, 6000 and 9000 ms.
      return Observable.timer(
          retryWithDelay.delay + (attempt.index - 1) * retryWithDelay.delayIncrement,
          TimeUnit.MILLISECONDS);
    } else {
      return Observable.error(attempt.throwable);
    }
  }
}
