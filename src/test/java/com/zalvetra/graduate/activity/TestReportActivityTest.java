/*
 * Hands in paper 103 with one right and one wrong answer, then opens TestReportActivity for that
 * report. It checks the title, the score and the result grid. It checks that both explanation
 * buttons start TestExplainActivity with the report's extras and the matching explain_tag. Finally
 * it checks that, once the user data is cleared, a tap starts nothing and shows the login dialog
 * instead.
 */
package com.zalvetra.graduate.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.zalvetra.graduate.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import app.Session;
import app.util.AppPrefs;
import app.widget.LoginDialog;

/** The report of a handed-in paper, and its way into the explanations. */
@RunWith(RobolectricTestRunner.class)
public class TestReportActivityTest {

    @Before
    public void setUp() {
        Session.fresh();
        Session.login();
        Session.chooseExam(1, 11, "政治");
        // Granted on the application before the report screen is built, so the screen starts with
        // the permission held.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.READ_PHONE_STATE);
    }

    @Test
    public void theReportShowsTheRateAndGridAndOpensTheExplanations() {
        // One of the two answers is right, which gives the 50.0 score asserted below.
        String reportId = Session.handIn(103, 0, "1031=A", "1032=C");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TestReportActivity.class)
                .putExtra("reportID", reportId).putExtra("tag", "moni_linian");
        TestReportActivity screen = Robolectric.buildActivity(TestReportActivity.class, intent).setup().get();
        Session.waitFor(() -> screen.subjectList != null);

        assertEquals("入营摸底考试·政治", screen.tv_report_title.getText().toString());
        assertEquals("50.0", screen.tv_num.getText().toString());
        // The grid has one cell per question of the paper, two here.
        assertEquals(2, screen.rlv_result.getAdapter().getItemCount());

        Session.click(screen.findViewById(R.id.tv_baogao_jiexi));
        Intent wrongOnly = shadowOf(screen).getNextStartedActivity();
        assertEquals(TestExplainActivity.class.getName(), wrongOnly.getComponent().getClassName());
        assertEquals(reportId, wrongOnly.getStringExtra("reportID"));
        assertEquals(103, wrongOnly.getIntExtra("PaperID", 0));
        assertEquals(11, wrongOnly.getIntExtra("Directory_Id", 0));
        assertEquals("moni_linian", wrongOnly.getStringExtra("tag"));
        assertEquals("explain_no_all", wrongOnly.getStringExtra("explain_tag"));
        Session.click(screen.findViewById(R.id.tv_baogao_all_jiexi));
        // getNextStartedActivity removes the intent it returns, so after this call the queue is
        // empty for the null check below.
        assertEquals("explain_all", shadowOf(screen).getNextStartedActivity().getStringExtra("explain_tag"));

        // Explanations need a login.
        AppPrefs.clearUserData();
        Session.click(screen.findViewById(R.id.tv_baogao_all_jiexi));
        // The queue was emptied above, so null here means this tap started no activity.
        assertNull(shadowOf(screen).getNextStartedActivity());
        assertTrue(ShadowDialog.getLatestDialog() instanceof LoginDialog);
    }
}
