/*
 * Exercises the free-class detail screen for a logged-in user with an exam chosen and playback on
 * mobile data allowed. A shared open helper starts the screen for a class id and waits for its
 * lesson list. The tests then play lessons through to the end and check the saved records, rate a
 * played lesson and reopen the rating, and rotate to landscape and back. runUntil returns whether
 * its condition came true, and the test asserts that result wherever the condition is the point
 * being checked.
 */
package com.zalvetra.graduate.activity;

import static app.Session.runUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.res.Configuration;
import android.os.Looper;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import com.zalvetra.graduate.R;
import com.zalvetra.graduate.customView.FeedBackPopupWindow;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.Session;
import app.api.ApiClient;
import app.util.AppPrefs;
import app.widget.LoadingDialog;
import data.dao.LearnRecordManager;

@RunWith(RobolectricTestRunner.class)
public class FreeClassDetailActivityTest {

    /**
     * Runs before every test, because the detail screen loads its data for the logged-in user and
     * the chosen exam.
     */
    @Before
    public void setUp() throws Exception {
        Session.fresh();
        Session.login();
        Session.chooseExam(1, 11, "政治");
        Session.allowPlaybackOnMobileData();
    }

    /**
     * Starts the detail screen for classId with a fixed name and class_type 1, and returns only
     * after datas is non-empty, so callers can read the lessons at once.
     */
    private static FreeClassDetailActivity open(int classId) throws InterruptedException {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), FreeClassDetailActivity.class)
                .putExtra("classid", classId).putExtra("classname", "试听课").putExtra("class_type", 1);
        FreeClassDetailActivity activity = Robolectric.buildActivity(FreeClassDetailActivity.class, intent).setup().get();
        runUntil(() -> !activity.datas.isEmpty());
        return activity;
    }

    @Test
    public void playsTheLessonsInTurnStopsAfterTheLastAndSavesEachRecord() throws Exception {
        FreeClassDetailActivity activity = open(1);
        assertEquals("考研政治 马原精讲（试听）", activity.tvName.getText().toString());
        assertEquals("主讲老师：王老师", activity.tvTeachers.getText().toString());
        assertEquals(2, activity.datas.size());

        // Play starts the first lesson. The wait holds until currentIndex reaches 1, the last of
        // the two lessons, and the looper is idle, meaning playback stopped there instead of
        // moving on.
        activity.ivPlay.performClick();
        assertTrue(runUntil(() -> activity.currentIndex == 1 && shadowOf(Looper.getMainLooper()).isIdle()));
        assertEquals("播放结束", ((TextView) activity.findViewById(R.id.app_video_status)).getText().toString());

        // Each played lesson id has a local record, and the server answers 001 for the second
        // lesson, so each record was both kept locally and sent.
        LearnRecordManager records = new LearnRecordManager();
        assertNotNull(records.query("1001"));
        assertNotNull(records.query("1002"));
        assertEquals("001", ApiClient.getInstance().getApiService().getLearnRecord(AppPrefs.getUserID(), 1002).toBlocking().first().getMsgCode());
    }

    @Test
    public void ratesThePlayedLessonAndLaterShowsTheRating() throws Exception {
        FreeClassDetailActivity activity = open(3);
        activity.ivPlay.performClick();
        runUntil(() -> shadowOf(Looper.getMainLooper()).isIdle());

        activity.findViewById(R.id.btn_feedback).performClick();
        assertTrue(runUntil(() -> shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow() != null));
        // The rating form is a popup window rather than a dialog, so it is read from the
        // application shadow.
        FeedBackPopupWindow form = (FeedBackPopupWindow) shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertEquals("第一讲 极限的定义", form.tvTitle.getText().toString());
        // The child at index 3 is the fourth star, which gives the rating of 4 read back below.
        form.ratingGrade1.getChildAt(3).performClick();
        form.etYijian.setText("例题讲得很清楚");
        form.tvCommit.performClick();
        // Waiting for the loading dialog to clear means the commit request has finished before the
        // form is opened again.
        runUntil(() -> LoadingDialog.loadingDialog == null && shadowOf(Looper.getMainLooper()).isIdle());

        activity.findViewById(R.id.btn_feedback).performClick();
        // A new popup instance must appear, not the old form. It shows the saved rating read-only:
        // 4 stars, the heading followed by the saved text, and no commit button.
        assertTrue(runUntil(() -> shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow() != form));
        FeedBackPopupWindow shown = (FeedBackPopupWindow) shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertEquals(4, (int) shown.ratingGrade1.getStar());
        assertEquals("反馈意见\n\n例题讲得很清楚", shown.etYijian.getText().toString());
        assertEquals(View.GONE, shown.tvCommit.getVisibility());
    }

    @Test
    public void turningBackFromFullScreenLetsTheLayoutRespectTheStatusBarAgain() throws Exception {
        FreeClassDetailActivity activity = open(1);
        // The copy changes only the orientation and keeps every other configuration field as it
        // is.
        Configuration turned = new Configuration(activity.getResources().getConfiguration());
        turned.orientation = Configuration.ORIENTATION_LANDSCAPE;
        activity.onConfigurationChanged(turned);
        runUntil(() -> shadowOf(Looper.getMainLooper()).isIdle());
        // Landscape must set FLAG_LAYOUT_NO_LIMITS, and the portrait check afterwards needs both
        // it and FLAG_FULLSCREEN cleared.
        assertTrue((activity.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS) != 0);

        turned.orientation = Configuration.ORIENTATION_PORTRAIT;
        activity.onConfigurationChanged(turned);
        runUntil(() -> shadowOf(Looper.getMainLooper()).isIdle());
        int flags = activity.getWindow().getAttributes().flags;
        assertEquals(0, flags & (WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS | WindowManager.LayoutParams.FLAG_FULLSCREEN));
    }
}
