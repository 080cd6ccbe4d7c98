/*
 * Drives TiKuKaoShiActivity, the practice screen, under a fresh logged-in session with exam 11.
 * The static helpers open, answer and next are shared with other tests. open waits for the
 * questions and the timer, and answer taps options on the question currently shown. next waits for
 * and removes the next started intent. One test answers every smart-practice question correctly,
 * hands in, and checks that the report scores 100.0. The other checks that several taps on one
 * multiple-choice question add its time to AnswerCache only once.
 */
package com.zalvetra.graduate.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zalvetra.graduate.R;
import com.zalvetra.graduate.bean.result.TiKuKaoShiBean;
import com.zalvetra.graduate.bean.result.UserAnswer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.Session;
import app.util.AnswerCache;

/** Smart practice is answered page by page, handed in, and reported. */
@RunWith(RobolectricTestRunner.class)
public class TiKuKaoShiActivityTest {

    @Before
    public void setUp() {
        Session.fresh();
        Session.login();
        Session.chooseExam(1, 11, "政治");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_PHONE_STATE);
    }

    /** Opens the practice screen and waits for its questions. */
    static TiKuKaoShiActivity open(Intent intent) {
        TiKuKaoShiActivity screen = Robolectric.buildActivity(TiKuKaoShiActivity.class, intent).setup().get();
        // The screen is usable only when the questions are loaded, the pager adapter has pages and
        // the timer subscription exists, so all three are awaited.
        Session.waitFor(() -> screen.subjects != null && screen.questionAdapter.getCount() > 0 && screen.timerSubscription != null);
        return screen;
    }

    /** Taps the given letters on the shown question; a single choice then turns the page itself. */
    static void answer(TiKuKaoShiActivity screen, String letters) {
        // The pager's children are not in question order, so the page is found by matching its
        // stem text to the current question's content.
        TiKuKaoShiBean.ListContainerBean.LstTExamSubjectsBeanX question = screen.subjects.get(screen.currentIndex);
        ViewGroup pager = screen.mVpTikukaoshiContent;
        RecyclerView options = null;
        for (int i = 0; i < pager.getChildCount(); i++) {
            TextView stem = pager.getChildAt(i).findViewById(R.id.tv_question_content);
            if (question.getSbjContent().contentEquals(stem.getText())) options = pager.getChildAt(i).findViewById(R.id.rlv_kaoshi_options);
        }
        int page = screen.mVpTikukaoshiContent.getCurrentItem();
        // Each letter maps to an option row by its offset from 'A'. For example "A,B" taps rows 0
        // and 1, and "C" taps row 2.
        for (String letter : letters.split(",")) options.getChildAt(letter.charAt(0) - 'A').performClick();
        // Returns once the page has turned, the answer card is shown after the last question, or
        // the question is type 2, which does not turn the page on its own.
        Session.waitFor(() -> screen.mVpTikukaoshiContent.getCurrentItem() != page || screen.isAnswerCardShown || question.getSbjType() == 2);
    }

    static Intent next(android.app.Activity screen) {
        // peek leaves the intent queued while waiting; the get that follows then removes and
        // returns it.
        Session.waitFor(() -> shadowOf(screen).peekNextStartedActivity() != null);
        return shadowOf(screen).getNextStartedActivity();
    }

    @Test
    public void smartPracticeAnsweredRightIsHandedInAndReportedAllRight() {
        TiKuKaoShiActivity screen = open(new Intent(RuntimeEnvironment.getApplication(), TiKuKaoShiActivity.class).putExtra("tag", "intelligenBrush"));
        assertEquals("/" + screen.subjects.size(), screen.mTvTotalNum.getText().toString());

        for (int i = 0; i < screen.subjects.size(); i++) {
            TiKuKaoShiBean.ListContainerBean.LstTExamSubjectsBeanX question = screen.subjects.get(screen.currentIndex);
            // The loop indexes by currentIndex, not by i, so it follows whatever page the screen
            // is actually on.
            answer(screen, question.getRightAnswer());
            // Type 2 questions are moved past by hand, except on the last question, where the
            // answer card is opened instead.
            if (question.getSbjType() == 2 && i < screen.subjects.size() - 1) screen.mVpTikukaoshiContent.setCurrentItem(screen.currentIndex + 1);
        }
        // After the last question the card may already be open; it is opened by tapping only if it
        // is not.
        if (!screen.isAnswerCardShown) Session.click(screen.iv_datika);
        assertEquals("你已完成所有考题，确定交卷么", screen.tv_datika_des.getText().toString());
        Session.click(screen.findViewById(R.id.tv_tijiao));

        Intent report = next(screen);
        assertEquals(TestReportActivity.class.getName(), report.getComponent().getClassName());
        assertEquals("intelligenBrush", report.getStringExtra("tag"));
        TestReportActivity reportScreen = Robolectric.buildActivity(TestReportActivity.class, report).setup().get();
        Session.waitFor(() -> reportScreen.subjectList != null);
        assertEquals("100.0", reportScreen.tv_num.getText().toString());
        assertEquals(screen.subjects.size(), reportScreen.subjectList.size());
        assertFalse(reportScreen.tv_report_title.getText().toString().isEmpty());
    }

    @Test
    public void severalTapsOnAMultiChoiceQuestionCountItsTimeOnce() {
        TiKuKaoShiActivity screen = open(new Intent(RuntimeEnvironment.getApplication(), TiKuKaoShiActivity.class).putExtra("tag", "intelligenBrush"));
        int index = 0;
        while (screen.subjects.get(index).getSbjType() != 2) index++;
        screen.mVpTikukaoshiContent.setCurrentItem(index, false);
        // Runs the pending main-thread work, so the page change has been handled before the cached
        // answer is read.
        shadowOf(Looper.getMainLooper()).idle();
        int id = screen.subjects.get(index).getSbjId();
        UserAnswer.LstTExamSubjectsBean answer = AnswerCache.getSingleton().getAnswer(id);
        // Backdates the question's start time by 100 units of AnswerCache.getTime, so a single
        // count of its time gives about 100.
        answer.setStartTime(AnswerCache.getSingleton().getTime() - 100);
        AnswerCache.getSingleton().putAnswer(answer);

        answer(screen, "A,B");

        int timeUse = AnswerCache.getSingleton().getAnswer(id).getTimeUse();
        // Allows 100 or 101, so one tick of the clock during the taps is tolerated. A count per
        // tap would give roughly double.
        assertTrue("time use " + timeUse, timeUse >= 100 && timeUse <= 101);
    }
}
