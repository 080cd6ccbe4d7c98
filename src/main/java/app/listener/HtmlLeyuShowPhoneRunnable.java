package app.listener;

import android.view.View;

import com.zalvetra.graduate.activity.HtmlLeyuActivity;

/**
 * Runnable that makes the phone button visible.
 */
public class HtmlLeyuShowPhoneRunnable implements Runnable {

  public final HtmlLeyuActivity.JsBridge bridge;

  public HtmlLeyuShowPhoneRunnable(HtmlLeyuActivity.JsBridge bridge) {
    this.bridge = bridge;
  }

  @Override public void run() {
    bridge.activity.btnPhone.setVisibility(View.VISIBLE);
  }
}
