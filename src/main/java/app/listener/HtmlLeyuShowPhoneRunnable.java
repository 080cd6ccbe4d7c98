/*
 * Runnable that makes the phone button on the HTML chat page visible. It reaches the activity
 * through the bridge it was built with.
 */
package app.listener;

import android.view.View;

import com.zalvetra.graduate.activity.HtmlLeyuActivity;

public class HtmlLeyuShowPhoneRunnable implements Runnable {

  public final HtmlLeyuActivity.PhoneBridge bridge;

  public HtmlLeyuShowPhoneRunnable(HtmlLeyuActivity.PhoneBridge bridge) {
    this.bridge = bridge;
  }

  @Override public void run() {
    bridge.activity.btnPhone.setVisibility(View.VISIBLE);
  }
}
