package app.listener;

import com.zalvetra.graduate.activity.TestExplainActivity;

import m.d.b_2;

/**
 * Error consumer that ignores every failure it receives.
 */
public class TestExplainErrorConsumer implements b_2<Throwable> {

  public final TestExplainActivity activity;

  public TestExplainErrorConsumer(TestExplainActivity activity) {
    this.activity = activity;
  }

  @Override public void n(Throwable throwable) {

  }
}
