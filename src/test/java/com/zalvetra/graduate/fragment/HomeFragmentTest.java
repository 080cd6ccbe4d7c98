package com.zalvetra.graduate.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;

import com.zalvetra.graduate.activity.MainActivity;
import com.zalvetra.graduate.bean.result.LunBoBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowEnvironment;

import java.io.File;
import java.util.Collections;

import app.SeededLogin;
import app.util.AppPrefs;

@RunWith(RobolectricTestRunner.class)
public class HomeFragmentTest {

    @Test
    public void pdfBannerDownloadsTheFileAndSharesIt() throws Exception {
        SeededLogin.login();
        SeededLogin.chooseExam();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        HomeFragment home = (HomeFragment) main.mList.get(0);
        SeededLogin.await(() -> home.bannerList.size() > 2);
        // A device with its storage mounted and the main screen on top, which the share waits for.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        ActivityManager.RunningTaskInfo task = new ActivityManager.RunningTaskInfo();
        task.topActivity = new ComponentName(main, MainActivity.class);
        shadowOf((ActivityManager) main.getSystemService(Context.ACTIVITY_SERVICE)).setTasks(Collections.singletonList(task));

        int pdf = -1;
        for (int i = 0; i < home.bannerList.size(); i++) if (home.bannerList.get(i).getLinkType() == 6) pdf = i;
        LunBoBean.InfoBean banner = home.bannerList.get(pdf);
        home.OnBannerClick(pdf);
        SeededLogin.await(() -> !AppPrefs.getString(banner.getNewSrc()).isEmpty());

        File saved = new File(AppPrefs.getString(banner.getNewSrc()));
        assertEquals(banner.getNewTitle() + ".pdf", saved.getName());
        assertTrue(new String(java.nio.file.Files.readAllBytes(saved.toPath()), "ISO-8859-1").startsWith("%PDF"));
        Intent chooser = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        Uri uri = send.getParcelableExtra(Intent.EXTRA_STREAM);
        assertEquals("content", uri.getScheme());
        assertTrue(main.getContentResolver().openInputStream(uri).read() == '%');
    }
}
