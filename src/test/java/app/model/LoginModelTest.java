/*
 * Sends a login with a wrong password through LoginModel to the shared TestServer and checks the
 * reply's message code. The reply is delivered on the main looper, so the test polls up to 200 ×
 * 25 ms, idling the looper each time, until the AtomicReference is filled.
 */
package app.model;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.zalvetra.graduate.bean.result.LoginResult;

import java.util.concurrent.atomic.AtomicReference;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import server.TestServer;

@RunWith(RobolectricTestRunner.class)
public class LoginModelTest {

    @Test
    public void wrongPasswordReachesTheServerAndGetsMsgCode103() throws Exception {
        TestServer.ensureStarted();
        // AtomicReference because the subscriber may set the reply from another thread than the
        // test's.
        AtomicReference<LoginResult> reply = new AtomicReference<>();
        new LoginModel().login("13800138000", "not-the-password").subscribe(reply::set, Throwable::printStackTrace);
        for (int i = 0; i < 200 && reply.get() == null; i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // If no reply arrived in time, reply.get() is null and the test fails on this line with a
        // NullPointerException.
        assertEquals("103", reply.get().getMsgCode());
    }
}
