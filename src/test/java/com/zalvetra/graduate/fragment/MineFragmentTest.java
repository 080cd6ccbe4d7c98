/*
 * Attaches MineFragment to a bare host activity after Session.freshStart, then clicks the study
 * tools row. It checks that the click starts a VIEW intent for the partner app's store page.
 * commitNow makes getView non-null before the click.
 */
package com.zalvetra.graduate.fragment;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.fragment.app.FragmentActivity;

import com.zalvetra.graduate.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.Session;

@RunWith(RobolectricTestRunner.class)
public class MineFragmentTest {

    @Test
    public void studyToolsOpensThePartnerAppInTheStore() {
        Session.freshStart();
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        MineFragment mine = new MineFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, mine).commitNow();

        Session.click(mine.getView().findViewById(R.id.ll_study_utils));

        Intent store = shadowOf(host).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("market://details?id=com.zalvetra.classroom", store.getDataString());
    }
}
