/*
 * Checks the live class list and provides two helpers that the other live tests reuse. open starts
 * the list and waits until the replay row is shown, so the data is bound before anyone looks up
 * rows. row finds a shown row by its exact title. The test reads each row's status label and
 * checks that tapping the replay opens the media player with the right path, lesson id and name.
 */
package com.zalvetra.graduate.activity;

import static app.Session.runUntil;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.zalvetra.graduate.R;
import com.zalvetra.graduate.TGApplication;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.Session;

@RunWith(RobolectricTestRunner.class)
public class LiveClassListActivityTest {

    @Before
    public void setUp() throws Exception {
        Session.fresh();
        Session.login();
        Session.chooseExam(1, 11, "政治");
        Session.allowPlaybackOnMobileData();
    }

    /** The shown row of this live class. */
    static View row(LiveClassListActivity activity, String liveName) {
        // Only rows currently laid out as children are searched, so a row that is not on screen is
        // not found and null is returned.
        for (int i = 0; i < activity.recyclerview.getChildCount(); i++) {
            View row = activity.recyclerview.getChildAt(i);
            TextView title = row.findViewById(R.id.tv_title);
            // contentEquals compares the title text whatever CharSequence type it is, and rows
            // without tv_title are skipped.
            if (title != null && liveName.contentEquals(title.getText())) {
                return row;
            }
        }
        return null;
    }

    static LiveClassListActivity open() throws InterruptedException {
        LiveClassListActivity activity = Robolectric.buildActivity(LiveClassListActivity.class).setup().get();
        // Waiting for one known row means the adapter has bound its data before callers look up
        // rows.
        runUntil(() -> row(activity, "数学真题讲评（回放）") != null);
        return activity;
    }

    @Test
    public void showsTheLivesWithTheirStatusAndOpensAReplay() throws Exception {
        LiveClassListActivity activity = open();
        List<String> statuses = new ArrayList<>();
        for (String name : new String[]{"政治冲刺直播", "英语作文模板直播", "数学真题讲评（回放）"}) {
            statuses.add(((TextView) row(activity, name).findViewById(R.id.tv_right)).getText().toString());
        }
        // The labels are collected in the same order as the names above, so the first two rows
        // must be live and the replay row must be a replay.
        assertEquals(List.of("直播中", "直播中", "回放"), statuses);

        row(activity, "数学真题讲评（回放）").performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(MediaPlayerActivity.class.getName(), next.getComponent().getClassName());
        // The replay path is aliCdn followed by replay/503/low.m3u8, and the lesson id passed on
        // is 5030.
        assertEquals(TGApplication.aliCdn + "replay/503/low.m3u8", next.getStringExtra("strVideoPath"));
        assertEquals(5030, next.getIntExtra("lesson_id", 0));
        assertEquals("数学真题讲评（回放）", next.getStringExtra("lessonName"));
    }
}
