package com.zalvetra.graduate.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.util.function.Supplier;

import app.util.AppPrefs;
import server.ServerConsole;
import server.TestServer;

/** Shared steps of the account tests: a clean start against the test server, waiting for replies, following a started screen. */
public final class Steps {
    public static void freshStart() {
        TestServer.ensureStarted();
        RuntimeEnvironment.getApplication().getSharedPreferences("app_prefs", 0).edit().clear().commit();
        AppPrefs.setAgreeProtocol(true);
        while (shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) { }
    }

    /** A user's tap: the click, then the frame ends (butterknife takes one click per frame). */
    public static void tap(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Idles the main looper until the value is there (the server's reply arrives on it). */
    public static <T> T waitFor(Supplier<T> value) throws InterruptedException {
        for (int i = 0; i < 200; i++) {
            T v = value.get();
            if (v != null && !Boolean.FALSE.equals(v)) return v;
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return value.get();
    }

    /** Waits for the screen that the activity starts, checks its class and opens it with the intent's extras. */
    public static <A extends Activity> A next(Activity from, Class<A> expected) throws InterruptedException {
        Intent intent = waitFor(() -> shadowOf(from).getNextStartedActivity());
        assertNotNull("no screen started from " + from.getClass().getSimpleName(), intent);
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(expected, intent).setup().get();
    }

    /** Logs in (or signs up) the phone through the SMS-code login screen, with the code the server sent. */
    public static void login(String phone) throws InterruptedException {
        ServerConsole.open();
        SMSLoginActivity sms = Robolectric.buildActivity(SMSLoginActivity.class).setup().get();
        sms.etUserId.setText(phone);
        tap(sms.btnSend);
        sms.etYanzhengma.setText(waitFor(() -> ServerConsole.smsCode(phone)));
        sms.cb_yinsi.setChecked(true);
        tap(sms.btnLogin);
        waitFor(AppPrefs::isLoggedIn);
        shadowOf(sms).getNextStartedActivity();
    }
}
