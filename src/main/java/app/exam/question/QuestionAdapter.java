/*
 * Fills the single page of a question pager with one sub-question: the stem text, an optional
 * first image, and an option list backed by QuestionOptionAdapter. Answers live in AnswerCache
 * keyed by sbjId. A question that already has a reply gets a tap-free option list; otherwise
 * single-choice taps go to SingleChoiceClickListener2, and multi-choice picks go to
 * MultiChoiceClickListener2 with a commit button. The static accessors let helper classes reach
 * this adapter's context, its userAnswer field, the explanation binding and the answer joiner.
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
import com.zalvetra.graduate.bean.result.TiKuKaoShiBean;
import com.zalvetra.graduate.bean.result.UserAnswer;
import com.zalvetra.graduate.customView.JustifyTextView;

import java.util.List;

import app.base.QuestionPagerAdapter;
import e.k.a.b.explain.SubjectExplainAdapter;
import app.util.AnswerCache;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.wrapper.HeaderAndFooterWrapper;
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;

/**
 * 做题、查看解析页面 具体内容的adapter
 */
public class QuestionAdapter extends QuestionPagerAdapter<TiKuKaoShiBean.ListContainerBean.LstTExamSubjectsBeanX.LstTExamSubjectsBean> {

    /**
     * The answer whose reply bindExplanation shows as the user's answer. Within this class it is
     * assigned only by setUserAnswer, because the bind methods keep their cache lookups in locals.
     */
    public UserAnswer.LstTExamSubjectsBean userAnswer;
    /**
     * Passed unchanged to SubjectExplainAdapter when the explanation list is built.
     */
    public String explainPoint;
    /**
     * Controls how the time used is shown. bindExplanation switches on this value, and a switch on
     * a null String throws NullPointerException, so setTag must run before the explanation is
     * bound.
     */
    public String mTag;

    public QuestionAdapter(Context context, List<TiKuKaoShiBean.ListContainerBean.LstTExamSubjectsBeanX.LstTExamSubjectsBean> mDataList, int itemLayout) {
        super(context, mDataList, itemLayout);
    }

    /**
     * Every Context accessor in this class returns the same adapter.context and they differ only
     * in name; QuestionOptionAdapter calls several of them for its color lookups.
     */
    public static Context getCommitCheckContext(QuestionAdapter adapter) {
        return adapter.context;
    }

    public static Context getCommitRightContext(QuestionAdapter adapter) {
        return adapter.context;
    }

    public static Context getNormalColorContext(QuestionAdapter adapter) {
        return adapter.context;
    }

    public static Context getMultiWrongContext(QuestionAdapter adapter) {
        return adapter.context;
    }

    public static Context getSingleWrongContext(QuestionAdapter adapter) {
        return adapter.context;
    }

    public static Context getMultiRightContext(QuestionAdapter adapter) {
        return adapter.context;
    }

    public static Context getSingleRightContext(QuestionAdapter adapter) {
        return adapter.context;
    }

    public static UserAnswer.LstTExamSubjectsBean getUserAnswer(QuestionAdapter adapter) {
        return adapter.userAnswer;
    }

    public static Context getSelectedCheckContext(QuestionAdapter adapter) {
        return adapter.context;
    }

    public static Context getUnselectColorContext(QuestionAdapter adapter) {
        return adapter.context;
    }

    public static Context getSelectColorContext(QuestionAdapter adapter) {
        return adapter.context;
    }

    public static Context getChosenWrongContext(QuestionAdapter adapter) {
        return adapter.context;
    }

    public static Context getRightOptionContext(QuestionAdapter adapter) {
        return adapter.context;
    }

