/*
 * Confirm handler for the favorite dialog on the test explanation screen. It resets the icon and
 * sets the collect state to 0, then sends the favorite request to the presenter with a type chosen
 * from the entry tag. Last, it closes the dialog and disables the button.
 */
package app.listener;

import android.content.DialogInterface;

import app.presenter.QuestionPresenter;
import com.zalvetra.graduate.R;
import com.zalvetra.graduate.activity.TestExplainActivity;

public class TestExplainFavoriteDialogListener implements DialogInterface.OnClickListener {

  public final TestExplainActivity activity;

  public TestExplainFavoriteDialogListener(TestExplainActivity activity) {
    this.activity = activity;
  }

  @Override public void onClick(DialogInterface dialogInterface, int i) {
    activity.iv_shoucang.setImageResource(R.drawable.soucang_normal);
    "shoucang".equals(TestExplainActivity.getEntryTag(activity));
    // 取消收藏
    TestExplainActivity.setCollectState(activity, 0);

    // btype: the entry tag shoucang uses the activity's tiku type, special or intelligenBrush
    // gives 1, and any other tag keeps 0.
    int btype = 0;
    if ("shoucang".equals(TestExplainActivity.getEntryTag(activity))) {
      // 收藏题库
      btype = TestExplainActivity.getTiKuType(activity);
    } else if (TestExplainActivity.getEntryTag(activity).equals("special") || TestExplainActivity.getEntryTag(activity)
        .equals("intelligenBrush")) {
      btype = 1;
    }

    ((QuestionPresenter) TestExplainActivity.presenterOf(activity))
        .addFavorite(btype, TestExplainActivity.getPaperId(activity), TestExplainActivity.getSubjectId(activity));
    dialogInterface.dismiss();
    // 禁用按钮
    TestExplainActivity.disableCollect(activity);
  }
}
