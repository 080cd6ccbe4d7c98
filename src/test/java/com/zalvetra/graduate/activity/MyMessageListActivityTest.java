/*
 * Checks the message list for a logged-in user. Each of the two messages gets a row, and a
 * pull-to-refresh keeps the same two items. Loading more past the end shows the end-of-list toast,
 * and tapping a row opens HtmlActivity on that message's page.
 */
package com.zalvetra.graduate.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import com.zalvetra.graduate.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import app.Session;
import app.api.ServerConfig;
import app.listener.MessageRefreshListener;
import app.widget.LoadingDialog;

@RunWith(RobolectricTestRunner.class)
public class MyMessageListActivityTest {

    @Test
    public void messagesAreListedRefreshedAndOpened() {
        Session.login();
        MyMessageListActivity messages = Robolectric.buildActivity(MyMessageListActivity.class).setup().get();
        Session.waitFor(() -> messages.mList.size() > 0);
        // Every message has its own row on the screen.
        assertEquals(2, messages.mList.size());
        assertEquals(2, messages.rlv.getChildCount());
        assertEquals("欢迎使用", ((TextView) messages.rlv.getChildAt(1).findViewById(R.id.tv_name)).getText().toString());

        messages.fragmentConsultationPtr.autoRefresh();
        // The refresh has finished once the loading dialog is cleared, and a size of 2 then shows
        // the list was replaced rather than appended to.
        Session.waitFor(() -> LoadingDialog.loadingDialog == null);
        assertEquals(2, messages.mList.size());
        // A new listener is called directly to ask for the next page, and with both messages
        // already loaded only the end toast results.
        new MessageRefreshListener(messages).onLoadMoreBegin(messages.fragmentConsultationPtr);
        assertEquals("到底了~~", ShadowToast.getTextOfLatestToast());

        messages.rlv.getChildAt(1).performClick();
        Intent page = shadowOf(messages).getNextStartedActivity();
        assertEquals(HtmlActivity.class.getName(), page.getComponent().getClassName());
        // Row 1 holds the message with id 1, so its page URL carries id=1 and source=1.
        assertEquals(ServerConfig.mobileHost + "/bk/msg.html?id=1&source=1", page.getStringExtra("webview_url"));
    }
}
