/*
 * Checks how ExamQuestionAdapter2 turns option taps into stored replies in the AnswerCache
 * singleton, keyed by question id. showPage builds a one-question list, seeds AnswerCache with
 * loadOrBuildAnswers, creates the page through instantiateItem and lays it out so the option rows
 * exist; answer reads the stored entry for id 7 back. The last test builds a case question whose
 * sub-question sits in a nested pager and counts ToggleState events posted on the default
 * EventBus.
 */
package app.exam.question;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.zalvetra.graduate.R;
import com.zalvetra.graduate.bean.result.TiKuKaoShiBean;
import com.zalvetra.graduate.bean.result.UserAnswer;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import app.flags.ToggleState;
import app.util.AnswerCache;

/**
 * A practice page (smart practice, paper exam): a tap on an option is recorded in AnswerCache as
 * the reply that is handed in, and judged against the right answer.
 */
@RunWith(RobolectricTestRunner.class)
public class ExamAnswerTest {

    /**
     * Kept in a field so that tearDown can unregister it from the bus after every test.
     */
    private ExamQuestionAdapter2 adapter;

    @After
    public void tearDown() {
        adapter.unregisterBus();
    }

    /**
     * sbjType selects the question kind; the tests use 1 for single choice and 2 for multi choice.
     */
    private RecyclerView showPage(int sbjType, String rightAnswer) {
        TiKuKaoShiBean.ListContainerBean.LstTExamSubjectsBeanX question = new TiKuKaoShiBean.ListContainerBean.LstTExamSubjectsBeanX();
        question.setSbjId(7);
        question.setSbjType(sbjType);
        question.setSbjContent("stem");
        question.setRightAnswer(rightAnswer);
        question.setLstSubjectOptions(Arrays.asList("one", "two", "three", "four"));
        List<TiKuKaoShiBean.ListContainerBean.LstTExamSubjectsBeanX> questions = Collections.singletonList(question);
        // Runs before the adapter is built, so the cache already holds an entry for id 7 when
        // options are tapped.
        AnswerCache.getSingleton().loadOrBuildAnswers(null, questions);

        adapter = new ExamQuestionAdapter2(RuntimeEnvironment.getApplication(), questions, R.layout.question_layout);
        FrameLayout pager = new FrameLayout(RuntimeEnvironment.getApplication());
        // A plain FrameLayout is enough as the container that instantiateItem adds the page to.
        View page = (View) adapter.instantiateItem(pager, 0);
        // Laid out as the pager lays out a page: the options list sits in a scroll view.
        layOut(page);
        // RecyclerView rows exist only after measure and layout, which is why layOut runs first.
        return page.findViewById(R.id.rlv_kaoshi_options);
    }

    private static void layOut(View view) {
        // Exact 1080 × 1920 measure specs give the page a fixed screen-sized area.
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 1080, 1920);
    }

    private UserAnswer.LstTExamSubjectsBean answer() {
        return AnswerCache.getSingleton().getAnswer(7);
    }

    @Test
    public void aSingleChoiceRecordsTheTappedLetterAndJudgesIt() {
        RecyclerView options = showPage(1, "B");

        options.getChildAt(2).performClick();
        // Option index 2 maps to letter C; against right answer B the reply is judged wrong,
        // stored as isCorrect 2.
        assertEquals("C", answer().getReplyAnswer());
        assertEquals(2, answer().getIsCorrect());

        // A second tap replaces the single-choice reply: B matches, so isCorrect becomes 1.
        options.getChildAt(1).performClick();
        assertEquals("B", answer().getReplyAnswer());
        assertEquals(1, answer().getIsCorrect());
    }

    @Test
    public void aMultiChoiceRecordsTheTappedLettersInOptionOrder() {
        RecyclerView options = showPage(2, "A,C");

        // C is tapped before A, yet the reply is "A,C": letters are stored in option order, comma
        // separated, whatever the tap order.
        options.getChildAt(2).performClick();
        options.getChildAt(0).performClick();
        assertEquals("A,C", answer().getReplyAnswer());
        assertEquals(1, answer().getIsCorrect());

        // Tapping C again deselects it, leaving "A", which no longer matches "A,C".
        options.getChildAt(2).performClick();
        assertEquals("A", answer().getReplyAnswer());
        assertEquals(2, answer().getIsCorrect());
    }

    /**
     * Counts ToggleState posts; count is static so that it can be read after the subscriber is
     * unregistered.
     */
    public static class PageTurns {
        static int count;

        @Subscribe
        public void onTurn(ToggleState state) {
            count++;
        }
    }

    @Test
    public void anAnsweredSubQuestionIsRecordedAndMovesThePracticeOn() {
        TiKuKaoShiBean.ListContainerBean.LstTExamSubjectsBeanX.LstTExamSubjectsBean sub = new TiKuKaoShiBean.ListContainerBean.LstTExamSubjectsBeanX.LstTExamSubjectsBean();
        sub.setSbjId(71);
        sub.setSbjType(1);
        sub.setSbjContent("sub");
        sub.setRightAnswer("A");
        sub.setLstSubjectOptions(Arrays.asList("one", "two"));
        TiKuKaoShiBean.ListContainerBean.LstTExamSubjectsBeanX question = new TiKuKaoShiBean.ListContainerBean.LstTExamSubjectsBeanX();
        question.setSbjId(7);
        question.setSbjType(16);
        question.setSbjContent("case");
        question.setLstTExamSubjects(Collections.singletonList(sub));
        List<TiKuKaoShiBean.ListContainerBean.LstTExamSubjectsBeanX> questions = Collections.singletonList(question);
        AnswerCache.getSingleton().loadOrBuildAnswers(null, questions);
        PageTurns turns = new PageTurns();
        // Reset by hand because the static count outlives a single test.
        PageTurns.count = 0;
        EventBus.getDefault().register(turns);

        // A pager fills its pages once it is on screen.
        Activity screen = Robolectric.buildActivity(Activity.class).setup().get();
        adapter = new ExamQuestionAdapter2(screen, questions, R.layout.question_layout);
        ViewPager pager = new ViewPager(screen);
        screen.setContentView(pager);
        pager.setAdapter(adapter);
        layOut(pager);
        // The case page holds a nested ViewPager for sub-questions, which needs its own layout
        // pass before its pages and option rows exist.
        ViewPager subPager = pager.getChildAt(0).findViewById(R.id.vp_sub_question);
        layOut(subPager);
        RecyclerView options = subPager.getChildAt(0).findViewById(R.id.rlv_sub_question_option);
        // Tapping option A of sub-question 71 stores the reply under 71, not under the parent id
        // 7.
        options.getChildAt(0).performClick();
        // Unregistered before the assertions so no subscriber is left on the shared default bus.
        EventBus.getDefault().unregister(turns);

        assertEquals("A", AnswerCache.getSingleton().getAnswer(71).getReplyAnswer());
        assertEquals(1, AnswerCache.getSingleton().getAnswer(71).getIsCorrect());
        // Exactly one ToggleState is posted for the answered sub-question.
        assertEquals(1, PageTurns.count);
    }
}
