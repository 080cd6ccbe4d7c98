/*
 * Answer-sheet grid for the test explanation screen. Each cell shows a question number and is
 * colored by question type and answer result.
 */
package app.listener;

import android.content.Context;
import android.widget.TextView;

import com.zalvetra.graduate.R;
import com.zalvetra.graduate.activity.TestExplainActivity;
import com.zalvetra.graduate.bean.result.TiKuJiXiBean;

import java.util.List;

import com.zhy.adapter.recyclerview.base.ViewHolder;
import com.zhy.adapter.recyclerview.CommonAdapter;

public class TestExplainOptionAdapter extends CommonAdapter {

  public final TestExplainActivity activity;

  public TestExplainOptionAdapter(TestExplainActivity activity, Context context, int layoutId,
      List datas) {
    super(context, layoutId, datas);
    this.activity = activity;
  }

  @Override
  public void convert(ViewHolder holder, Object o, int position) {
    // The bean comes from the activity's subject list at position, not from the item argument, so
    // the two lists must stay in step.
    TiKuJiXiBean.InfoBean.LstTExamSubjectsBean tExamSubjectsBean =
        (TiKuJiXiBean.InfoBean.LstTExamSubjectsBean) TestExplainActivity.getSubjects(activity).get(position);
    TextView list_datika_option = (TextView) holder.getView(R.id.tv_datika_option);
    // If getNO is numeric, the + 1 runs before the string conversion, so a zero-based 0 shows as
    // 1.
    list_datika_option.setText(tExamSubjectsBean.getNO() + 1 + "");
    int isCorrect = tExamSubjectsBean.getIsCorrect();//0为未选 1为答对 其他为答错
    // Types 10 and 5 get the not-supported style whatever isCorrect holds.
    if (tExamSubjectsBean.getSbjType() == 10 || tExamSubjectsBean.getSbjType() == 5) {
      list_datika_option.setBackgroundResource(R.drawable.round_not_suppor_tanwser_shape);
      list_datika_option.setTextColor(activity.getResources().getColor(R.color.white));
    } else {
      // Example: isCorrect 2, or any value other than 0 and 1, takes the default branch and shows
      // the wrong-answer shape.
      switch (isCorrect) {
        case 0:
          list_datika_option.setBackgroundResource(R.drawable.round_no_anwser_shape);
          list_datika_option.setTextColor(activity.getResources().getColor(R.color.tg_color11));
          break;
        case 1:
          list_datika_option.setBackgroundResource(R.drawable.round_right_shape);
          list_datika_option.setTextColor(activity.getResources().getColor(R.color.white));
          break;
        default:
          list_datika_option.setTextColor(activity.getResources().getColor(R.color.white));
          list_datika_option.setBackgroundResource(R.drawable.round_wrong_shape);
          break;
      }
    }
  }
}
