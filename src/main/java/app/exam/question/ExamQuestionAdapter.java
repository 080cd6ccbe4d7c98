/*
 * Fills each exam question page. It inflates the page's stubs, binds the stem text and first
 * image, then picks one of three layouts from the subject type and wires option lists, click
 * listeners and the result panel. Option lists come from createOptionAdapter, which reads the
 * cached reply from AnswerCache; a non-empty reply makes the options read-only. The fields
 * imageSrc, questionStub, moveImage and pagerPosition are overwritten on every bind, so they
 * describe the most recently bound page. setTag must be called before binding, because mTag is
 * handed to sub-question adapters and switched on in showResult.
 */
package app.exam.question;

import android.content.Context;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import app.base.QuestionPagerAdapter;
import e.k.a.b.explain.ExamExplainAdapter;
import app.util.AnswerCache;
import com.zalvetra.graduate.R;
import com.zalvetra.graduate.bean.result.TiKuKaoShiBean;
import com.zalvetra.graduate.bean.result.UserAnswer;
import com.zhy.adapter.recyclerview.base.ViewHolder;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;

import java.util.List;

public class ExamQuestionAdapter extends QuestionPagerAdapter<TiKuKaoShiBean.ListContainerBean.LstTExamSubjectsBeanX> {
    /**
     * Index of the visible sub-question page. It is reset to 0 on every sub-question bind and
     * written through setPagerPosition.
     */
    public int pagerPosition = 0;
    public String imageSrc;
    public ViewHolder holder;
    public ImageView moveImage;
    public ViewStub questionStub;
    public String mTag;

    public ExamQuestionAdapter(Context context, List<TiKuKaoShiBean.ListContainerBean.LstTExamSubjectsBeanX> dataList) {
        super(context, dataList, R.layout.kaoshiquestion);
    }

    /**
     * These static helpers all return the same inherited context field, whatever their name says.
     */
    public static Context contextForGrid(ExamQuestionAdapter adapter) {
        return adapter.context;
    }

    public static Context contextForOptions(ExamQuestionAdapter adapter) {
        return adapter.context;
    }

    public static Context contextForRightColor(ExamQuestionAdapter adapter) {
        return adapter.context;
    }

    public static Context contextForResources(ExamQuestionAdapter adapter) {
        return adapter.context;
    }

    public static Context contextForExplainAdapter(ExamQuestionAdapter adapter) {
        return adapter.context;
    }

    public static Context contextForImages(ExamQuestionAdapter adapter) {
        return adapter.context;
    }

    public static Context contextForPager(ExamQuestionAdapter adapter) {
        return adapter.context;
    }

    /**
     * Static read of the userAnswer field for code holding only the adapter reference.
     */
    public static UserAnswer.LstTExamSubjectsBean getUserAnswer(ExamQuestionAdapter adapter) {
        return adapter.userAnswer;
    }

    public static Context contextForPreview(ExamQuestionAdapter adapter) {
        return adapter.context;
    }

    public static Context contextForNavigation(ExamQuestionAdapter adapter) {
        return adapter.context;
    }

    public static Context contextForTimer(ExamQuestionAdapter adapter) {
        return adapter.context;
    }

    public static Context contextForDialog(ExamQuestionAdapter adapter) {
        return adapter.context;
    }

    public static Context contextForWrongColor(ExamQuestionAdapter adapter) {
        return adapter.context;
    }

