/*
 * Sends a suggestion of the type behind btnGongnengJianyi through the real submit path and checks
 * two things. The screen must switch to a layout holding btn_finish. The captured server console
 * must show the phone, a type word, a TypeID starting with 2 and the typed text, in that order.
 */
package com.zalvetra.graduate.activity;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.zalvetra.graduate.R;

import java.util.regex.Pattern;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.Session;
import server.ServerConsole;

@RunWith(RobolectricTestRunner.class)
public class FeedBackActivityTest {

    @Test
    public void aSuggestionOfTheChosenTypeReachesTheServerAndTheThanksPageShows() throws Exception {
        Session.freshStart();
        Session.login("13500135005");
        // The console is opened before the submit so that the log line it produces is captured.
        ServerConsole.open();
        FeedBackActivity feedback = Robolectric.buildActivity(FeedBackActivity.class).setup().get();
        Session.click(feedback.btnGongnengJianyi);
        feedback.etYijian.setText("Please add a dark mode");
        Session.click(feedback.btnSubmit);

        // The reply arrives asynchronously, so the test waits until btn_finish can be found.
        Session.waitFor(() -> feedback.findViewById(R.id.btn_finish));
        assertNotNull(feedback.findViewById(R.id.btn_finish));
        // The server logs "[反馈] phone 类型 TypeID：Content".
        assertTrue(ServerConsole.text(), Pattern.compile("13500135005 \\S+ 2\\S+Please add a dark mode").matcher(ServerConsole.text()).find());
    }
}
