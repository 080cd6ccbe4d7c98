/*
 * Covers both login routes from a fresh start. Password login with the privacy box checked must
 * store the session, phone, nickname, a positive user id and a non-empty auth key, and then open
 * the exam chooser. That login must also clear the exam flag set beforehand and empty the subject
 * list. SMS login sends a code and shows a countdown on a disabled button, then logs in with the
 * code the server console recorded for that phone.
 */
package com.zalvetra.graduate.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.Session;
import app.util.AppPrefs;
import server.ServerConsole;

@RunWith(RobolectricTestRunner.class)
public class LoginJobsTest {

    @Before
    public void setUp() {
        Session.freshStart();
    }

    @Test
    public void passwordLoginStoresTheSessionAndOpensTheExamChooser() throws Exception {
        // The flag is set to true first, so isExamChosen() being false later shows that the login
        // cleared it.
        AppPrefs.setChooseExam(true);
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        login.etUserId.setText("13800138000");
        login.etUserKeyword.setText("123456");
        // The two filled fields alone enable the button, before the privacy box is checked.
        assertTrue(login.btnLogin.isEnabled());
        login.cb_yinsi.setChecked(true);
        Session.click(login.btnLogin);

        Session.next(login, ChooseExamActivity.class);
        assertTrue(AppPrefs.isLoggedIn());
        assertEquals("13800138000", AppPrefs.getUserPhone());
        assertEquals("小研", AppPrefs.getNickName());
        assertTrue(AppPrefs.getUserID() > 0);
        assertFalse(AppPrefs.getUserAuthKey().isEmpty());
        assertFalse(AppPrefs.isExamChosen());
        assertTrue(AppPrefs.getDirectoryList3().isEmpty());
    }

    @Test
    public void smsLoginSendsTheCodeCountsDownAndLogsInWithIt() throws Exception {
        // The console is opened before sending so the code it records can be read back below.
        ServerConsole.open();
        SMSLoginActivity sms = Robolectric.buildActivity(SMSLoginActivity.class).setup().get();
        sms.etUserId.setText("13700137000");
        Session.click(sms.btnSend);
        // The button text ends with this suffix only while the countdown runs.
        Session.waitFor(() -> sms.btnSend.getText().toString().endsWith("s重新获取"));
        assertFalse(sms.btnSend.isEnabled());

        sms.etYanzhengma.setText(ServerConsole.smsCode("13700137000"));
        sms.cb_yinsi.setChecked(true);
        Session.click(sms.btnLogin);

        Session.next(sms, ChooseExamActivity.class);
        assertTrue(AppPrefs.isLoggedIn());
        assertEquals("13700137000", AppPrefs.getUserPhone());
        assertTrue(AppPrefs.getUserID() > 0);
    }
}
