/*
 * Handler for retryWhen. The error stream is zipped with attempt numbers, and RetryDelayFunction
 * turns each pair into either a delayed retry or a final error, reading delay and delayIncrement
 * from this instance. The static getters expose the three settings.
 */
package e.k.a.i.b.retry;

import rx.functions.Func1;
import rx.Observable;

public class RetryWithDelay implements Func1<Observable<? extends Throwable>, Observable<?>> {
  public int count = 3;// 默认轮询次数
  public long delay = 3000;// 出现问题的下一次轮询间隔
  public long delayIncrement = 3000;// 每次延迟递增

  public RetryWithDelay() {}

  public RetryWithDelay(int count, long delay) {
    this.count = count;
    this.delay = delay;
  }

  public RetryWithDelay(int count, long delay, long delayIncrement) {
    this.count = count;
    this.delay = delay;
    this.delayIncrement = delayIncrement;
  }

  public static int getCount(RetryWithDelay retryWithDelay) {
    return retryWithDelay.count;
  }

  public static long getDelay(RetryWithDelay retryWithDelay) {
    return retryWithDelay.delay;
  }

  public static long getDelayIncrement(RetryWithDelay retryWithDelay) {
    return retryWithDelay.delayIncrement;
  }

  @Override public Observable<?> call(Observable<? extends Throwable> attempts) {
    // The range caps the zip at count+1 errors, and the last of them has index count+1. That index
    // is not below count+1, so it always becomes an error in RetryDelayFunction.
    return attempts.zipWith(Observable.range(1, count + 1), new RetryAttemptFunction(this))
        .flatMap(new RetryDelayFunction(this));
  }

  /**
   * Pairs one upstream error with its 1-based attempt index; the index is compared against count
   * and scales the delay.
   */
  class RetryAttempt {
    public int index;
    public Throwable throwable;

    public RetryAttempt(Throwable throwable, int index) {
      this.index = index;
      this.throwable = throwable;
    }
  }
}
