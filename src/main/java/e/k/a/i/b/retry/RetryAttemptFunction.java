package e.k.a.i.b.retry;

import m.d.B;

public class RetryAttemptFunction implements B<Throwable, Integer, RetryWithDelay.RetryAttempt> {
  public final RetryWithDelay retryWithDelay;

  public RetryAttemptFunction(RetryWithDelay retryWithDelay) {
    this.retryWithDelay = retryWithDelay;
  }

  @Override
  public RetryWithDelay.RetryAttempt c(Throwable error, Integer i) {
    // Inner-class instance bound to retryWithDelay, pairing each failure with its attempt index.
    return retryWithDelay.new RetryAttempt(error, i);
  }
}
