/*
 * Drives the exam chooser under Robolectric. It waits for the subject list to fill, checks the
 * default selection, and confirms that going back without a choice is refused with a toast. It
 * then switches exam, unselects one subject and submits through the title bar's right button. The
 * asserts read AppPrefs for the stored exam, subject list and first subject, and check that
 * MainActivity is the next started activity. Every step works on the same activity instance, so
 * the order of the steps matters.
 */
package com.zalvetra.graduate.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.zalvetra.graduate.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import app.Session;
import app.util.AppPrefs;

/** The exam and subjects chosen on the chooser are what the app stores and filters by. */
@RunWith(RobolectricTestRunner.class)
public class ChooseExamActivityTest {

    @Before
    public void setUp() {
        Session.fresh();
    }

    @Test
    public void theChosenExamAndSubjectsAreStoredAndTheHomeOpens() {
        ChooseExamActivity screen = Robolectric.buildActivity(ChooseExamActivity.class).setup().get();
        // The list fills asynchronously, so without this wait the child counts below would still
        // be zero.
        Session.waitFor(() -> screen.rvLevel2.getChildCount() > 0);

        // All subjects of the first exam are listed, the first two preselected.
        assertEquals(3, screen.rvLevel2.getChildCount());
        assertTrue(screen.levelTwoList.get(1).isSelecd());
        assertFalse(screen.levelTwoList.get(2).isSelecd());

        // Back before any submit must leave the chooser open, which isFinishing() being false
        // confirms.
        screen.onBackPressed();
        assertEquals("您还未选择参加的考试", ShadowToast.getTextOfLatestToast());
        assertFalse(screen.isFinishing());

        // Another exam switches the subjects; tapping one unselects it.
        screen.rvLevel1.getChildAt(1).performClick();
        // The second exam has two subjects, and the wait lets its load replace the three earlier
        // rows.
        Session.waitFor(() -> screen.rvLevel2.getChildCount() == 2);
        assertEquals("学科综合", screen.levelTwoList.get(1).getDirectoryName());
        // Tapping row 1 unselects it and leaves a single selected subject, which matches the
        // stored list of size 1 with id 21 asserted below.
        screen.rvLevel2.getChildAt(1).performClick();
        screen.tgTitle.findViewById(R.id.tv_right).performClick();

        assertEquals("提交成功", ShadowToast.getTextOfLatestToast());
        assertTrue(AppPrefs.isExamChosen());
        assertEquals(2, AppPrefs.getDirectoryId2());
        assertEquals(1, AppPrefs.getDirectoryList3().size());
        assertEquals(21, AppPrefs.getDirectoryId3());
        assertEquals("外国语", AppPrefs.getDirectoryName3());
        Intent next = shadowOf(screen).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
    }
}
