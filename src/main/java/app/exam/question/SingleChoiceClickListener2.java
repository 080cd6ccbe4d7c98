package app.exam.question;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zalvetra.graduate.R;
import com.zalvetra.graduate.bean.result.TiKuKaoShiBean;

import app.util.AnswerCache;
import app.util.ChoiceCodes;

public class SingleChoiceClickListener2 implements com.zhy.adapter.recyclerview.MultiItemTypeAdapter.OnItemClickListener {
    private final TiKuKaoShiBean.ListContainerBean.LstTExamSubjectsBeanX.LstTExamSubjectsBean question;
    private final String rightAnswer;
    private final UserSession userSession;
    private final com.zhy.adapter.recyclerview.CommonAdapter adapter;
    private final UserSession.QuestionViewHolder holder;
    private final View view;

    public SingleChoiceClickListener2(UserSession userSession, com.zhy.adapter.recyclerview.CommonAdapter adapter, UserSession.QuestionViewHolder holder, TiKuKaoShiBean.ListContainerBean.LstTExamSubjectsBeanX.LstTExamSubjectsBean question, String rightAnswer, View view) {
        this.userSession = userSession;
        this.adapter = adapter;
        this.holder = holder;
        this.question = question;
        this.rightAnswer = rightAnswer;
        this.view = view;
    }

    @Override public void onItemClick(View view, RecyclerView.ViewHolder viewHolder, int position) {
        //禁止点击
        adapter.setOnItemClickListener((com.zhy.adapter.recyclerview.MultiItemTypeAdapter.OnItemClickListener) null);
        //显示解析
        holder.rl_sub_new_jiexi.setVisibility(View.VISIBLE);

        UserSession.setUserAnswer(userSession, AnswerCache.getSingleton().getAnswer(question.getSbjId()));

        TextView tv_choice = view.findViewById(R.id.tv_choice);
        // The tapped option is marked wrong first. If it is the correct one, the right styling
        // below overwrites it, so the order matters.
        tv_choice.setBackgroundResource(R.drawable.round_wrong_shape);
        tv_choice.setTextColor(UserSession.getOptionContext(userSession).getResources().getColor(R.color.tg_color7));
        //正确答案
        int rightPosition = ChoiceCodes.indexOf(rightAnswer);
        TextView right_tv_choice = holder.rlv_sub_question_option.getChildAt(rightPosition).findViewById(R.id.tv_choice);
        right_tv_choice.setBackgroundResource(R.drawable.round_right_shape);
        right_tv_choice.setTextColor(UserSession.getHintContext(userSession).getResources().getColor(R.color.tg_color7));

        // The reply is the code of the tapped position and never a joined list.
        String currentAnswer = ChoiceCodes.codeAt(position);
        //问题回复答案
        UserSession.getUserAnswer(userSession).setReplyAnswer(currentAnswer);

        // The cached answer's right answer sets isCorrect, while the rightAnswer field sets the
        // judge result. Both use 1 for correct and 2 for incorrect.
        boolean result = TextUtils.equals(currentAnswer, UserSession.getUserAnswer(userSession).getRightAnswer());
        if (result) {
            UserSession.getUserAnswer(userSession).setIsCorrect(1);
        } else {
            UserSession.getUserAnswer(userSession).setIsCorrect(2);
        }

        //问题回复结果
        UserSession.getUserAnswer(userSession).setJudgeResult(rightAnswer.equals(currentAnswer) ? 1 : 2);

        // Stored before the explanation is shown, so the explanation reads the saved reply.
        AnswerCache.getSingleton().putAnswer(UserSession.getUserAnswer(userSession));

        UserSession.showExplanation(userSession, holder, this.view, question);
    }

    @Override public boolean onItemLongClick(View view, RecyclerView.ViewHolder viewHolder, int position) {
        return false;
    }
}
