/*
 * Shows exactly one sub-question page. fillItemView finds the option list, text and image views
 * and loads the first image if there is one. It sets the question text with literal "\n" turned
 * into line breaks, then binds the options as multi-choice when sbjType is 2 and as single-choice
 * otherwise. Both paths build a SubOptionAdapter wrapped in a HeaderAndFooterWrapper and attach a
 * click listener; the multi-choice path first rebuilds the selection SparseArray from the cached
 * reply. userAnswer and the context are shared with the listeners through static accessors.
 */
package app.exam.question;

import android.content.Context;
import android.util.SparseArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zalvetra.graduate.R;
import com.zalvetra.graduate.bean.result.TiKuKaoShiBean;
import com.zalvetra.graduate.bean.result.UserAnswer;

import java.util.List;

import app.base.QuestionPagerAdapter;
import app.flags.ListConfig;
import app.util.AnswerCache;
import app.util.ChoiceCodes;

/**
 * 子题适配器: 只有单个item, 多选题与单选题分别绑定选项
 */
public class SubjectItemAdapter extends QuestionPagerAdapter<TiKuKaoShiBean.ListContainerBean.LstTExamSubjectsBeanX.LstTExamSubjectsBean> {
    public ListConfig style = new ListConfig(true, 0, 0);
    /**
     * Holds the cached answer record of the question bound most recently. buildOptionsAdapter and
     * setUserAnswer both overwrite it.
     */
    public UserAnswer.LstTExamSubjectsBean userAnswer;

    // Static accessors for the option adapter and listeners of this adapter
    public static ListConfig getStyle(SubjectItemAdapter adapter) {
        return adapter.style;
    }

    public static UserAnswer.LstTExamSubjectsBean getUserAnswer(SubjectItemAdapter adapter) {
        return adapter.userAnswer;
    }

    /**
     * Returns the record it stores, so a caller can assign and use it in one expression.
     */
    public static UserAnswer.LstTExamSubjectsBean setUserAnswer(SubjectItemAdapter adapter, UserAnswer.LstTExamSubjectsBean answer) {
        adapter.userAnswer = answer;
        return answer;
    }

    /**
     * This and every other *Context accessor below return the same context field.
     */
    public static Context adapterContext(SubjectItemAdapter adapter) {
        return adapter.context;
    }

    public static Context boxContext(SubjectItemAdapter adapter) {
        return adapter.context;
    }

    public static Context cellContext(SubjectItemAdapter adapter) {
        return adapter.context;
    }

    public static Context chipContext(SubjectItemAdapter adapter) {
        return adapter.context;
    }

    public static Context holderContext(SubjectItemAdapter adapter) {
        return adapter.context;
    }

    public static Context itemContext(SubjectItemAdapter adapter) {
        return adapter.context;
    }

    public static Context lineContext(SubjectItemAdapter adapter) {
        return adapter.context;
    }

    public static Context pageContext(SubjectItemAdapter adapter) {
        return adapter.context;
    }

    public static Context rowContext(SubjectItemAdapter adapter) {
        return adapter.context;
    }

    public static Context slotContext(SubjectItemAdapter adapter) {
        return adapter.context;
    }

    public static Context tileContext(SubjectItemAdapter adapter) {
        return adapter.context;
    }

    public static Context viewContext(SubjectItemAdapter adapter) {
        return adapter.context;
    }

    public SubjectItemAdapter(Context context, List<TiKuKaoShiBean.ListContainerBean.LstTExamSubjectsBeanX.LstTExamSubjectsBean> dataList, int style) {
        super(context, dataList, style);
    }

