/*
 * Static helpers for the tests, which move work forward by alternating short real sleeps with runs
 * of Robolectric's main looper. The sleeps let the server's threads answer, and the looper runs
 * deliver the replies and posted tasks. fresh or freshStart comes first. Then login and chooseExam
 * fill AppPrefs as the app's own screens would, and next or runUntil advance through the app.
 */
package app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.zalvetra.graduate.activity.SMSLoginActivity;
import com.zalvetra.graduate.bean.result.DirectoryListBean;
import com.zalvetra.graduate.bean.request.TiKuTiJiao;
import com.zalvetra.graduate.bean.result.LoginResult;
import com.zalvetra.graduate.bean.result.TiKuTiJiaoResult;
import com.zalvetra.graduate.bean.result.UserAnswer;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.BooleanSupplier;
import java.util.function.Supplier;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import app.activity.stack.ActivityStack;
import app.model.ExamApi;
import app.model.LoginModel;
import butterknife.internal.DebouncingOnClickListener;
import app.util.AppPrefs;
import server.ServerConsole;
import server.TestServer;

/**
 * Shared test setup: clean prefs, the seeded account logged in through the app's login model (or a phone through the
 * SMS login screen), an exam chosen as the chooser stores it, taps, and waits on the main looper.
 */
public final class Session {
    private Session() { }

