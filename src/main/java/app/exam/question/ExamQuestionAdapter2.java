/*
 * Builds each page of an exam from a subject, choosing by subject type which ViewStub to inflate
 * and how options or sub-questions are wired. Plain option lists get an OptionAdapter2 plus a
 * click listener, and both are fed the answer cached in AnswerCache; grouped types get a ViewPager
 * of sub-questions driven by SubjectItemAdapter. The adapter registers on the default EventBus
 * when built, and ListConfig events then turn the sub-question pager of the current page.
 * setPrimaryItem records that current page, which the event handler needs before it can find the
 * pager. The fields subIndex, imageUrl, viewStub and moveImage are shared by all pages and hold
 * whatever the last fill or event left.
 */
package app.exam.question;

import android.content.Context;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.zalvetra.graduate.R;
import com.zalvetra.graduate.bean.result.TiKuKaoShiBean;
import com.zalvetra.graduate.bean.result.UserAnswer;
import com.zalvetra.graduate.customView.AutoSplitTextView;

import app.base.QuestionPagerAdapter;
import app.flags.ListConfig;
import app.flags.ToggleState;
import app.util.AnswerCache;
import app.util.ChoiceCodes;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.wrapper.HeaderAndFooterWrapper;

import java.util.List;
import java.util.concurrent.TimeUnit;

