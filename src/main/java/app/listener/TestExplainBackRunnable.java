/*
 * Runnable that performs the test explanation screen's back action, for code that needs it as a
 * task.
 */
package app.listener;

import com.zalvetra.graduate.activity.TestExplainActivity;

public class TestExplainBackRunnable implements Runnable {

  public final TestExplainActivity activity;

  public TestExplainBackRunnable(TestExplainActivity activity) {
    this.activity = activity;
  }

  @Override public void run() {
    activity.onBackPressed();
  }
}
