package app;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.zalvetra.graduate.bean.result.DirectoryListBean;
import com.zalvetra.graduate.bean.result.LoginResult;

import java.util.Collections;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.BooleanSupplier;

import app.model.LoginModel;
import app.util.AppPrefs;
import server.TestServer;

/** Logs in with the seeded account through the app's LoginModel and keeps the session as LoginActivity does. */
public final class SeededLogin {
    public static int login() {
        TestServer.ensureStarted();
        AtomicReference<LoginResult> reply = new AtomicReference<>();
        new LoginModel().login("13800138000", "123456").subscribe(reply::set, Throwable::printStackTrace);
        await(() -> reply.get() != null);
        LoginResult.InfoBean info = reply.get().getInfo();
        AppPrefs.setUserPhone("13800138000");
        AppPrefs.setUserAuthKey(info.getAuthKey());
        AppPrefs.setUserTableId(info.getUserTableId());
        AppPrefs.setNickName(info.getNickName());
        AppPrefs.setLoggedIn(true);
        return AppPrefs.getUserID();
    }

    /** Stores the choice of 考研 / 政治 as ChooseExamActivity does, so MainActivity opens on it. */
    public static void chooseExam() {
        DirectoryListBean.InfoBean subject = new DirectoryListBean.InfoBean();
        subject.setDirectoryID(11);
        subject.setDirectoryName("政治");
        AppPrefs.setDirectoryId2(1);
        AppPrefs.setDirectoryList3(Collections.singletonList(subject));
        AppPrefs.setDirectoryId3(11);
        AppPrefs.setDirectoryName3("政治");
        AppPrefs.setChooseExam(true);
    }

    /** Runs the main looper until the condition holds (the server's replies come back on it), at most 5 s. */
    public static void await(BooleanSupplier done) {
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            try {
                Thread.sleep(25);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
            shadowOf(Looper.getMainLooper()).idle();
        }
    }
}