import rx.Subscription;
import rx.Observable;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ExamQuestionAdapter2 extends QuestionPagerAdapter<TiKuKaoShiBean.ListContainerBean.LstTExamSubjectsBeanX> {
    /**
     * Index of the sub-question to show next; reset to 0 when a sub-question pager is set up and
     * when auto-turn passes the end.
     */
    public int subIndex = 0;
    /**
     * Replaced by each auto-turn event that schedules a turn; only the latest timer is kept.
     */
    public Subscription timerSubscription;

    public static ToggleState getRefreshEvent(ExamQuestionAdapter2 adapter) {
        return adapter.refreshEvent;
    }

    public ToggleState refreshEvent = new ToggleState(true);

    /**
     * Undoes the registration made in the constructor; until then EventBus holds this adapter and
     * keeps delivering ListConfig events to it.
     */
    public void unregisterBus(){
        EventBus.getDefault().unregister(this);
    }
    public ImageView moveImage;
    public String imageUrl;
    /**
     * Set by setPrimaryItem to the page the pager currently shows; it stays null until the pager
     * first calls that method.
     */
    public View currentView2;
    public View getCurrentView() {
        return currentView2;
    }

    public static UserAnswer.LstTExamSubjectsBean getCurrentAnswer(ExamQuestionAdapter2 adapter) {
        return adapter.currentAnswer;
    }

    public static UserAnswer.LstTExamSubjectsBean setCurrentAnswer(ExamQuestionAdapter2 adapter, UserAnswer.LstTExamSubjectsBean answer) {
        adapter.currentAnswer = answer;
        return answer;
    }

    public UserAnswer.LstTExamSubjectsBean currentAnswer;

    public Subscription getTimerSubscription() {
        return timerSubscription;
    }

    public static int getSubIndex(ExamQuestionAdapter2 adapter) {
        return adapter.subIndex;
    }

    // Static context accessors for the option adapter, listeners and layout manager of this adapter
    public static Context getActivityContext(ExamQuestionAdapter2 adapter) {
        return adapter.context;
    }

    public static Context getAppContext(ExamQuestionAdapter2 adapter) {
        return adapter.context;
    }

    public static Context getBaseContext(ExamQuestionAdapter2 adapter) {
        return adapter.context;
    }

    public static Context getListContext(ExamQuestionAdapter2 adapter) {
        return adapter.context;
    }

    public static Context getParentContext(ExamQuestionAdapter2 adapter) {
        return adapter.context;
    }

    public static Context getViewContext(ExamQuestionAdapter2 adapter) {
        return adapter.context;
    }

    public static Context getHostContext(ExamQuestionAdapter2 adapter) {
        return adapter.context;
    }

    public static Context getItemContext(ExamQuestionAdapter2 adapter) {
        return adapter.context;
    }

    public static Context getSceneContext(ExamQuestionAdapter2 adapter) {
        return adapter.context;
    }

    public static Context getPageContext(ExamQuestionAdapter2 adapter) {
        return adapter.context;
    }

    public ExamQuestionAdapter2(Context context, List<TiKuKaoShiBean.ListContainerBean.LstTExamSubjectsBeanX> dataList, int layoutRes) {
        super(context, dataList,layoutRes);
        // Registering here subscribes onEventSub from construction onwards.
        EventBus.getDefault().register(this);
    }

    public ViewStub viewStub;

    @Override
    public void fillItemView(View view, int position) {
        // A fresh holder is made for each fill; only the widgets used by the chosen branch are
        // filled in.
        ItemHolder holder = new ItemHolder();
        TiKuKaoShiBean.ListContainerBean.LstTExamSubjectsBeanX subject = dataList.get(position);
        // A ViewStub leaves the hierarchy once inflated, so on a view that was already filled the
        // lookup returns null and the inflate is skipped rather than repeated.
        ViewStub stemStub = (ViewStub) view.findViewById(R.id.vie_stem);
        if (stemStub != null) {
            stemStub.inflate();
        }
        holder.tv_question_content = (AutoSplitTextView) view.findViewById(R.id.tv_question_content);
        holder.iv_image = (ImageView) view.findViewById(R.id.iv_image);
        int sbjType = subject.getSbjType();
        String question = subject.getSbjContent();
        // Literal backslash-n sequences in the stored stem become real line breaks before binding.
        question = question.replace("\\n","\n");
        List<TiKuKaoShiBean.ListContainerBean.LstTExamSubjectsBeanX.LstImgBean> lstImg = subject.getFullImg();
        // Only the first image is used; with no images imageUrl is cleared so that a previous
        // subject's image is not carried over in the shared field.
        if(lstImg !=null && lstImg.size() >0){
            imageUrl = lstImg.get(0).getSrc();
        }else {
            imageUrl = null;
        }
        bindQuestionItem(holder.tv_question_content,holder.iv_image,sbjType,question,imageUrl);

        switch (subject.getSbjType()) {
            // Type 2 gets an option list with an ordinary LinearLayoutManager, and
            // setupSingleChoice restores the cached reply into a selection map for it.
            case 2:

                viewStub = (ViewStub) view.findViewById(R.id.no_scroll_question_view);
                if (viewStub != null) {
                    viewStub.inflate();
                }
                holder.rlv_kaoshi_options = (RecyclerView) view.findViewById(R.id.rlv_kaoshi_options);
                holder.rlv_kaoshi_options.setLayoutManager( new LinearLayoutManager(context));
                setupSingleChoice(holder.rlv_kaoshi_options,subject);
                break;
            // Types 5 and 10 only inflate the case header; they get neither options nor a
            // sub-question pager.
            case 5:
                viewStub = (ViewStub) view.findViewById(R.id.case_head);
                if (viewStub != null) {
                    viewStub.inflate();
                }
                break;
            // Types 51 and 16 show their sub-questions in a ViewPager, and the move image is made
            // visible for them.
            case 51:
            case 16:
                viewStub = (ViewStub) view.findViewById(R.id.scroll_question_view);
                if (viewStub != null) {
                    viewStub.inflate();
                }


                moveImage = (ImageView) view.findViewById(R.id.move_image);
                moveImage.setVisibility(View.VISIBLE);
                holder.vp_sub_question= (ViewPager) view.findViewById(R.id.vp_sub_question);
                setupSubQuestions(view, holder,holder.vp_sub_question, subject.getLstTExamSubjects());
                break;
            case 10:
                viewStub = (ViewStub) view.findViewById(R.id.case_head);
                if (viewStub != null) {
                    viewStub.inflate();
                }
                break;
            // Any other type gets an option list laid out by NoScrollLayoutManager2 and wired
            // through setupOptionClick.
            default:
                viewStub = (ViewStub) view.findViewById(R.id.no_scroll_question_view);
                if (viewStub != null) {
                    viewStub.inflate();
                }
                holder.rlv_kaoshi_options = (RecyclerView) view.findViewById(R.id.rlv_kaoshi_options);
                holder.rlv_kaoshi_options.setLayoutManager( new NoScrollLayoutManager2(ExamQuestionAdapter2.this,context));
                setupOptionClick(holder.rlv_kaoshi_options,subject);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventSub(ListConfig config) {
        // Only auto-turn events act. The event's position becomes subIndex: position 2 with size 5
        // sets subIndex to 3 and schedules a turn, while position 5 with size 5 resets subIndex to
        // 0 and posts ToggleState(true) instead.
        if (config.isAutoTurn()) {
            subIndex = config.getPosition();
            int size = config.getSize();
            if (subIndex < size) {
                subIndex++;
                // Needs setPrimaryItem to have run, because the pager is looked up inside the
                // current page, and that page must be one that inflated the sub-question pager.
                ViewPager viewPager = getCurrentView().findViewById(R.id.vp_sub_question);
                // The turn runs 200 ms later on the main thread through PageTurnObserver, which is
                // given the pager found above.
                timerSubscription = Observable.timer(200L, TimeUnit.MILLISECONDS)
                        .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                        .subscribe(new PageTurnObserver(this, viewPager));

            } else {
                subIndex = 0;
                EventBus.getDefault().post(new ToggleState(true));
            }
        }
    }

    @Override
    public void setPrimaryItem(ViewGroup container, int position, Object object) {
        // Only records the shown page; the base class's setPrimaryItem is not called.
        currentView2 = (View) object;
    }
    /**
     * Parses the cached reply for the question, such as "A,C", into a map keyed by
     * ChoiceCodes.indexOf of each code. That map and the reply go to MultiChoiceListener, so the
     * listener starts from the earlier choices.
     */
    private void setupSingleChoice(RecyclerView options, final TiKuKaoShiBean.ListContainerBean.LstTExamSubjectsBeanX question) {
        if (question != null) {
            final SparseArray<String> selectedOptions = new SparseArray<>();
            // The cached answer and its reply must both be non-null here, since both are
            // dereferenced before splitting on commas.
            String replyAnswer = AnswerCache.getSingleton().getAnswer(question.getSbjId()).getReplyAnswer();
            String[] keys = replyAnswer.split(",");
            //显示上次已选答案
            for (int i = 0; i < keys.length; i++) {
                selectedOptions.put(ChoiceCodes.indexOf(keys[i]), keys[i]);
            }
            //设置选项的监听
            CommonAdapter optionAdapter = createOptionAdapter(options, question);
            optionAdapter.setOnItemClickListener(new MultiChoiceListener(this,question,replyAnswer,selectedOptions));
        }
    }


    /**
     * Attaches a SingleChoiceListener that is given the RecyclerView as well as the question.
     */
    private void setupOptionClick(RecyclerView options, final TiKuKaoShiBean.ListContainerBean.LstTExamSubjectsBeanX question) {
        if (question != null) {
            //设置选项的监听
            CommonAdapter optionAdapter = createOptionAdapter(options, question);
            optionAdapter.setOnItemClickListener(new SingleChoiceListener(this,question,options));
        }
    }

    @androidx.annotation.NonNull
    private CommonAdapter createOptionAdapter(RecyclerView options, TiKuKaoShiBean.ListContainerBean.LstTExamSubjectsBeanX question) {
        List lstSubjectOptions = question.getLstSubjectOptions();
        // The cached answer for this subject id is handed to OptionAdapter2 together with the
        // question.
        UserAnswer.LstTExamSubjectsBean answer = AnswerCache.getSingleton().getAnswer(question.getSbjId());
        // The options list is passed twice, once as the adapter's data and once as the text
        // source. The adapter is wrapped in HeaderAndFooterWrapper before being set, and the unwrapped one is
        // returned so a listener can be attached to it.
        OptionAdapter2 adapter = new OptionAdapter2(this,context,R.layout.options_item,lstSubjectOptions,question,answer,lstSubjectOptions);
        options.setAdapter(new HeaderAndFooterWrapper<>(adapter));
        return adapter;
    }

    /**
     * Resets subIndex to 0 so that auto-turn counts from the first sub-question of this subject.
     */
    private void setupSubQuestions(View view, ItemHolder itemHolder, ViewPager subQuestions, List<TiKuKaoShiBean.ListContainerBean.LstTExamSubjectsBeanX.LstTExamSubjectsBean> items) {
        subIndex = 0;
        bindViewHolder(view, itemHolder);
        subQuestions.setVisibility(View.VISIBLE);
        // The sub-adapter is built with a null list and then filled by updateData, so the
        // sub-questions come only from the items argument.
        QuestionPagerAdapter<TiKuKaoShiBean.ListContainerBean.LstTExamSubjectsBeanX.LstTExamSubjectsBean> subAdapter = new SubjectItemAdapter(context,null,R.layout.sub_question_item);
        subAdapter.updateData(items);
        // Keeps one page on each side of the shown sub-question alive.
        subQuestions.setOffscreenPageLimit(1);
        subQuestions.setAdapter(subAdapter);
    }


}
