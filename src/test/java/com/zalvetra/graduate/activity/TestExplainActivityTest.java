package com.zalvetra.graduate.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import app.Session;

/** J15: the explanations of a report, the wrong answers only or all of them. */
@RunWith(RobolectricTestRunner.class)
public class TestExplainActivityTest {

    @Before
    public void setUp() {
        Session.fresh();
        Session.login();
        Session.chooseExam(1, 11, "政治");
    }

    static TestExplainActivity explain(String reportId, String which) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TestExplainActivity.class)
                .putExtra("reportID", reportId).putExtra("PaperID", 103).putExtra("Directory_Id", 11)
                .putExtra("tag", "moni_linian").putExtra("explain_tag", which);
        return Robolectric.buildActivity(TestExplainActivity.class, intent).setup().get();
    }

    @Test
    public void wrongOnlyShowsTheWrongQuestionAllShowsEveryOne() {
        String reportId = Session.handIn(103, 0, "1031=A", "1032=C");

        TestExplainActivity wrongOnly = explain(reportId, "explain_no_all");
        Session.waitFor(() -> !wrongOnly.subjects.isEmpty());
        assertEquals(1, wrongOnly.subjects.size());
        assertEquals(1032, wrongOnly.subjects.get(0).getSbjId());
        assertEquals("C", wrongOnly.subjects.get(0).getReplyAnswer());
        assertEquals("/1", wrongOnly.mTvTotalNum.getText().toString());
        assertEquals("多选题", wrongOnly.tv_special_titile.getText().toString());

        TestExplainActivity all = explain(reportId, "explain_all");
        Session.waitFor(() -> !all.subjects.isEmpty());
        assertEquals("/2", all.mTvTotalNum.getText().toString());
        assertEquals(2, all.pagerAdapter.getCount());
    }

    @Test
    public void aReportWithoutWrongAnswersSaysSoAndCloses() {
        String reportId = Session.handIn(103, 0, "1031=A", "1032=A,B");

        TestExplainActivity wrongOnly = explain(reportId, "explain_no_all");
        Session.waitFor(wrongOnly::isFinishing);
        assertEquals("没有错题", ShadowToast.getTextOfLatestToast());
        assertTrue(wrongOnly.isFinishing());
    }
}
