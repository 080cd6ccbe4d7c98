/*
 * Fills the single page of a question-analysis view. It finds the page's widgets and shows the
 * subject's stem and first image, then lists its options through ResultOptionAdapter. It prints
 * the right answer, the user's reply, the time used and the correct rate, and lists the
 * explanation through ParsedExplainAdapter. The option adapter and NonScrollLayoutManager receive
 * this adapter and reach its context through the static accessors. A new holder is built on each
 * fill and not kept, so nothing carries over between fills.
 */
package app.exam.question;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zalvetra.graduate.R;
import com.zalvetra.graduate.bean.result.TiKuJiXiBean;
import com.zalvetra.graduate.customView.JustifyTextView;

import e.k.a.b.explain.ParsedExplainAdapter;
import app.base.QuestionPagerAdapter;
import com.zhy.adapter.recyclerview.wrapper.HeaderAndFooterWrapper;

import java.util.List;

public class AnalysisAdapter extends QuestionPagerAdapter<TiKuJiXiBean.InfoBean.LstTExamSubjectsBean> {

    /**
     * Groups the widgets looked up for one page; it lives only for the length of one fillItemView
     * call.
     */
    class AnalysisHolder {
        public TextView tv_sub_question_content;
        public RecyclerView rlv_sub_question_option;
        public RecyclerView rlv_jiexi_sub;
        public TextView tv_right_answer2;
        public TextView tv_my_answer2;
        public TextView tv_time_use2;
        public TextView tv_orrect_rate2;
        public RelativeLayout rl_sub_new_jiexi;
        public ImageView contentImage;

        public AnalysisHolder() {}
    }

    public AnalysisAdapter(Context context, List<TiKuJiXiBean.InfoBean.LstTExamSubjectsBean> dataList, int layoutRes) {
        super(context, dataList, layoutRes);
    }

    // Static context accessors for ResultOptionAdapter
    public static Context rightChoiceContext(AnalysisAdapter adapter) {
        return adapter.context;
    }

    public static Context wrongChoiceContext(AnalysisAdapter adapter) {
        return adapter.context;
    }

    public static Context multiRightContext(AnalysisAdapter adapter) {
        return adapter.context;
    }

    public static Context multiWrongContext(AnalysisAdapter adapter) {
        return adapter.context;
    }

    @Override
    public void fillItemView(View view, int position) {
        // Every view is looked up again here; the holder is not stored on the view, so a repeated
        // fill repeats all the lookups.
        AnalysisHolder analysisHolder = new AnalysisHolder();
        analysisHolder.tv_sub_question_content = (JustifyTextView) view.findViewById(R.id.tv_sub_question_content);
        analysisHolder.rlv_sub_question_option = (RecyclerView) view.findViewById(R.id.rlv_sub_question_option);
        analysisHolder.rl_sub_new_jiexi = (RelativeLayout) view.findViewById(R.id.question_jiexi2);
        // The analysis block is coloured and forced visible on every fill, whatever state the
        // layout left it in.
        analysisHolder.rl_sub_new_jiexi.setBackgroundColor(context.getResources().getColor(R.color.tg_color6));
        analysisHolder.rl_sub_new_jiexi.setVisibility(View.VISIBLE);
        analysisHolder.tv_right_answer2 = (TextView) view.findViewById(R.id.tv_right_answer2);
        analysisHolder.tv_my_answer2 = (TextView) view.findViewById(R.id.tv_my_answer2);
        analysisHolder.tv_time_use2 = (TextView) view.findViewById(R.id.tv_time_use2);
        analysisHolder.tv_orrect_rate2 = (TextView) view.findViewById(R.id.tv_orrect_rate2);
        analysisHolder.contentImage = (ImageView) view.findViewById(R.id.iv_image);
        analysisHolder.rlv_jiexi_sub = (RecyclerView) view.findViewById(R.id.rlv_jiexi2);
        TiKuJiXiBean.InfoBean.LstTExamSubjectsBean subject = dataList.get(position);
        int sbjType = subject.getSbjType();
        String explain = subject.getExplain();
        if (subject != null) {
            String rightAnswer = subject.getRightAnswer();
            String replyAnswer = subject.getReplyAnswer();
            List lstSubjectOptions = subject.getLstSubjectOptions();
            String useTime = subject.getUseTime();
            String correctRate = subject.getCorrectRate();
            // The stem is trimmed, then each two-character backslash-n sequence in the stored text
            // becomes a real line break, so stored text with one such sequence shows on two lines.
            analysisHolder.tv_sub_question_content.setText(subject.getSbjContent().trim().replace("\\n","\n"));

            List<TiKuJiXiBean.InfoBean.LstTExamSubjectsBean.LstImgBean> lstImgBeen = subject.getFullImg();
            // Only the first image is loaded; a null or empty list leaves the image view as the
            // layout set it.
            if(lstImgBeen!=null && lstImgBeen.size()>0){
                loadImage(lstImgBeen.get(0).getSrc(),analysisHolder.contentImage);
            }
            //设置选择题
            analysisHolder.rlv_sub_question_option.setLayoutManager(new LinearLayoutManager(this.context));
            // The options list goes in twice, as the rows to bind and as the text of each row; the
            // type, right answer and reply decide which rows are marked right or wrong.
            ResultOptionAdapter optionAdapter = new ResultOptionAdapter(this, this.context,R.layout.options_item,lstSubjectOptions,lstSubjectOptions,sbjType,rightAnswer,replyAnswer);
            HeaderAndFooterWrapper wrapperAdapter = new HeaderAndFooterWrapper<>(optionAdapter);
            analysisHolder.rlv_sub_question_option.setAdapter(wrapperAdapter);
            // Null and empty answers both show "--" because TextUtils.isEmpty covers both.
            if (TextUtils.isEmpty(rightAnswer)) {
                analysisHolder.tv_right_answer2.setText("--");
            } else {
                analysisHolder.tv_right_answer2.setText(rightAnswer);
            }
            if (TextUtils.isEmpty(replyAnswer)) {
                analysisHolder.tv_my_answer2.setText("--");
            } else {
                analysisHolder.tv_my_answer2.setText(replyAnswer);
            }
            // A time of "0" counts as unrecorded and shows "--", while "35" shows "35秒" (seconds).
            if (useTime != null && !TextUtils.isEmpty(useTime) && !"0".equals(useTime)) {
                analysisHolder.tv_time_use2.setText(useTime + "秒");
            } else {
                analysisHolder.tv_time_use2.setText("--");
            }
            // The rate string is shown as given with a percent sign, so "72" shows "72%"; it is
            // not parsed or rounded.
            if (correctRate != null && !TextUtils.isEmpty(correctRate)) {
                analysisHolder.tv_orrect_rate2.setText(correctRate + "%");
            } else {
                analysisHolder.tv_orrect_rate2.setText("--");
            }
            List<TiKuJiXiBean.InfoBean.LstTExamSubjectsBean.LstExplainBean> lstExplain = subject.getLstExplain();
            // The explanation list gets a layout manager that reports no vertical scrolling, so
            // the page around it does the scrolling.
            analysisHolder.rlv_jiexi_sub.setLayoutManager(new NonScrollLayoutManager(this,this.context));
            // The structured explanation list and the plain explanation string are both passed to
            // ParsedExplainAdapter.
            ParsedExplainAdapter adapter = new ParsedExplainAdapter(lstExplain,explain,this.context);
            analysisHolder.rlv_jiexi_sub.setAdapter(adapter);
        }
    }

    /**
     * Reports one page regardless of how many subjects dataList holds.
     */
    @Override
    public int getCount() {
        return 1;
    }
}
