/*
 * Exercises the settings screen: clearing the cache, the mobile-playback switch, the About and
 * customer-service pages, logout and closing the account. Actions that ask first are confirmed
 * through the shared confirm helper, which taps btn_ok on the latest dialog. Follow-on screens are
 * reached with Session.next. Closing the account is checked on the server by logging in again with
 * the same phone.
 */
package com.zalvetra.graduate.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.view.View;

import com.zalvetra.graduate.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;

import app.Session;
import app.api.ServerConfig;
import app.util.AppPrefs;

@RunWith(RobolectricTestRunner.class)
public class SettingJobsTest {

    @Before
    public void setUp() {
        Session.freshStart();
    }

    /**
     * Fails if the latest dialog is not showing, so a missing confirmation prompt is caught before
     * its OK button is tapped.
     */
    private static void confirm() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        Session.click(dialog.findViewById(R.id.btn_ok));
    }

    @Test
    public void settingsClearTheCacheSwitchMobilePlaybackAndOpenAboutAndCustomerService() throws Exception {
        SettingActivity setting = Robolectric.buildActivity(SettingActivity.class).setup().get();
        File cached = new File(setting.getCacheDir(), "page.tmp");
        // A 2048-byte file gives the cache a non-zero size; after clearing, the file is gone and
        // the size label reads zero bytes.
        Files.write(cached.toPath(), new byte[2048]);
        Session.click(setting.findViewById(R.id.item_clear_cache));
        confirm();
        assertFalse(cached.exists());
        assertEquals("缓存清除完成", ShadowToast.getTextOfLatestToast());
        assertEquals("0.0B", setting.tvCacheSize.getText().toString());

        // After the switch is toggled, the preference reports that playback without Wi-Fi is
        // allowed.
        setting.switchButtonPlay.toggle(false);
        assertTrue(AppPrefs.isNoWifiPlay());

        Session.click(setting.findViewById(R.id.item_about));
        AboutActivity about = Session.next(setting, AboutActivity.class);
        Session.click(about.findViewById(R.id.item_service));
        HtmlLeyuActivity service = Session.next(about, HtmlLeyuActivity.class);
        // The customer-service page must load exactly the chat URL from ServerConfig into its
        // WebView.
        assertEquals(ServerConfig.chatUrl, shadowOf(service.webView).getLastLoadedUrl());
    }

    @Test
    public void logoutClearsTheSessionAndOpensTheLoginGuidance() throws Exception {
        Session.login("13500135003");
        SettingActivity setting = Robolectric.buildActivity(SettingActivity.class).setup().get();
        assertEquals(View.VISIBLE, setting.btnLogout.getVisibility());
        Session.click(setting.btnLogout);
        confirm();

        assertFalse(AppPrefs.isLoggedIn());
        // Logout resets the stored user id to 0 as well as the logged-in flag.
        assertEquals(0, AppPrefs.getUserID());
        Session.next(setting, LoginGuidanceActivity.class);
    }

    @Test
    public void closingTheAccountDeletesItOnTheServerAndLogsOut() throws Exception {
        Session.login("13500135004");
        int userId = AppPrefs.getUserID();
        SettingActivity setting = Robolectric.buildActivity(SettingActivity.class).setup().get();
        Session.click(setting.item_close_account);
        CloseAccountActivity close = Session.next(setting, CloseAccountActivity.class);
        // The close button stays disabled until the confirmation checkbox is ticked.
        assertFalse(close.btnCloseAccount.isEnabled());
        close.ckbConfirm.setChecked(true);
        Session.click(close.btnCloseAccount);
        confirm();

        // The result panel appears only after the server reply, so it is awaited before the apply
        // panel is checked.
        Session.waitFor(() -> close.llResult.getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, close.llApply.getVisibility());
        assertFalse(AppPrefs.isLoggedIn());
        Session.click(close.findViewById(R.id.btn_i_know));
        Session.next(close, LoginGuidanceActivity.class);

        // The account is gone: signing in again with the phone makes a new one.
        Session.login("13500135004");
        assertTrue(AppPrefs.getUserID() != userId);
    }
}