    /**
     * 绑定数据和视图
     *
     * @param position 按照position绑定数据，和刷新View
     */
    @Override
    public void fillItemView(View contentView, int position) {
        //在这里findViewById 获取控件对象
        QuestionViewHolder itemViewHolder = new QuestionViewHolder();
        // A new holder is built on every call, so the views are looked up again each time instead
        // of being reused.
        itemViewHolder.tv_sub_question_content = (TextView) contentView.findViewById(R.id.tv_sub_question_content);
        itemViewHolder.rlv_sub_question_option = (RecyclerView) contentView.findViewById(R.id.rlv_sub_question_option);
        itemViewHolder.rl_sub_new_jiexi = (RelativeLayout) contentView.findViewById(R.id.rl_sub_new_jiexi);
        itemViewHolder.tv_right_answer2 = (TextView) contentView.findViewById(R.id.tv_right_answer2);
        itemViewHolder.tv_time_use2 = (TextView) contentView.findViewById(R.id.tv_time_use2);
        itemViewHolder.tv_orrect_rate2 = (TextView) contentView.findViewById(R.id.tv_orrect_rate2);
        itemViewHolder.questionImage = (ImageView) contentView.findViewById(R.id.iv_image);// 图片
        // This layout manager is replaced again by whichever bind method runs below.
        itemViewHolder.rlv_sub_question_option.setLayoutManager(new LinearLayoutManager(context));//设置布局

        TiKuKaoShiBean.ListContainerBean.LstTExamSubjectsBeanX.LstTExamSubjectsBean subject = dataList.get(position);// 大题对象

        List lstSubjectOptions = subject.getLstSubjectOptions();   // 选项
        String rightAnswer = subject.getRightAnswer();
        List<TiKuKaoShiBean.ListContainerBean.LstTExamSubjectsBeanX.LstTExamSubjectsBean.LstImgBeanX> fullImg = subject.getFullImg();
        // Only the first full image is loaded; a null or empty list leaves questionImage
        // untouched.
        if (fullImg != null && fullImg.size() > 0) {
            TiKuKaoShiBean.ListContainerBean.LstTExamSubjectsBeanX.LstTExamSubjectsBean.LstImgBeanX FullImage = fullImg.get(0);
            loadImage(FullImage.getSrc(), itemViewHolder.questionImage);
        }
        TiKuKaoShiBean.ListContainerBean.LstTExamSubjectsBeanX.LstTExamSubjectsBean bigQuestion = subject;//大题对象
        if (bigQuestion != null) {
            // Each two-character sequence of a backslash followed by n in the stored stem becomes
            // a real line break.
            itemViewHolder.tv_sub_question_content.setText(bigQuestion.getSbjContent().replace("\\n", "\n"));
            // sbjType 2 selects multi-choice handling; every other value is treated as single
            // choice.
            if (bigQuestion.getSbjType() == 2) {//多选题
                bindMultiChoice(itemViewHolder, contentView, bigQuestion);
            } else {//单选
                bindSingleChoice(itemViewHolder, contentView, bigQuestion);
            }
        }
    }

    public void setExplainPoint(String explainPoint) {
        this.explainPoint = explainPoint;
    }

    public void setTag(String tag) {
        mTag = tag;
    }

    /**
     * Holds the views of one page. commitButton is looked up only for unanswered multi-choice
     * questions, and tv_my_answer2 and rlv_sub_jiexi are looked up only by bindExplanation.
     */
    class QuestionViewHolder {// 做题和解析 的 主要内容UI
        public TextView tv_sub_question_content;// 题干
        public RelativeLayout rl_sub_new_jiexi;//解析部分的总布局
        public RecyclerView rlv_sub_question_option;// 选项
        public ImageView commitButton;//提交
        public TextView tv_right_answer2;//正确答案
        public TextView tv_my_answer2;//我的答案
        public TextView tv_time_use2;//答题用时
        public TextView tv_orrect_rate2;//群体正确率
        public RecyclerView rlv_sub_jiexi;//解析
        public ImageView questionImage;//题干图片
        public ImageView answerImage;

        public QuestionViewHolder() {}
    }

    /**
     * Builds the option list for a single-choice question and, unless the cache already holds a
     * reply, installs SingleChoiceClickListener2 to take the answer. The cached entry is used
     * without a check, so it must exist for the question's sbjId.
     */
    private void bindSingleChoice(final QuestionViewHolder itemViewHolder, View contentView, final TiKuKaoShiBean.ListContainerBean.LstTExamSubjectsBeanX.LstTExamSubjectsBean question) {
        if (question != null) {

            /*----选项------*/
            itemViewHolder.rlv_sub_question_option = (RecyclerView) contentView.findViewById(R.id.rlv_sub_question_option);
            itemViewHolder.rlv_sub_question_option.setLayoutManager(new LinearLayoutManager(context));
            /*-----解析-----*/
            itemViewHolder.rl_sub_new_jiexi = (RelativeLayout) contentView.findViewById(R.id.rl_sub_new_jiexi);
            CommonAdapter adapter = createOptionAdapter(itemViewHolder.rlv_sub_question_option, itemViewHolder.rl_sub_new_jiexi, question);
            final String rightAnswer = question.getRightAnswer();

            // This local shadows the userAnswer field, and the field keeps its earlier value.
            UserAnswer.LstTExamSubjectsBean userAnswer = AnswerCache.getSingleton().getAnswer(question.getSbjId());

            String replyAnswer = userAnswer.getReplyAnswer();
            // Null and "" both count as unanswered. Any other reply leaves the option list without
            // a tap listener.
            if (!TextUtils.isEmpty(replyAnswer)) {//已经答过  不能再修改
                adapter.setOnItemClickListener((MultiItemTypeAdapter.OnItemClickListener) null);
                return;
            }
            adapter.setOnItemClickListener(new SingleChoiceClickListener2(this, adapter, itemViewHolder, question, rightAnswer, contentView));
        }
    }

