/*
 * Attaches FindFragment to a bare host activity after starting the local test server and clearing
 * the app prefs. It then polls until the live-status text reads "直播中". The loop sleeps 25 ms
 * between main-looper drains, at most 200 times (about five seconds), so replies arriving on other
 * threads can post back. The assertion then reports the last text seen.
 */
package com.zalvetra.graduate.fragment;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.zalvetra.graduate.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import server.TestServer;

@RunWith(RobolectricTestRunner.class)
public class FindFragmentTest {

    @Test
    public void theFindTabSaysAClassIsLiveNow() throws Exception {
        TestServer.ensureStarted();
        RuntimeEnvironment.getApplication().getSharedPreferences("app_prefs", Context.MODE_PRIVATE).edit().clear().commit();
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        FindFragment find = new FindFragment();
        // commitNow creates the fragment's view before the next line reads it.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, find).commitNow();
        TextView status = find.getView().findViewById(R.id.tv_zhibo);
        for (int i = 0; i < 200 && !"直播中".contentEquals(status.getText()); i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals("直播中", status.getText().toString());
    }
}
