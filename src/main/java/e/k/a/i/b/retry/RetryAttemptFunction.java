/*
 * Zip step for RetryWithDelay that pairs each upstream error with its 1-based attempt number. The
 * RetryAttempt is an inner class, so it is created through the owning RetryWithDelay instance.
 */
package e.k.a.i.b.retry;

import rx.functions.Func2;

public class RetryAttemptFunction implements Func2<Throwable, Integer, RetryWithDelay.RetryAttempt> {
  public final RetryWithDelay retryWithDelay;

  public RetryAttemptFunction(RetryWithDelay retryWithDelay) {
    this.retryWithDelay = retryWithDelay;
  }

  @Override
  public RetryWithDelay.RetryAttempt call(Throwable error, Integer i) {
    return retryWithDelay.new RetryAttempt(error, i);
  }
}
