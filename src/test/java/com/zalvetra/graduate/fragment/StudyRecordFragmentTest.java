/*
 * Checks the answer-records list. After paper 102 is handed in, the records tab shows it first,
 * with the report id returned by the hand-in. Clicking it starts TestReportActivity with that id
 * and tag "moni_linian". The firstTab and layOut helpers are shared with the collect and
 * error-book tests in this package.
 */
package com.zalvetra.graduate.fragment;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.zalvetra.graduate.activity.TestReportActivity;
import com.zalvetra.graduate.activity.ViewPagerActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.Session;

/** The answer records list the handed-in papers, newest first, and open their reports. */
@RunWith(RobolectricTestRunner.class)
public class StudyRecordFragmentTest {

    @Before
    public void setUp() {
        Session.fresh();
        Session.login();
        Session.chooseExam(1, 11, "政治");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_PHONE_STATE);
    }

    /** The first tab of the record screen of this kind, once its list has loaded. */
    static <F extends Fragment> F firstTab(int kind, Class<F> type, java.util.function.Predicate<F> loaded) {
        // Builds the record screen with the kind as TiKU_TYPE and waits for its fragments. The
        // first fragment is cast to the expected type, so a wrong type throws ClassCastException;
        // the predicate then waits for its data.
        ViewPagerActivity screen = Robolectric.buildActivity(ViewPagerActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ViewPagerActivity.class).putExtra("TiKU_TYPE", kind)).setup().get();
        Session.waitFor(() -> !screen.getSupportFragmentManager().getFragments().isEmpty());
        F tab = type.cast(screen.getSupportFragmentManager().getFragments().get(0));
        Session.waitFor(() -> loaded.test(tab));
        return tab;
    }

    static void layOut(View list) {
        // An exact 1080 by 1920 size makes the RecyclerView create child views for the rows that
        // fit; rows past that height are not children.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
    }

    @Test
    public void aHandedInPaperIsListedAndOpensItsReport() {
        // The answers chosen do not matter here; the returned id is matched against the list and
        // the report intent.
        String reportId = Session.handIn(102, 0, "1021=B", "1022=C");

        StudyRecordFragment records = firstTab(1, StudyRecordFragment.class, f -> !f.mList.isEmpty());
        assertEquals("马克思主义基本原理 第一章", records.mList.get(0).getPaperName());
        assertEquals(reportId, records.mList.get(0).getReportID());

        layOut(records.rvPaper);
        records.rvPaper.getChildAt(0).performClick();
        Intent report = shadowOf(records.getActivity()).getNextStartedActivity();
        assertEquals(TestReportActivity.class.getName(), report.getComponent().getClassName());
        assertEquals(reportId, report.getStringExtra("reportID"));
        assertEquals("moni_linian", report.getStringExtra("tag"));
    }
}
