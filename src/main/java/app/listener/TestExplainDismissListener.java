/*
 * Dialog button handler for the test explanation screen. It only closes the dialog whose button
 * was pressed.
 */
package app.listener;

import android.content.DialogInterface;

import com.zalvetra.graduate.activity.TestExplainActivity;

public class TestExplainDismissListener implements DialogInterface.OnClickListener {

  public final TestExplainActivity activity;

  public TestExplainDismissListener(TestExplainActivity activity) {
    this.activity = activity;
  }

  @Override public void onClick(DialogInterface dialog, int which) {
    dialog.dismiss();
  }
}
