package app.exam.question;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.zalvetra.graduate.R;
import com.zalvetra.graduate.bean.result.TiKuKaoShiBean;
import com.zalvetra.graduate.bean.result.UserAnswer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import app.util.AnswerCache;

/**
 * A practice page (smart practice, paper exam): a tap on an option is recorded in AnswerCache as
 * the reply that is handed in, and judged against the right answer.
 */
@RunWith(RobolectricTestRunner.class)
public class ExamAnswerTest {

    private ExamQuestionAdapter2 adapter;

    @After
    public void tearDown() {
        adapter.unregisterBus();
    }

    private RecyclerView showPage(int sbjType, String rightAnswer) {
        TiKuKaoShiBean.ListContainerBean.LstTExamSubjectsBeanX question = new TiKuKaoShiBean.ListContainerBean.LstTExamSubjectsBeanX();
        question.setSbjId(7);
        question.setSbjType(sbjType);
        question.setSbjContent("stem");
        question.setRightAnswer(rightAnswer);
        question.setLstSubjectOptions(Arrays.asList("one", "two", "three", "four"));
        List<TiKuKaoShiBean.ListContainerBean.LstTExamSubjectsBeanX> questions = Collections.singletonList(question);
        AnswerCache.getSingleton().loadOrBuildAnswers(null, questions);

        adapter = new ExamQuestionAdapter2(RuntimeEnvironment.getApplication(), questions, R.layout.question_layout);
        FrameLayout pager = new FrameLayout(RuntimeEnvironment.getApplication());
        View page = (View) adapter.instantiateItem(pager, 0);
        // Laid out as the pager lays out a page: the options list sits in a scroll view.
        page.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        page.layout(0, 0, 1080, 1920);
        RecyclerView options = page.findViewById(R.id.rlv_kaoshi_options);
        return options;
    }

    private UserAnswer.LstTExamSubjectsBean answer() {
        return AnswerCache.getSingleton().getAnswer(7);
    }

    @Test
    public void aSingleChoiceRecordsTheTappedLetterAndJudgesIt() {
        RecyclerView options = showPage(1, "B");

        options.getChildAt(2).performClick();
        assertEquals("C", answer().getReplyAnswer());
        assertEquals(2, answer().getIsCorrect());

        options.getChildAt(1).performClick();
        assertEquals("B", answer().getReplyAnswer());
        assertEquals(1, answer().getIsCorrect());
    }

    @Test
    public void aMultiChoiceRecordsTheTappedLettersInOptionOrder() {
        RecyclerView options = showPage(2, "A,C");

        options.getChildAt(2).performClick();
        options.getChildAt(0).performClick();
        assertEquals("A,C", answer().getReplyAnswer());
        assertEquals(1, answer().getIsCorrect());

        options.getChildAt(2).performClick();
        assertEquals("A", answer().getReplyAnswer());
        assertEquals(2, answer().getIsCorrect());
    }
}