    @Override
    public void fillItemView(View view, int position) {
        ItemHolder holder = new ItemHolder();
        final TiKuKaoShiBean.ListContainerBean.LstTExamSubjectsBeanX listContainerBean = dataList.get(position);

        // A ViewStub is removed from the hierarchy once inflated, so findViewById returns null
        // when the same page view is bound again. The null checks here and below keep a stub from
        // being inflated twice.
        final ViewStub vie_stem = view.findViewById(R.id.vie_stem);
        if (vie_stem != null) {
            vie_stem.inflate();
        }
        holder.tv_question_content = view.findViewById(R.id.tv_question_content);
        holder.iv_image = view.findViewById(R.id.iv_image);
        int sbjType = listContainerBean.getSbjType();
        // Turns the literal two-character sequence backslash-n from the data into real line
        // breaks.
        String sbjContent = listContainerBean.getSbjContent().replace("\\n", "\n");
        List<TiKuKaoShiBean.ListContainerBean.LstTExamSubjectsBeanX.LstImgBean> fullImg = listContainerBean.getFullImg();
        // Only the first image of the stem is shown; with no images, null is passed so the image
        // view can be cleared.
        if (fullImg != null && fullImg.size() > 0) {
            imageSrc = fullImg.get(0).getSrc();
        } else {
            imageSrc = null;
        }
        bindQuestionItem(holder.tv_question_content, holder.iv_image, sbjType, sbjContent, imageSrc);
        // Type 2 takes the non-scrolling layout with a commit button (bindOptions). Types 16 and
        // 51 take the scrolling layout with the move image and a sub-question pager. Every other
        // type takes the non-scrolling layout with click-to-answer options (bindSingleChoice).
        if (sbjType != 2) {
            if (sbjType != 16 && sbjType != 51) {
                questionStub = view.findViewById(R.id.no_scroll_question_view);
                if (questionStub != null) questionStub.inflate();
                bindSingleChoice(holder, view, listContainerBean);
            } else {
                questionStub = view.findViewById(R.id.scroll_question_view);
                if (questionStub != null) questionStub.inflate();
                moveImage = view.findViewById(R.id.move_image);
                moveImage.setVisibility(View.VISIBLE);
                final List<TiKuKaoShiBean.ListContainerBean.LstTExamSubjectsBeanX.LstTExamSubjectsBean> lstTExamSubjects = listContainerBean.getLstTExamSubjects();
                final String explainPoint = listContainerBean.getExplainPoint();
                holder.vp_sub_question = view.findViewById(R.id.vp_sub_question);
                bindSubQuestions(view, holder, holder.vp_sub_question, lstTExamSubjects, explainPoint);
            }
        } else {
            questionStub = view.findViewById(R.id.no_scroll_question_view);
            if (questionStub != null) questionStub.inflate();
            bindOptions(holder, view, listContainerBean);
        }
    }

    //绑定小题
    private void bindSubQuestions(View view, ItemHolder holder, ViewPager vpSubQuestion,
                                  final List<TiKuKaoShiBean.ListContainerBean.LstTExamSubjectsBeanX.LstTExamSubjectsBean> subQuestions,
                                  final String explainPoint) {
        // Each bind builds a new pager adapter that starts on page 0, so the stored index is reset
        // to match.
        pagerPosition = 0;
        bindViewHolder(view, holder);
        vpSubQuestion.setVisibility(View.VISIBLE);
        QuestionAdapter adapter = new QuestionAdapter(context, null, R.layout.sub_question_item);
        // The tag must be set before updateData so the sub-question adapter already knows it when
        // its pages are built.
        adapter.setTag(mTag);
        adapter.updateData(subQuestions);
        adapter.setExplainPoint(explainPoint);
        // Keeps one sub-question page on each side of the current one alive while swiping.
        vpSubQuestion.setOffscreenPageLimit(1);
        vpSubQuestion.setAdapter(adapter);
        vpSubQuestion.setOnPageChangeListener(new SubQuestionPageListener(this));
    }

    public void setTag(String tag) {
        mTag = tag;
    }

    public static int setPagerPosition(ExamQuestionAdapter adapter, int position) {
        adapter.pagerPosition = position;
        return position;
    }

    /**
     * Written only through setUserAnswer; showResult reads it and dereferences it without a null
     * check, so it must be set first.
     */
    public UserAnswer.LstTExamSubjectsBean userAnswer;

