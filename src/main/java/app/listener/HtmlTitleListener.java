/*
 * Title bar actions for the HTML page. Back runs onBackPressed, and the right-hand button opens a
 * share board.
 */
package app.listener;

import android.text.TextUtils;

import app.util.ShareManager;
import com.zalvetra.graduate.activity.HtmlActivity;
import com.zalvetra.graduate.customView.TGTitle;

public class HtmlTitleListener implements TGTitle.TitleClickListener {

  public final HtmlActivity activity;

  public HtmlTitleListener(HtmlActivity activity) {
    this.activity = activity;
  }

  @Override public void onRightClick() {
    String title;
    if (!TextUtils.isEmpty(activity.title.getTitle())) {
      title = activity.title.getTitle();
    }
    ShareManager shareManager = new ShareManager(activity);
    // The share board gets the page's share URL, taken from the activity, together with a fixed
    // headline and summary text.
    shareManager.showShareBoard(
        HtmlActivity.getShareUrl(activity),
        "免费学习考研知识,不妨来看一看",
        "一对一专业顾问为您解答学习问题");
  }

  @Override public void onBackClick() {
    activity.onBackPressed();
  }
}
