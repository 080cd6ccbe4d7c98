package com.zalvetra.graduate.activity;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import com.zalvetra.graduate.bean.result.LoginResult;

import java.util.concurrent.atomic.AtomicReference;
import java.util.function.BooleanSupplier;

import org.robolectric.RuntimeEnvironment;

import app.model.LoginModel;
import app.util.AppPrefs;
import server.TestServer;

/** Shared setup of the class and live tests: the seeded account logged in, and a bounded main looper. */
final class ClassJobsSupport {
    private ClassJobsSupport() {
    }

    /** Logs in through the app's login model and stores the reply as LoginActivity does; exam 考研 / 政治 chosen, playback on mobile data allowed. */
    static void login() throws InterruptedException {
        TestServer.ensureStarted();
        RuntimeEnvironment.getApplication().getSharedPreferences("app_prefs", Context.MODE_PRIVATE).edit().clear().commit();
        AtomicReference<LoginResult> reply = new AtomicReference<>();
        new LoginModel().login("13800138000", "123456").subscribe(reply::set, Throwable::printStackTrace);
        runUntil(() -> reply.get() != null);
        AppPrefs.setUserPhone("13800138000");
        AppPrefs.setUserTableId(reply.get().getInfo().getUserTableId());
        AppPrefs.setNickName(reply.get().getInfo().getNickName());
        AppPrefs.setLoggedIn(true);
        AppPrefs.setDirectoryId2(1);
        AppPrefs.setDirectoryId3(11);
        AppPrefs.setNoWifiPlay(true);
    }

    /**
     * Runs the main looper one task at a time, pausing for the server's replies, until done holds, for at most 10 s:
     * the player stand-in completes at once, so a player that keeps starting keeps the looper busy.
     */
    static boolean runUntil(BooleanSupplier done) throws InterruptedException {
        for (long end = System.currentTimeMillis() + 10_000; !done.getAsBoolean() && System.currentTimeMillis() < end; ) {
            Thread.sleep(5);
            shadowOf(Looper.getMainLooper()).runOneTask();
        }
        return done.getAsBoolean();
    }
}
