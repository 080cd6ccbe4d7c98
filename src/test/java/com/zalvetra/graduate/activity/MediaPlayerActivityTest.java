/*
 * Checks that the replay player resumes from the position the server last recorded. The test first
 * posts a learning record for lesson 5030 through the API client. It then opens the player with
 * the same lesson id and replay path, and expects both playTime and the video view's position to
 * equal the recorded 75000 ms.
 */
package com.zalvetra.graduate.activity;

import static app.Session.runUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import com.zalvetra.graduate.TGApplication;
import com.zalvetra.graduate.bean.request.LearnRequest;

import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.Session;
import app.api.ApiClient;
import app.util.AppPrefs;

@RunWith(RobolectricTestRunner.class)
public class MediaPlayerActivityTest {

    @Before
    public void setUp() throws Exception {
        Session.fresh();
        Session.login();
        Session.chooseExam(1, 11, "政治");
        Session.allowPlaybackOnMobileData();
    }

    @Test
    public void aReplayResumesWhereTheServerSaysItStopped() throws Exception {
        // An earlier session stopped the replay at 75 s of 600 s.
        LearnRequest earlier = new LearnRequest(AppPrefs.getUserID());
        // RecordBean takes the lesson id, the length and the position in milliseconds (600000 and
        // 75000), and the current time in seconds.
        earlier.setRecord(List.of(new LearnRequest.RecordBean(5030, 600000, 75000, System.currentTimeMillis() / 1000)));
        // toBlocking().first() waits for the post to finish, so the record exists before the
        // player asks for it.
        ApiClient.getInstance().getApiService().postLearn(earlier).toBlocking().first();

        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MediaPlayerActivity.class)
                .putExtra("lessonName", "数学真题讲评（回放）").putExtra("strVideoPath", TGApplication.aliCdn + "replay/503/low.m3u8")
                .putExtra("lesson_id", 5030).putExtra("paras_videotype", 1);
        MediaPlayerActivity activity = Robolectric.buildActivity(MediaPlayerActivity.class, intent).setup().get();

        // The stand-in player plays no picture and reaches the end at once: the replay controls show.
        assertTrue(runUntil(() -> activity.rl_control.getVisibility() == View.VISIBLE));
        // playTime and the view's position both equal the record, so the fetched position was
        // applied to the player as well as stored.
        assertEquals(75000, activity.playTime);
        assertEquals(75000, activity.videoItemView.getCurrentPosition());
    }
}
