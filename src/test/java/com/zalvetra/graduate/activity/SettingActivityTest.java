/*
 * Sets the need-upgrade flag, checks that the settings screen shows the upgrade marker, then taps
 * check-upgrade. It waits for the server's reply toast and checks that the flag has been cleared
 * in AppPrefs.
 */
package com.zalvetra.graduate.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.view.View;

import com.zalvetra.graduate.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import app.Session;
import app.util.AppPrefs;

@RunWith(RobolectricTestRunner.class)
public class SettingActivityTest {

    @Test
    public void checkUpgradeAsksTheServerAndFindsTheAppCurrent() {
        Session.login();
        // Set before the activity is built, so the marker's visibility is decided from this value
        // when the screen starts.
        AppPrefs.setNeedUpgrade(true);
        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
        assertEquals(View.VISIBLE, settings.ivNeedUpgrade.getVisibility());

        settings.findViewById(R.id.item_check_upgrade).performClick();
        // Any toast ends the wait; the next line then checks which text it carries.
        Session.waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("已是最新版本", ShadowToast.getTextOfLatestToast());
        assertFalse(AppPrefs.isNeedUpgrade());
    }
}
