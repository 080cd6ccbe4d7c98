/*
 * Opens the past-paper list for special_id 2 and starts its first paper through the row button. It
 * answers the first question, saves on back-press, reopens the paper from the list and hands it
 * in. The exam steps reuse the static helpers of TiKuKaoShiActivityTest (open, answer, next), and
 * the saved answers are read back from the AnswerCache singleton. The report screen is then built
 * from the intent the exam started, and its per-question judge results are compared.
 */
package com.zalvetra.graduate.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.zalvetra.graduate.R;
import com.zalvetra.graduate.bean.result.TestReportBean;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import app.Session;
import app.util.AnswerCache;

/** A past paper is opened from its list, answered in part, saved, continued and handed in. */
@RunWith(RobolectricTestRunner.class)
public class PaperListActivityTest {

    @Before
    public void setUp() {
        Session.fresh();
        Session.login();
        Session.chooseExam(1, 11, "政治");
        // Grants READ_PHONE_STATE before any activity is built, so every screen started in the
        // test runs with the permission already held.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_PHONE_STATE);
    }

    /**
     * A RecyclerView has no child views until it is measured and laid out, so a fixed 1080x1920
     * pass is forced here to attach the first row. The helper is called again before each click so
     * that the row it returns reflects the list item's current state.
     */
    private static View paperButton(PaperListActivity list) {
        list.rvPaper.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.rvPaper.layout(0, 0, 1080, 1920);
        // A row is as tall as its content, not the whole list.
        assertTrue(list.rvPaper.getChildAt(0).getHeight() < 1920 / 2);
        return list.rvPaper.getChildAt(0).findViewById(R.id.btn_paper);
    }

    @Test
    public void aPaperIsSavedContinuedAndHandedIn() {
        PaperListActivity list = Robolectric.buildActivity(PaperListActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), PaperListActivity.class).putExtra("special_id", 2)).setup().get();
        // The list loads asynchronously; its first item is only read after mList has something in
        // it.
        Session.waitFor(() -> !list.mList.isEmpty());
        assertEquals("历年真题", list.title.tv_title.getText().toString());
        assertEquals("考研政治真题（节选）", list.mList.get(0).getPaperTitle());

        paperButton(list).performClick();
        Intent take = shadowOf(list).getNextStartedActivity();
        assertEquals("moni_linian", take.getStringExtra("tag"));
        assertEquals(101, take.getIntExtra("PaperID", 0));
        // The intent is taken from the list's started-activity queue and built by hand, because
        // Robolectric does not launch it on its own.
        TiKuKaoShiActivity first = TiKuKaoShiActivityTest.open(take);
        TiKuKaoShiActivityTest.answer(first, "B");

        // Leaving with an answer asks to save; saving closes the exam and the list offers to continue.
        first.onBackPressed();
        Dialog ask = ShadowDialog.getLatestDialog();
        TextView save = null;
        // Searches the dialog's touchable views for the one whose text is the save label; if none
        // matches, save stays null and the click below throws.
        for (View view : ask.getWindow().getDecorView().getTouchables()) {
            if (view instanceof TextView && "保存".contentEquals(((TextView) view).getText())) save = (TextView) view;
        }
        save.performClick();
        // Both conditions are awaited together: the exam closing, and the list item's button text
        // changing to the continue label once the list is refreshed.
        Session.waitFor(() -> first.isFinishing() && "继续做题".equals(list.mList.get(0).getBtnText()));
        assertEquals("继续做题", list.mList.get(0).getBtnText());

        paperButton(list).performClick();
        TiKuKaoShiActivity again = TiKuKaoShiActivityTest.open(shadowOf(list).getNextStartedActivity());
        // Reopening restores the saved answer into AnswerCache and resumes at question 2, the one
        // after the answered question.
        assertEquals("B", AnswerCache.getSingleton().getAnswerList().get(0).getReplyAnswer());
        assertEquals("2", again.mTvCurrentNum.getText().toString());
        TiKuKaoShiActivityTest.answer(again, "B");
        Session.click(again.iv_datika);
        // Two of the three questions are now answered, so the answer card reports one still open.
        assertEquals("你还有1道题没有完成，确定交卷么", again.tv_datika_des.getText().toString());
        Session.click(again.findViewById(R.id.tv_tijiao));

        Intent report = TiKuKaoShiActivityTest.next(again);
        assertEquals("moni_linian", report.getStringExtra("tag"));
        TestReportActivity reportScreen = Robolectric.buildActivity(TestReportActivity.class, report).setup().get();
        Session.waitFor(() -> reportScreen.subjectList != null);
        // 1011 answered B (wrong), 1012 answered B (right), 1013 left open.
        int[] judged = new int[3];
        // Codes are collected in subject order and joined with Arrays.toString, so a failure shows
        // all three at once.
        for (int i = 0; i < 3; i++) judged[i] = reportScreen.subjectList.get(i).getJudgeResult();
        assertEquals("[2, 1, 0]", java.util.Arrays.toString(judged));
    }
}
