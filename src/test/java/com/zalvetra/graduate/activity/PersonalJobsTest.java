/*
 * Checks that edits on PersonalActivity reach the server: a picked image becomes the avatar, and a
 * new nickname is saved. Each test changes the value through the screens, checks AppPrefs and the
 * visible views, then logs in again through nextLogin. That fresh login shows what the server now
 * stores for the account. Results between activities are handed over by hand with
 * shadowOf(...).receiveResult, because each activity is built on its own.
 */
package com.zalvetra.graduate.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import com.zalvetra.graduate.R;
import com.zalvetra.graduate.bean.result.LoginResult;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.util.concurrent.atomic.AtomicReference;

import app.Session;
import app.model.LoginApi;
import app.util.AppPrefs;
import server.ServerConsole;

@RunWith(RobolectricTestRunner.class)
public class PersonalJobsTest {

    @Before
    public void setUp() {
        Session.freshStart();
    }

    /** The account as the server now sends it at the next login. */
    private LoginResult.InfoBean nextLogin(String phone) throws Exception {
        // The console is opened before the code is requested, so the SMS code the server issues
        // for this phone can be read back.
        ServerConsole.open();
        AtomicReference<LoginResult> reply = new AtomicReference<>();
        LoginApi api = new LoginApi();
        api.requestLoginCode(phone).subscribe(r -> { }, Throwable::printStackTrace);
        // waitFor returns the supplier's value once it is no longer null; here that is the code
        // the server recorded for the phone.
        String code = Session.waitFor(() -> ServerConsole.smsCode(phone));
        api.smsLogin(new com.zalvetra.graduate.bean.request.SMSLoginRequest(phone, code, 1038, "", 17, 2))
                .subscribe(reply::set, Throwable::printStackTrace);
        // Blocks until the login reply has been set by the subscriber, then returns only its
        // account info.
        return Session.waitFor(reply::get).getInfo();
    }

    @Test
    public void aPickedImageIsUploadedAndBecomesTheAvatar() throws Exception {
        // Each test logs in with its own phone number, so the account read back at the end holds
        // only that test's change.
        Session.login("13500135001");
        String before = AppPrefs.getHeadPortrait();
        PersonalActivity personal = Robolectric.buildActivity(PersonalActivity.class).setup().get();
        Session.click(personal.findViewById(R.id.activity_personal_head_rl));
        ShadowActivity.IntentForResult picker = shadowOf(personal).getNextStartedActivityForResult();
        // The head row must start an activity for result with request code 188; that same intent
        // is used below to return the picked image.
        assertEquals(188, picker.requestCode);

        File image = new File(personal.getCacheDir(), "picked.jpg");
        // Writes a small file into the app cache directory; its file Uri is returned as the
        // picker's result data.
        Files.write(image.toPath(), new byte[]{(byte) 0xFF, (byte) 0xD8, 1, 2, 3, (byte) 0xFF, (byte) 0xD9});
        shadowOf(personal).receiveResult(picker.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(image)));

        // The supplier yields null while the stored avatar still equals the old one, so this waits
        // until the upload has replaced it.
        String avatar = Session.waitFor(() -> before.equals(AppPrefs.getHeadPortrait()) ? null : AppPrefs.getHeadPortrait());
        assertNotEquals(before, avatar);
        assertEquals("修改成功", ShadowToast.getTextOfLatestToast());
        assertEquals(avatar, nextLogin("13500135001").getImgUrl());
    }

    @Test
    public void aNewNicknameIsSavedAndShownOnThePersonalPage() throws Exception {
        Session.login("13500135002");
        PersonalActivity personal = Robolectric.buildActivity(PersonalActivity.class).setup().get();
        Session.click(personal.findViewById(R.id.activity_personal_name_rl));
        ShadowActivity.IntentForResult edit = shadowOf(personal).getNextStartedActivityForResult();
        ModifyNickNameActivity modify = Robolectric.buildActivity(ModifyNickNameActivity.class, edit.intent).setup().get();
        modify.activityModifyNickNameEt.setText("考研人");
        Session.click(modify.findViewById(R.id.iv_share));

        Session.waitFor(modify::isFinishing);
        assertEquals("考研人", AppPrefs.getNickName());
        // Forwards the result code and intent the nickname screen set when it finished, so
        // PersonalActivity updates its name view from them.
        shadowOf(personal).receiveResult(edit.intent, shadowOf(modify).getResultCode(), shadowOf(modify).getResultIntent());
        assertEquals("考研人", personal.activityPersonalNameTv.getText().toString());
        assertEquals("考研人", nextLogin("13500135002").getNickName());
    }
}
