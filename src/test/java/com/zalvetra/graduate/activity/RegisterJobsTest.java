/*
 * Runs the registration and password-reset paths end to end. The phone is entered on
 * RegisterActivity and the SMS code is read from ServerConsole and typed on CheckSmsCodeActivity.
 * The password is then set on PasswordSettingActivity. The FromType extra given to
 * RegisterActivity must be carried through to PasswordSettingActivity, and it decides which screen
 * follows. Success is confirmed with a separate password login through LoginModel.
 */
package com.zalvetra.graduate.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.zalvetra.graduate.bean.result.LoginResult;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.concurrent.atomic.AtomicReference;

import app.Session;
import app.model.LoginModel;
import app.util.AppPrefs;
import server.ServerConsole;

@RunWith(RobolectricTestRunner.class)
public class RegisterJobsTest {

    @Before
    public void setUp() {
        Session.freshStart();
    }

    /** Sends the code from RegisterActivity and enters it on CheckSmsCodeActivity; returns the password screen. */
    private PasswordSettingActivity verifyPhone(String fromType, String phone) throws Exception {
        ServerConsole.open();
        // FromType is the only extra given; verifyPhone asserts it arrives unchanged on the
        // password screen.
        Intent intent = new Intent().putExtra("FromType", fromType);
        RegisterActivity register = Robolectric.buildActivity(RegisterActivity.class, intent).setup().get();
        register.etPhone.setText(phone);
        Session.click(register.btnRegister);
        CheckSmsCodeActivity check = Session.next(register, CheckSmsCodeActivity.class);
        assertEquals(phone, check.phone);
        // The code is read from the server console right after the send, so ServerConsole.open
        // must come first.
        check.etMsgCode.setText(ServerConsole.smsCode(phone));
        Session.click(check.btnNext);
        PasswordSettingActivity setting = Session.next(check, PasswordSettingActivity.class);
        assertEquals(fromType, setting.fromType);
        return setting;
    }

    private String passwordLogin(String phone, String password) throws Exception {
        AtomicReference<LoginResult> reply = new AtomicReference<>();
        new LoginModel().login(phone, password).subscribe(reply::set, Throwable::printStackTrace);
        // Returns only the reply's message code; both tests expect "001" after the password has
        // been set.
        return Session.waitFor(reply::get).getMsgCode();
    }

    @Test
    public void registerVerifiesTheCodeSetsThePasswordAndLogsIn() throws Exception {
        PasswordSettingActivity setting = verifyPhone("Register", "13900001111");
        setting.etPassword.setText("abc12345");
        setting.etPassword2.setText("abc12345");
        Session.click(setting.btnNext);

        // After registering, the next screen is ChooseExamActivity, and the app is already logged
        // in as the new phone.
        Session.next(setting, ChooseExamActivity.class);
        assertTrue(AppPrefs.isLoggedIn());
        assertEquals("13900001111", AppPrefs.getUserPhone());
        assertTrue(AppPrefs.getUserID() > 0);
        assertEquals("001", passwordLogin("13900001111", "abc12345"));
    }

    @Test
    public void resetPasswordVerifiesTheCodeAndSetsTheNewPassword() throws Exception {
        // Logs in first so the phone already has an account whose password can be reset.
        Session.login("13900002222");
        PasswordSettingActivity setting = verifyPhone("FindPassword", "13900002222");
        setting.etPassword.setText("new-pass1");
        setting.etPassword2.setText("new-pass1");
        Session.click(setting.btnNext);

        // The reset path ends on LoginActivity instead of choosing an exam, which shows FromType
        // steering the flow.
        Session.next(setting, LoginActivity.class);
        assertEquals("001", passwordLogin("13900002222", "new-pass1"));
    }
}
