/*
 * Draws the answer sheet of a TiKu exam as numbered cells that mark which subjects have a reply.
 * Cells are built from the separate userAnswers list by position, while the adapter's data list
 * sets the item count, so both lists must share indexes.
 */
package app.listener;

import android.content.Context;
import android.text.TextUtils;
import android.widget.TextView;

import com.zalvetra.graduate.R;
import com.zalvetra.graduate.activity.TiKuKaoShiActivity;
import com.zalvetra.graduate.bean.result.UserAnswer;

import java.util.List;

import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

// 题库考试界面
public class TiKuAnswerAdapter extends CommonAdapter {
    public final TiKuKaoShiActivity activity;
    public final List userAnswers;

    public TiKuAnswerAdapter(TiKuKaoShiActivity activity, Context context, int layoutId, List datas,
        List userAnswers) {
        super(context, layoutId, datas);
        this.activity = activity;
        this.userAnswers = userAnswers;
    }

    @Override
    public void convert(ViewHolder holder, Object o, int position) {
        final TextView tvDatiKaOption = holder.getView(R.id.tv_datika_option);
        tvDatiKaOption.setText(((UserAnswer.LstTExamSubjectsBean)userAnswers.get(position)).getDefineNO());
        UserAnswer.LstTExamSubjectsBean bean = (UserAnswer.LstTExamSubjectsBean)userAnswers.get(position);
        final int sbjType = bean.getSbjType();
        final String replyAnswer = bean.getReplyAnswer();

        // Types 10 and 5 always get the answered look, tg_color10 on datika_round_shape, whether
        // or not they have a reply.
        if (sbjType == 10 || sbjType == 5) {
            tvDatiKaOption.setTextColor(activity.getResources()
                .getColor(R.color.tg_color10));
            tvDatiKaOption.setBackgroundResource(R.drawable.datika_round_shape);
        } else if (TextUtils.isEmpty(replyAnswer)) {
            tvDatiKaOption.setTextColor(activity.getResources()
                .getColor(R.color.tg_color4));
            tvDatiKaOption.setBackgroundResource(R.drawable.bg_option_shape);
        } else {
            tvDatiKaOption.setTextColor(activity.getResources()
                .getColor(R.color.tg_color10));
            tvDatiKaOption.setBackgroundResource(R.drawable.datika_round_shape);
        }
    }
}