    /**
     * Starts the replacement server and clears the app's stored settings and the screens a former
     * test left on the app's activity stack. ButterKnife's click
     * debounce is re-armed: its re-enable runnable dies with the looper of a test that ended right
     * after a click.
     */
    public static void fresh() {
        TestServer.ensureStarted();
        try {
            // The field is static, hence setBoolean on null; if the field is missing, the test
            // fails with an AssertionError.
            Field enabled = DebouncingOnClickListener.class.getDeclaredField("enabled");
            enabled.setAccessible(true);
            enabled.setBoolean(null, true);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
        // The activity stack is cleared first. The prefs are then written with commit, which is
        // synchronous, so the next read in the test sees them empty.
        ActivityStack.getInstance().exitApp();
        RuntimeEnvironment.getApplication().getSharedPreferences("app_prefs", Context.MODE_PRIVATE).edit().clear().commit();
    }

    /** The clean start of the account tests: fresh(), the protocol agreed, and no screen left that a former test started. */
    public static void freshStart() {
        fresh();
        AppPrefs.setAgreeProtocol(true);
        // getNextStartedActivity pops one queued intent per call, so this loop drains the queue;
        // next() then sees only screens that this test starts.
        while (shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) { }
    }

    /** Logs in with the seeded account and stores the session as LoginActivity does. Returns the user id. */
    public static int login() {
        TestServer.ensureStarted();
        AtomicReference<LoginResult> reply = new AtomicReference<>();
        // An error is only printed. The reply then stays null, waitFor gives up at its limit, and
        // getInfo below throws a NullPointerException.
        new LoginModel().login("13800138000", "123456").subscribe(reply::set, Throwable::printStackTrace);
        waitFor(() -> reply.get() != null);
        AppPrefs.setUserPhone("13800138000");
        AppPrefs.setUserAuthKey(reply.get().getInfo().getAuthKey());
        AppPrefs.setUserTableId(reply.get().getInfo().getUserTableId());
        AppPrefs.setNickName(reply.get().getInfo().getNickName());
        AppPrefs.setLoggedIn(true);
        // The id is read back from AppPrefs after the stores above, not taken from the reply.
        return AppPrefs.getUserID();
    }

    /** Logs in (or signs up) the phone through the SMS-code login screen, with the code the server sent. */
    public static void login(String phone) {
        ServerConsole.open();
        SMSLoginActivity sms = Robolectric.buildActivity(SMSLoginActivity.class).setup().get();
        sms.etUserId.setText(phone);
        click(sms.btnSend);
        // The code is polled from ServerConsole until it is non-null for this phone.
        sms.etYanzhengma.setText(waitFor(() -> ServerConsole.smsCode(phone)));
        sms.cb_yinsi.setChecked(true);
        click(sms.btnLogin);
        waitFor(AppPrefs::isLoggedIn);
        // Pops the screen that the login started, so a later next() does not pick it up.
        shadowOf(sms).getNextStartedActivity();
    }

    /** Lets the players start on mobile data, as the user allows in the settings. */
    public static void allowPlaybackOnMobileData() {
        AppPrefs.setNoWifiPlay(true);
    }

    /** Stores exam dir2 with the one subject dir3 as the exam chooser does. */
    public static void chooseExam(int dir2, int dir3, String name3) {
        DirectoryListBean.InfoBean subject = new DirectoryListBean.InfoBean();
        subject.setDirectoryID(dir3);
        subject.setDirectoryName(name3);
        List<DirectoryListBean.InfoBean> list = new ArrayList<>();
        list.add(subject);
        AppPrefs.setDirectoryId2(dir2);
        AppPrefs.setDirectoryList3(list);
        AppPrefs.setDirectoryId3(dir3);
        AppPrefs.setDirectoryName3(name3);
        AppPrefs.setChooseExam(true);
    }

    /**
     * Hands in a paper through the app's exam model as the exam screen does; replies are
     * "sbjId=letters". Returns the report id.
     */
    public static String handIn(int paperId, int typeId, String... replies) {
        List<UserAnswer.LstTExamSubjectsBean> answers = new ArrayList<>();
        for (String reply : replies) {
            UserAnswer.LstTExamSubjectsBean answer = new UserAnswer.LstTExamSubjectsBean();
            // A reply of "12=AB" gives subject 12 with answer AB. A reply without '=' throws
            // ArrayIndexOutOfBoundsException, and a non-numeric id throws NumberFormatException.
            answer.setSbjId(Integer.parseInt(reply.split("=")[0]));
            answer.setReplyAnswer(reply.split("=")[1]);
            answers.add(answer);
        }
        TiKuTiJiao paper = new TiKuTiJiao();
        paper.setPaperID(paperId);
        paper.setTypeId(typeId);
        paper.setSaveStatus(1);
        // The user and subject come from AppPrefs, so login and chooseExam must run first.
        paper.setUserID(AppPrefs.getUserID());
        paper.setESubjectId(AppPrefs.getDirectoryId3());
        paper.setLstTExamSubjects(answers);
        AtomicReference<TiKuTiJiaoResult> reply = new AtomicReference<>();
        new ExamApi().submitExam(paper).subscribe(reply::set, Throwable::printStackTrace);
        waitFor(() -> reply.get() != null);
        return reply.get().getInfo();
    }

    /** Taps a view bound by ButterKnife, then lets its one-tap-per-frame guard reset. */
    public static void click(View view) {
        view.performClick();
        // idle runs every task that is due now, including ButterKnife's posted re-enable, so the
        // next click is not swallowed.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Lets replies and delayed posts come back on the main looper until the condition holds (at most 10 s). */
    public static void waitFor(BooleanSupplier condition) {
        // Up to 400 rounds, each with 25 ms of real sleep and 25 ms of looper time, which is 10 s
        // of each. On timeout it returns quietly, so callers must check the condition themselves.
        for (int i = 0; i < 400 && !condition.getAsBoolean(); i++) {
            try {
                Thread.sleep(25);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
            // idleFor advances the looper's clock, so tasks posted with a delay also become due.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(25));
        }
    }

    /** As waitFor(condition), until the value is there (not null, not false); returns the last value seen. */
    public static <T> T waitFor(Supplier<T> value) {
        AtomicReference<T> seen = new AtomicReference<>();
        waitFor(() -> {
            seen.set(value.get());
            // A false value counts as absent, so a Supplier<Boolean> waits until it is true; after
            // a timeout the result may be null or false.
            return seen.get() != null && !Boolean.FALSE.equals(seen.get());
        });
        return seen.get();
    }

    /** Waits for the screen that the activity starts, checks its class and opens it with the intent's extras. */
    public static <A extends Activity> A next(Activity from, Class<A> expected) {
        Intent intent = waitFor(() -> shadowOf(from).getNextStartedActivity());
        assertNotNull("no screen started from " + from.getClass().getSimpleName(), intent);
        // A null intent fails here with the source screen's name, rather than as a
        // NullPointerException on the next line.
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        // setup drives the new activity through create, start and resume, using the intent's
        // extras.
        return Robolectric.buildActivity(expected, intent).setup().get();
    }

    /**
     * Runs the main looper one task at a time, pausing for the server's replies, until done holds, for at most 10 s:
     * the player stand-in completes at once, so a player that keeps starting keeps the looper busy.
     */
    public static boolean runUntil(BooleanSupplier done) throws InterruptedException {
        for (long end = System.currentTimeMillis() + 10_000; !done.getAsBoolean() && System.currentTimeMillis() < end; ) {
            Thread.sleep(5);
            // runOneTask takes just one queued task, so done is checked between tasks and the
            // real-time deadline is kept.
            shadowOf(Looper.getMainLooper()).runOneTask();
        }
        // done is checked once more after the deadline, so the caller can assert on the result.
        return done.getAsBoolean();
    }
}
