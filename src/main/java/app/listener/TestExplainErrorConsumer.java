/*
 * RxJava error callback for the test explanation screen. Its call method takes no action on the
 * Throwable it receives.
 */
package app.listener;

import com.zalvetra.graduate.activity.TestExplainActivity;

import rx.functions.Action1;

public class TestExplainErrorConsumer implements Action1<Throwable> {

  public final TestExplainActivity activity;

  public TestExplainErrorConsumer(TestExplainActivity activity) {
    this.activity = activity;
  }

  @Override public void call(Throwable throwable) {

  }
}
