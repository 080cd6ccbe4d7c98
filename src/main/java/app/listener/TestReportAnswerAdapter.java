/*
 * Draws the answer sheet of a test report as numbered cells, each colored by how its subject was
 * judged. Binding takes the subject from the activity's subject list at the same position, not
 * from the item passed in, so that list must line up index for index with the adapter's data.
 */
package app.listener;

import android.content.Context;
import android.widget.TextView;

import com.zalvetra.graduate.R;
import com.zalvetra.graduate.activity.TestReportActivity;
import com.zalvetra.graduate.bean.result.TestReportBean;

import java.util.List;

import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

public class TestReportAnswerAdapter extends CommonAdapter {
    public final TestReportActivity activity;

    public TestReportAnswerAdapter(final TestReportActivity activity, final Context context, final int layoutId,
        final List datas) {
        super(context, layoutId, datas);
        this.activity = activity;
    }

    @Override
    public void convert(final ViewHolder holder, final Object o, final int position) {
        final TestReportBean.InfoBean.LstTExamSubjectsBean bean = TestReportActivity.getSubjectList(activity).get(position);
        final TextView view = holder.getView(R.id.tv_datika_option);
        view.setText(bean.getDefineNO());
        // judgeResult picks the cell look: 0 gives round_no_anwser_shape with tg_color11 text, 1
        // gives round_right_shape with white text, and any other value, such as 2 or -1, gives
        // round_wrong_shape with white text.
        final int judgeResult = bean.getJudgeResult();

        if (bean.getSbjType() != 10 && bean.getSbjType() != 5) {
            switch (judgeResult) {
                case 0:
                    view.setBackgroundResource(R.drawable.round_no_anwser_shape);
                    view.setTextColor(activity.getResources()
                        .getColor(R.color.tg_color11));
                    break;
                case 1:
                    view.setBackgroundResource(R.drawable.round_right_shape);
                    view.setTextColor(activity.getResources()
                        .getColor(R.color.white));
                    break;
                default:
                    view.setBackgroundResource(R.drawable.round_wrong_shape);
                    view.setTextColor(activity.getResources()
                        .getColor(R.color.white));
                    break;
            }
        } else {
            // Subject types 10 and 5 skip judging and always use the not-supported shape with
            // white text.
            view.setBackgroundResource(R.drawable.round_not_suppor_tanwser_shape);
            view.setTextColor(activity.getResources()
                .getColor(R.color.white));
        }
    }
}