    /**
     * Fills the analysis block with the right answer, the reply from the userAnswer field, the
     * time used according to mTag, the group correct rate and the explanation list. userAnswer and
     * mTag are read without checks, so both must be set before showExplanation is called.
     */
    private void bindExplanation(QuestionViewHolder itemViewHolder, View view, TiKuKaoShiBean.ListContainerBean.LstTExamSubjectsBeanX.LstTExamSubjectsBean question) {
        // The stem view is cast to JustifyTextView, so the layout must declare that view type
        // under this id.
        itemViewHolder.tv_sub_question_content = (JustifyTextView) view.findViewById(R.id.tv_sub_question_content);
        itemViewHolder.rlv_sub_question_option = view.findViewById(R.id.rlv_sub_question_option);
        itemViewHolder.rl_sub_new_jiexi = view.findViewById(R.id.rl_sub_new_jiexi);
        itemViewHolder.tv_right_answer2 = view.findViewById(R.id.tv_right_answer2);
        itemViewHolder.tv_my_answer2 = view.findViewById(R.id.tv_my_answer2);
        itemViewHolder.tv_time_use2 = view.findViewById(R.id.tv_time_use2);
        itemViewHolder.tv_orrect_rate2 = view.findViewById(R.id.tv_orrect_rate2);
        itemViewHolder.rlv_sub_jiexi = view.findViewById(R.id.rlv_jiexi_sub);

        String rightAnswer = question.getRightAnswer();
        int timeUse = question.getTimeUse();
        String correctRate = question.getCorrectRate();

        itemViewHolder.tv_right_answer2.setText(rightAnswer);
        itemViewHolder.tv_my_answer2.setText(userAnswer.getReplyAnswer());
        // 我的做题时间
        switch (mTag) {
            case "cuiti":
                if (timeUse == 0) {
                    itemViewHolder.tv_time_use2.setText("--");
                } else {
                    itemViewHolder.tv_time_use2.setText(timeUse + "秒");
                }
                break;
            case "errorprone"://易错题
                if ("errorprone".equals(mTag)) {//易错题
                    itemViewHolder.tv_time_use2.setText("--");
                }
                break;
        }

        // 群体正确率
        if (correctRate == null || TextUtils.isEmpty(correctRate)) {
            itemViewHolder.tv_orrect_rate2.setText("--");
        } else {
            itemViewHolder.tv_orrect_rate2.setText(correctRate + "%");
        }

        // 解析
        List<TiKuKaoShiBean.ListContainerBean.LstTExamSubjectsBeanX.LstTExamSubjectsBean.LstExplainBean> lstExplain = question.getLstExplain();// 解析

        itemViewHolder.rlv_sub_jiexi.setLayoutManager(new NonScrollLayoutManager2(this, context));//解析列表使用自定义 LayoutManager
        // A new SubjectExplainAdapter is created on every bind from the question's explanation
        // list and explainPoint.
        itemViewHolder.rlv_sub_jiexi
                .setAdapter(new SubjectExplainAdapter(context, lstExplain, explainPoint));

    }

    /**
     * Stores the answer for bindExplanation and returns the same object, so a caller can assign it
     * and use it in one expression.
     */
    public static UserAnswer.LstTExamSubjectsBean setUserAnswer(QuestionAdapter adapter, UserAnswer.LstTExamSubjectsBean answer) {
        adapter.userAnswer = answer;
        return answer;
    }

    // 显示答案部分
    public static void showExplanation(QuestionAdapter adapter, QuestionViewHolder viewHolder, View view, TiKuKaoShiBean.ListContainerBean.LstTExamSubjectsBeanX.LstTExamSubjectsBean question) {
        // Lets helper classes reach the private bindExplanation; userAnswer and mTag must be set
        // first.
        adapter.bindExplanation(viewHolder, view, question);
    }

    /**
     * @param selectedItemMap sparseArray<ind, code>
     * @return 拼接成答案（例如A,B,C）
     */
    public static String joinSelected(QuestionAdapter adapter, android.util.SparseArray selectedItemMap) {
        // Delegates to joinSelectedOptions, which orders the codes by option index rather than by
        // tap order.
        return adapter.joinSelectedOptions(selectedItemMap);
    }

