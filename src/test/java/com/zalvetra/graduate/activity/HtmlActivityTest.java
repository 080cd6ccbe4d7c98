/*
 * Opens the web page screen on a URL built before login and checks the JavaScript bridge
 * registered as Purchase. A ToLogin call starts LoginActivity, and the login event reloads the
 * page with the new uid. A downCode call saves the image under Pictures/TGIMG and shows a toast
 * naming that folder. External storage is marked as mounted first, because the download writes
 * there.
 */
package com.zalvetra.graduate.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Environment;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

import app.Session;
import app.api.JsBridge;
import app.api.ServerConfig;
import server.TestServer;

@RunWith(RobolectricTestRunner.class)
public class HtmlActivityTest {

    @Test
    public void pageLoadsAndItsBridgeCallsWork() throws Exception {
        // The test server must be running before the URL is built and the page is loaded.
        TestServer.ensureStarted();
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        // A banner page opened before login: its uid= is still empty.
        String url = ServerConfig.buildUrl(ServerConfig.mobileHost + "/bk/kytest", RuntimeEnvironment.getApplication());
        HtmlActivity html = Robolectric.buildActivity(HtmlActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), HtmlActivity.class).putExtra("webview_url", url)).setup().get();
        assertEquals(url, shadowOf(html.webView).getLastLoadedUrl());
        // The bridge object is taken from the WebView shadow so the test can call its methods
        // directly, as the page script would.
        JsBridge bridge = (JsBridge) shadowOf(html.webView).getJavascriptInterface("Purchase");

        bridge.ToLogin();
        assertEquals(LoginActivity.class.getName(), shadowOf(html).getNextStartedActivity().getComponent().getClassName());

        int userId = Session.login();
        // Posting this tag on the default EventBus makes the screen reload, and the new URL must
        // carry uid= followed by the new id and an ampersand.
        EventBus.getDefault().post("EVENT_TAG_LOGIN_SUCCESS");
        assertTrue(shadowOf(html.webView).getLastLoadedUrl(), shadowOf(html.webView).getLastLoadedUrl().contains("uid=" + userId + "&"));

        // The argument is a JSON object whose url field points at the image on the server.
        bridge.downCode("{\"url\":\"" + ServerConfig.mobileHost + "/files/seed.png\"}");
        // The save finishes off the test's call, so the toast is awaited before it is read.
        Session.waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        File dir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "TGIMG");
        assertEquals("图片已保存至" + dir, ShadowToast.getTextOfLatestToast());
        assertTrue(new File(dir, "seed.png").length() > 0);
    }
}