    @Override
    public void fillItemView(View item_root, int position) {
        ViewHolder holder = new ViewHolder();
        holder.rlv_sub_question_option = item_root.findViewById(R.id.rlv_sub_question_option);
        holder.tv_sub_question_content = item_root.findViewById(R.id.tv_sub_question_content);
        holder.questionImage = item_root.findViewById(R.id.iv_image);
        final TiKuKaoShiBean.ListContainerBean.LstTExamSubjectsBeanX.LstTExamSubjectsBean item = dataList.get(position);
        List<String> lstSubjectOptions = item.getLstSubjectOptions();
        List<TiKuKaoShiBean.ListContainerBean.LstTExamSubjectsBeanX.LstTExamSubjectsBean.LstImgBeanX> img = item.getFullImg();
        // Only the first image is shown; a null or empty image list skips loading.
        if (img != null && img.size() > 0) {
            loadImage(img.get(0).getSrc(), holder.questionImage);
        }
        holder.rlv_sub_question_option.setLayoutManager(new LinearLayoutManager(context));
        if (item != null) {
            // Turns each two-character backslash-n sequence into a real newline, so text stored as
            // "a\\nb" shows on two lines.
            holder.tv_sub_question_content.setText(item.getSbjContent().replace("\\n", "\n"));
            // sbjType 2 selects multi-choice; every other value, including unexpected ones, falls
            // through to single-choice.
            if (item.getSbjType() == 2) {
                bindMultiChoice(holder.rlv_sub_question_option, item);
            } else {
                bindSingleChoice(holder.rlv_sub_question_option, item);
            }
        }
    }

    @Override
    public int getCount() {
        // The page count is fixed at one whatever the size of dataList, so only the item at
        // position 0 is ever filled.
        return 1;
    }

    /**
     * 绑定多选题
     */
    private void bindMultiChoice(RecyclerView rlv_sub_question_option, final TiKuKaoShiBean.ListContainerBean.LstTExamSubjectsBeanX.LstTExamSubjectsBean item) {
        if (item != null) {
            final SparseArray selectedAnswers = new SparseArray();
            //问题回复答案
            String replyAnswer = AnswerCache.getSingleton().getAnswer(item.getSbjId()).getReplyAnswer();
            // The cached reply is a comma-separated list of codes. Each code is stored at its
            // option index from ChoiceCodes.indexOf, so options picked earlier start out selected.
            // An empty reply splits into one empty-string piece.
            String[] splitAnswer = replyAnswer.split(",");
            for (int i = 0; i < splitAnswer.length; i++) {
                selectedAnswers.put(ChoiceCodes.indexOf(splitAnswer[i]), splitAnswer[i]);
            }
            // The listener gets the same SparseArray, so its toggles build on the restored
            // selection.
            buildOptionsAdapter(rlv_sub_question_option, item).setOnItemClickListener(new MultiChoiceClickListener(this, item, replyAnswer, selectedAnswers));
        }

    }

    /**
     * 绑定单选题
     */
    private void bindSingleChoice(RecyclerView rlv_sub_question_option, final TiKuKaoShiBean.ListContainerBean.LstTExamSubjectsBeanX.LstTExamSubjectsBean item) {
        if (item != null) {
            // The single-choice listener receives the RecyclerView itself so it can reach the
            // sibling option rows.
            buildOptionsAdapter(rlv_sub_question_option, item).setOnItemClickListener(new SingleChoiceClickListener(this, item, rlv_sub_question_option));
        }
    }

    /**
     * 题目选项适配器
     */
    @androidx.annotation.NonNull private com.zhy.adapter.recyclerview.CommonAdapter buildOptionsAdapter(RecyclerView rlv_sub_question_option, final TiKuKaoShiBean.ListContainerBean.LstTExamSubjectsBeanX.LstTExamSubjectsBean item) {
        // Both names refer to the same list object.
        List<String> lstSubjectOptions = item.getLstSubjectOptions();
        List<String> questionOptions = lstSubjectOptions;
        //answer buf
        userAnswer = AnswerCache.getSingleton().getAnswer(item.getSbjId());

        //问题回复答案
        String replyAnswer = userAnswer.getReplyAnswer();
        // SubOptionAdapter receives the option list twice along with the cached reply.
        final com.zhy.adapter.recyclerview.CommonAdapter optionsAdapter = new SubOptionAdapter(this, context, R.layout.options_item, questionOptions, item, replyAnswer,
                lstSubjectOptions);
        // The RecyclerView shows the header/footer wrapper, but the inner adapter is returned so
        // callers attach the click listener to it.
        rlv_sub_question_option.setAdapter(new com.zhy.adapter.recyclerview.wrapper.HeaderAndFooterWrapper<>(optionsAdapter));
        return optionsAdapter;
    }

    /**
     * A fresh holder is made on every fillItemView call; it only groups the looked-up views and is
     * not cached on the item view.
     */
    class ViewHolder {
        public RecyclerView rlv_sub_question_option;//选项
        public TextView tv_sub_question_content;//内容
        public ImageView questionImage;//图片
    }
}