    /**
     * Builds the option list for a multi-choice question. If the question is still unanswered, it
     * shows the commit button wired to AnalysisClickListener and sends option taps to
     * MultiChoiceClickListener2, which receives selectedItemMap.
     */
    private void bindMultiChoice(final QuestionViewHolder itemViewHolder, View contentView, final TiKuKaoShiBean.ListContainerBean.LstTExamSubjectsBeanX.LstTExamSubjectsBean question) {
        /*----选项------*/
        itemViewHolder.rlv_sub_question_option = (RecyclerView) contentView.findViewById(R.id.rlv_sub_question_option);
        itemViewHolder.rlv_sub_question_option.setLayoutManager(new LinearLayoutManager(context));
        /*-----解析-----*/
        itemViewHolder.rl_sub_new_jiexi = (RelativeLayout) contentView.findViewById(R.id.rl_sub_new_jiexi);
        if (question != null) {

            final String rightAnswer = question.getRightAnswer();

            UserAnswer.LstTExamSubjectsBean userAnswer = AnswerCache.getSingleton().getAnswer(question.getSbjId());

            String replyAnswer = userAnswer.getReplyAnswer();
            // A new empty map is made on each bind, so picks made before the page is bound again
            // are not carried over.
            final android.util.SparseArray<String> selectedItemMap = new android.util.SparseArray<>();
            final CommonAdapter adapter = createOptionAdapter(itemViewHolder.rlv_sub_question_option, itemViewHolder.rl_sub_new_jiexi, question);
            // Returning here also skips the commit button setup, so an answered question gets no
            // submit listener.
            if (!TextUtils.isEmpty(replyAnswer)) {//已经答过  不能再修改
                adapter.setOnItemClickListener((MultiItemTypeAdapter.OnItemClickListener) null);
                return;
            }

            /*-------多选显示提交按钮-------*/
            itemViewHolder.commitButton = (ImageView) contentView.findViewById(R.id.btn_commit);
            itemViewHolder.commitButton.setVisibility(View.VISIBLE);
            itemViewHolder.commitButton.setOnClickListener(new AnalysisClickListener(this, itemViewHolder, adapter, question, rightAnswer, contentView));
            // 选项点击事件 改变状态 保存答案
            adapter.setOnItemClickListener(new MultiChoiceClickListener2(this, question, selectedItemMap));
        }
    }

    /**
     * Creates a QuestionOptionAdapter that uses the question's option list both as its rows and as
     * their texts, with the cached answer for coloring. It sets the adapter on the RecyclerView
     * passed as layoutManager, inside a HeaderAndFooterWrapper with no headers or footers added.
     * The inner adapter is returned, so callers set item listeners on it and not on the wrapper.
     */
    @androidx.annotation.NonNull
    private CommonAdapter createOptionAdapter(RecyclerView layoutManager, RelativeLayout jiexi, TiKuKaoShiBean.ListContainerBean.LstTExamSubjectsBeanX.LstTExamSubjectsBean question) {
        List lstSubjectOptions = question.getLstSubjectOptions();   // 选项
        String rightAnswer = question.getRightAnswer();
        UserAnswer.LstTExamSubjectsBean answer = AnswerCache.getSingleton().getAnswer(question.getSbjId());
        QuestionOptionAdapter myAdapter = new QuestionOptionAdapter(this, context, R.layout.options_item, lstSubjectOptions, question, answer, rightAnswer, lstSubjectOptions);
        layoutManager.setAdapter(new HeaderAndFooterWrapper<>(myAdapter));
        return myAdapter;
    }

    /**
     * 多选，获得以逗号分隔的答案
     */
    @androidx.annotation.NonNull
    private String joinSelectedOptions(android.util.SparseArray<String> selectedItems) {
        // SparseArray keeps its keys sorted, so the codes come out in option order, and empty
        // values from deselected options are skipped. Example: {0:A, 1:"", 2:C} builds "A,C," and
        // the trailing comma is then cut, giving "A,C"; a map with no non-empty values gives "".
        StringBuffer stringBuffer = new StringBuffer();
        for (int i = 0; i < selectedItems.size(); i++) {
            if (!TextUtils.isEmpty(selectedItems.valueAt(i).toString())) {//不为空
                stringBuffer.append(selectedItems.valueAt(i) + ",");
            }
        }
        String result = stringBuffer.toString();
        if (result.length() > 0) {//去掉逗号
            result = result.substring(0, result.length() - 1);
        }
        return result;
    }

    /**
     * The pager gets one page, whatever the size of dataList.
     */
    @Override
    public int getCount() {
        return 1;
    }

}
