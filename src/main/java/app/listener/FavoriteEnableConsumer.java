/*
 * RxJava callback for the test explanation screen. It ignores the emitted Long and makes the
 * favorite icon clickable again.
 */
package app.listener;

import com.zalvetra.graduate.activity.TestExplainActivity;

import rx.functions.Action1;

public class FavoriteEnableConsumer implements Action1<Long> {

  public final TestExplainActivity activity;

  public FavoriteEnableConsumer(TestExplainActivity activity) {
    this.activity = activity;
  }

  @Override public void call(Long l) {
    activity.iv_shoucang.setClickable(true); // 恢复可点击
  }
}
