/*
 * Checks ExamQuestionAdapter in the mode chosen by setTag("cuiti"): taps on a multi-choice page
 * are stored in AnswerCache, and pressing the commit button restyles each option from what was
 * picked and what is right. The page is built through instantiateItem and laid out so the option
 * rows exist. The styling is read as the drawable resource id that Robolectric records for each
 * choice view's background.
 */
package app.exam.question;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.zalvetra.graduate.R;
import com.zalvetra.graduate.bean.result.TiKuKaoShiBean;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.util.AnswerCache;

/** Redoing a wrong multi-choice question: after commit a wrongly picked option is marked wrong, the right ones right. */
@RunWith(RobolectricTestRunner.class)
public class MultiChoiceCommitTest {

    @Test
    public void aWronglyPickedOptionIsMarkedWrongOnCommit() {
        TiKuKaoShiBean.ListContainerBean.LstTExamSubjectsBeanX question = new TiKuKaoShiBean.ListContainerBean.LstTExamSubjectsBeanX();
        question.setSbjId(9);
        question.setSbjType(2);
        question.setSbjContent("stem");
        question.setRightAnswer("A,B");
        question.setLstSubjectOptions(Arrays.asList("one", "two", "three", "four"));
        List<TiKuKaoShiBean.ListContainerBean.LstTExamSubjectsBeanX> questions = Collections.singletonList(question);
        AnswerCache.getSingleton().loadOrBuildAnswers(null, questions);
        ExamQuestionAdapter adapter = new ExamQuestionAdapter(RuntimeEnvironment.getApplication(), questions);
        // The tag value is used as it stands; this test relies on it selecting the flow where
        // options are marked on commit.
        adapter.setTag("cuiti");
        View page = (View) adapter.instantiateItem(new FrameLayout(RuntimeEnvironment.getApplication()), 0);
        page.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        page.layout(0, 0, 1080, 1920);
        RecyclerView options = page.findViewById(R.id.rlv_kaoshi_options);

        // Picks A and C against right answer A,B, so one pick is right and one is wrong.
        options.getChildAt(0).performClick();
        options.getChildAt(2).performClick();
        // Marking happens on commit, after both taps have been stored.
        page.findViewById(R.id.btn_commit).performClick();

        assertEquals("A,C", AnswerCache.getSingleton().getAnswer(9).getReplyAnswer());
        // C was picked but is not in A,B, so it gets the wrong shape.
        assertEquals(R.drawable.bg_multisnormal_wrong_shape, shadowOf(options.getChildAt(2).findViewById(R.id.tv_choice).getBackground()).getCreatedFromResId());
        // B was not picked but is right, so it gets the right shape and the correct answer shows.
        assertEquals(R.drawable.bg_multisnormal_right_shape, shadowOf(options.getChildAt(1).findViewById(R.id.tv_choice).getBackground()).getCreatedFromResId());
        // D was neither picked nor right and keeps the normal shape.
        assertEquals(R.drawable.bg_multisnormal_shape, shadowOf(options.getChildAt(3).findViewById(R.id.tv_choice).getBackground()).getCreatedFromResId());
    }
}