    //绑定无需提交按钮的选择题
    private void bindSingleChoice(final ItemHolder holder, final View view, final TiKuKaoShiBean.ListContainerBean.LstTExamSubjectsBeanX listContainerBean) {
        if (listContainerBean != null) {
            holder.rlv_kaoshi_options = view.findViewById(R.id.rlv_kaoshi_options);
            holder.rlv_kaoshi_options.setLayoutManager(new LinearLayoutManager(context));
            holder.rl_new_jiexi = view.findViewById(R.id.rl_new_jiexi);
            // Called before the answered check, so an already-answered question still gets its
            // option list displayed.
            final CommonAdapter optionAdapter = createOptionAdapter(holder.rlv_kaoshi_options, holder.rl_new_jiexi, listContainerBean);
            String rightAnswer = listContainerBean.getRightAnswer();
            // getReplyAnswer is called directly on the cache result, so this expects AnswerCache
            // to return an entry for every subject id.
            String my_answer = AnswerCache.getSingleton().getAnswer(listContainerBean.getSbjId()).getReplyAnswer();
            // A non-empty cached reply means the question was answered before: clicks are cleared
            // and no listener is attached, leaving the options read-only.
            if (!TextUtils.isEmpty(my_answer)) {
                optionAdapter.setOnItemClickListener((MultiItemTypeAdapter.OnItemClickListener) null);
                return;
            }
            optionAdapter.setOnItemClickListener(new SingleChoiceItemListener(this, optionAdapter, holder, listContainerBean, rightAnswer, view));
        }
    }

    //绑定多选题:上面相同，不同：需要提交答案
    private void bindOptions(final ItemHolder holder, final View view, final TiKuKaoShiBean.ListContainerBean.LstTExamSubjectsBeanX listContainerBean) {
        holder.rlv_kaoshi_options = view.findViewById(R.id.rlv_kaoshi_options);
        holder.rlv_kaoshi_options.setLayoutManager(new LinearLayoutManager(context));
        holder.rl_new_jiexi = view.findViewById(R.id.rl_new_jiexi);
        if (listContainerBean != null) {
            String rightAnswer = listContainerBean.getRightAnswer();
            final String myAnswer = AnswerCache.getSingleton().getAnswer(listContainerBean.getSbjId()).getReplyAnswer();
            // A new map per bind, handed only to the item listener, so selections never carry over
            // from an earlier bind of this page.
            final SparseArray<String> answerMap = new SparseArray<>();
            final CommonAdapter optionAdapter = createOptionAdapter(holder.rlv_kaoshi_options, holder.rl_new_jiexi, listContainerBean);
            // Same read-only rule as bindSingleChoice; the commit button is not revealed for an
            // answered question.
            if (!TextUtils.isEmpty(myAnswer)) {
                optionAdapter.setOnItemClickListener((MultiItemTypeAdapter.OnItemClickListener) null);
                return;
            }
            holder.ivExtra = view.findViewById(R.id.btn_commit);
            holder.ivExtra.setVisibility(View.VISIBLE);
            holder.ivExtra.setOnClickListener(new OptionClickListener(this, holder, optionAdapter, listContainerBean, rightAnswer, view));
            optionAdapter.setOnItemClickListener(new MultiSelectItemListener(this, listContainerBean, answerMap));
        }
    }

    /**
     * Static write of userAnswer; it returns the value it was given.
     */
    public static UserAnswer.LstTExamSubjectsBean setUserAnswer(ExamQuestionAdapter adapter, UserAnswer.LstTExamSubjectsBean userAnswer) {
        adapter.userAnswer = userAnswer;
        return userAnswer;
    }

    /**
     * Static bridge that lets other classes run the private showResult.
     */
    public static void bindResult(ExamQuestionAdapter adapter, QuestionPagerAdapter.ItemHolder holder, View view,
                                  TiKuKaoShiBean.ListContainerBean.LstTExamSubjectsBeanX listContainerBean) {
        adapter.showResult(holder, view, listContainerBean);
    }

    /**
     * Static bridge to the private joinAnswers.
     */
    public static String joinAnswersOf(ExamQuestionAdapter adapter, SparseArray<String> answerMap) {
        return adapter.joinAnswers(answerMap);
    }

