/*
 * Hands in paper 103 through Session.handIn and opens TestExplainActivity for the report in two
 * modes. With explain_tag "explain_no_all" it shows only the wrong questions, and with
 * "explain_all" it shows every question. When the wrong-only mode has nothing to show, it toasts
 * and finishes. The last test collects a question from its explanation, reads it back through the
 * collection mode (tag "shoucang"), then uncollects it after a confirmation dialog. explain and
 * collection build the same intents that the report screen and the collection list send.
 */
package com.zalvetra.graduate.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zalvetra.graduate.R;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import app.Session;

/** The explanations of a report, the wrong answers only or all of them; collecting a question there. */
@RunWith(RobolectricTestRunner.class)
public class TestExplainActivityTest {

    @Before
    public void setUp() {
        Session.fresh();
        Session.login();
        Session.chooseExam(1, 11, "政治");
    }

    /**
     * The extras match those TestReportActivityTest expects the report screen to send, so this
     * opens the page exactly as a tap on the report would.
     */
    static TestExplainActivity explain(String reportId, String which) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TestExplainActivity.class)
                .putExtra("reportID", reportId).putExtra("PaperID", 103).putExtra("Directory_Id", 11)
                .putExtra("tag", "moni_linian").putExtra("explain_tag", which);
        return Robolectric.buildActivity(TestExplainActivity.class, intent).setup().get();
    }

    @Test
    public void wrongOnlyShowsTheWrongQuestionAllShowsEveryOne() {
        // With these answers 1031 counts as right and 1032 as wrong, so the wrong-only view holds
        // just 1032, with C as the user's answer.
        String reportId = Session.handIn(103, 0, "1031=A", "1032=C");

        TestExplainActivity wrongOnly = explain(reportId, "explain_no_all");
        Session.waitFor(() -> !wrongOnly.subjects.isEmpty());
        assertEquals(1, wrongOnly.subjects.size());
        assertEquals(1032, wrongOnly.subjects.get(0).getSbjId());
        assertEquals("C", wrongOnly.subjects.get(0).getReplyAnswer());
        // The total label carries a leading slash and the count: one wrong question gives "/1".
        assertEquals("/1", wrongOnly.mTvTotalNum.getText().toString());
        assertEquals("多选题", wrongOnly.tv_special_titile.getText().toString());
        // The question's explanation: its point as the title, its text below.
        RecyclerView explains = wrongOnly.mVpJiexiContent.findViewById(R.id.rlv_jiexi1);
        // The explanation list fills after the page is bound, so its first row is awaited before
        // title and content are read.
        Session.waitFor(() -> explains.getChildCount() > 0);
        TextView title = explains.getChildAt(0).findViewById(R.id.tv_jiexi);
        TextView content = explains.getChildAt(0).findViewById(R.id.tv_jiexi_content);
        assertEquals("矛盾的属性", title.getText().toString());
        assertEquals("同一性和斗争性是矛盾的两种基本属性。", content.getText().toString());

        TestExplainActivity all = explain(reportId, "explain_all");
        Session.waitFor(() -> !all.subjects.isEmpty());
        assertEquals("/2", all.mTvTotalNum.getText().toString());
        // The all mode has one pager page per question: two for this paper.
        assertEquals(2, all.pagerAdapter.getCount());
    }

    @Test
    public void aReportWithoutWrongAnswersSaysSoAndCloses() {
        // Both answers are right here, so the wrong-only view has nothing to show and closes
        // itself.
        String reportId = Session.handIn(103, 0, "1031=A", "1032=A,B");

        TestExplainActivity wrongOnly = explain(reportId, "explain_no_all");
        Session.waitFor(wrongOnly::isFinishing);
        assertEquals("没有错题", ShadowToast.getTextOfLatestToast());
        assertTrue(wrongOnly.isFinishing());
    }

    @Test
    public void aQuestionIsCollectedAndUncollectedFromItsExplanation() {
        String reportId = Session.handIn(103, 0, "1031=A", "1032=C");
        TestExplainActivity page = explain(reportId, "explain_no_all");
        // Collecting needs the loaded question, so the tap waits for subjects.
        Session.waitFor(() -> !page.subjects.isEmpty());

        Session.click(page.iv_shoucang);
        Session.waitFor(() -> "收藏成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("收藏成功", ShadowToast.getTextOfLatestToast());
        // The server now lists the question under the paper's collections.
        TestExplainActivity collected = collection(103, 0);
        Session.waitFor(() -> !collected.subjects.isEmpty());
        assertEquals(1032, collected.subjects.get(0).getSbjId());

        // Advances the main looper's clock by five seconds and runs whatever falls due before the
        // second tap on the same icon.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        Session.click(page.iv_shoucang);
        // Uncollecting asks first; the dialog's OK button is pressed directly.
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_ok).performClick();
        Session.waitFor(() -> "取消收藏".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("取消收藏", ShadowToast.getTextOfLatestToast());
    }

    /** The explanations of the questions collected from a paper, as the collection list opens them. */
    static TestExplainActivity collection(int paperId, int type) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TestExplainActivity.class)
                .putExtra("PaperID", paperId).putExtra("tag", "shoucang").putExtra("TiKU_TYPE", type);
        return Robolectric.buildActivity(TestExplainActivity.class, intent).setup().get();
    }
}
