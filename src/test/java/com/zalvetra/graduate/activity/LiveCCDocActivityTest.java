/*
 * Robolectric tests of the live-class room. The first test opens a live row from the list activity
 * and checks the intent that starts LiveCCDocActivity. It then builds that activity from the same
 * intent, sends a chat line and looks for it among the room's texts. The second test asks
 * UserModel for a live's profile and checks its show-count flag.
 */
package com.zalvetra.graduate.activity;

import static app.Session.runUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.zalvetra.graduate.R;
import com.zalvetra.graduate.bean.result.MultipleResult;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.Session;
import app.model.UserModel;

@RunWith(RobolectricTestRunner.class)
public class LiveCCDocActivityTest {

    @Before
    public void setUp() throws Exception {
        Session.fresh();
        Session.login();
        Session.chooseExam(1, 11, "政治");
        Session.allowPlaybackOnMobileData();
    }

    @Test
    public void aCcLiveLogsInOpensTheRoomAndItsChatMessageComesBack() throws Exception {
        LiveClassListActivity list = LiveClassListActivityTest.open();
        LiveClassListActivityTest.row(list, "英语作文模板直播").performClick();
        // peekNextStartedActivity only looks at the pending intent, so polling it leaves the
        // intent in place for the next line to take.
        assertTrue(runUntil(() -> shadowOf(list).peekNextStartedActivity() != null));
        Intent next = shadowOf(list).getNextStartedActivity();
        assertEquals(LiveCCDocActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("502", next.getStringExtra("LiveId"));
        LiveCCDocActivity room = Robolectric.buildActivity(LiveCCDocActivity.class, next).setup().get();
        // The result is not asserted here, so this line only waits for queued main-looper work
        // before the room is used.
        runUntil(() -> shadowOf(Looper.getMainLooper()).isIdle());

        ((TextView) room.findViewById(R.id.live_chat_input)).setText("老师好");
        room.findViewById(R.id.live_chat_send).performClick();
        runUntil(() -> shadowOf(Looper.getMainLooper()).isIdle());
        // The list holds each TextView's whole text, so a view must read exactly this string; a
        // longer text that merely contains it does not match.
        assertTrue(texts(room.chatPage).contains("小研：老师好"));
    }

    @Test
    public void theRoomProfileSaysWhenTheUserCountShows() throws Exception {
        AtomicReference<MultipleResult> reply = new AtomicReference<>();
        // If the call fails, the error is only printed and reply stays null, so the wait below
        // returns false and the assertion fails.
        new UserModel().getMultipleResult("501").subscribe(reply::set, Throwable::printStackTrace);
        assertTrue(runUntil(() -> reply.get() != null));
        assertTrue(reply.get().getInfo().getIsShowCount());
    }

    /**
     * Walks the tree depth first, adding a view's own text before its children's. The loop
     * condition stops at once for a view that is not a ViewGroup.
     */
    private static List<String> texts(View view) {
        List<String> out = new ArrayList<>();
        if (view instanceof TextView) {
            out.add(((TextView) view).getText().toString());
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            out.addAll(texts(((ViewGroup) view).getChildAt(i)));
        }
        return out;
    }
}