    //显示答案与解析
    private void showResult(ItemHolder holder, View view, TiKuKaoShiBean.ListContainerBean.LstTExamSubjectsBeanX listContainerBean) {
        holder.tv_right_answer1 = view.findViewById(R.id.tv_right_answer1);
        holder.tv_my_answer1 = view.findViewById(R.id.tv_my_answer1);
        holder.tv_time_use1 = view.findViewById(R.id.tv_time_use1);
        holder.tv_orrect_rate1 = view.findViewById(R.id.tv_orrect_rate1);
        holder.rlv_jiexi = view.findViewById(R.id.rlv_jiexi);
        String explainPoint = listContainerBean.getExplainPoint();
        int timeUse = listContainerBean.getTimeUse();
        String correctRate = listContainerBean.getCorrectRate();
        holder.tv_right_answer1.setText(listContainerBean.getRightAnswer());
        holder.tv_my_answer1.setText(userAnswer.getReplyAnswer());
        // Only the two listed tags change the time text; any other tag leaves it untouched.
        // Switching on a null String throws NullPointerException, so mTag must be set.
        switch (mTag) {
            case "errorprone":
                holder.tv_time_use1.setText("--");
                break;
            case "cuiti":
                if (timeUse == 0) {
                    holder.tv_time_use1.setText("--");
                } else {
                    // For example, a timeUse of 45 shows "45" followed by the suffix; a timeUse of
                    // 0 under this tag shows "--" instead.
                    holder.tv_time_use1.setText(timeUse + "\u79d2");
                }
                break;
        }
        if (correctRate != null && !TextUtils.isEmpty(correctRate)) {
            // For example, "85" shows as "85%"; a null or empty rate shows "--".
            holder.tv_orrect_rate1.setText(correctRate + "%");
        } else {
            holder.tv_orrect_rate1.setText("--");
        }
        List<TiKuKaoShiBean.ListContainerBean.LstTExamSubjectsBeanX.LstExplainBean> lstExplain = listContainerBean.getLstExplain();
        holder.rlv_jiexi.setLayoutManager(new NonScrollingLayoutManager(this, context));
        holder.rlv_jiexi.setAdapter(new ExamExplainAdapter(context, lstExplain, explainPoint));
    }

    @androidx.annotation.NonNull
    private CommonAdapter createOptionAdapter(RecyclerView recyclerView, RelativeLayout relativeLayout, TiKuKaoShiBean.ListContainerBean.LstTExamSubjectsBeanX listContainerBean) {
        List subjectOptions = listContainerBean.getLstSubjectOptions();
        final String rightAnswer = listContainerBean.getRightAnswer();
        // The cached answer is passed in so the option rows can reflect an earlier reply.
        final UserAnswer.LstTExamSubjectsBean userAnswer = AnswerCache.getSingleton().getAnswer(listContainerBean.getSbjId());
        final ExamOptionAdapter optionAdapter = new ExamOptionAdapter(this, context, R.layout.options_item, subjectOptions, listContainerBean, userAnswer, rightAnswer, subjectOptions);
        // The RecyclerView gets a header/footer wrapper, but the inner adapter is returned.
        // Callers therefore set click listeners on the adapter that owns the items.
        recyclerView.setAdapter(new com.zhy.adapter.recyclerview.wrapper.HeaderAndFooterWrapper<>(optionAdapter));

        return optionAdapter;
    }

    @androidx.annotation.NonNull
    private String joinAnswers(SparseArray<String> answerMap) {
        StringBuffer stringBuffer = new StringBuffer();
        // SparseArray iterates in ascending key order, so selections are joined in key order, not
        // in click order.
        for (int i = 0; i < answerMap.size(); i++) {
            // Empty selections are skipped. For example, {0:"A", 1:"", 2:"C"} builds "A,C,".
            if (!TextUtils.isEmpty(answerMap.valueAt(i).toString())) {
                stringBuffer.append(answerMap.valueAt(i) + ",");
            }
        }
        String str = stringBuffer.toString();
        // Drops the trailing comma ("A,C," becomes "A,C"); an empty map yields "".
        if (str.length() > 0) {
            StringBuilder sp = new StringBuilder(str.substring(0, str.length() - 1));
            str = sp.toString();
        }
        return str;
    }

}
