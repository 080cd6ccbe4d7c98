/*
 * Exercises HomeFragment inside a real MainActivity. With a chosen subject, the home shows the
 * title, countdown, weekly study days, three banners and free classes; it opens banner links with
 * user parameters and switches subject through the popup. Without a chosen exam, the popup holds
 * only the entry to the exam chooser. The two study buttons open screens with different TiKU_TYPE
 * values, and a PDF banner downloads its file and shares it. Session.fresh in setUp resets state,
 * so each test decides its own login and exam.
 */
package com.zalvetra.graduate.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.app.ActivityManager;
import android.content.ComponentName;
import android.content.Context;
import android.net.Uri;
import android.os.Environment;
import com.zalvetra.graduate.bean.result.LunBoBean;
import org.robolectric.shadows.ShadowEnvironment;
import java.io.File;
import java.util.Collections;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zalvetra.graduate.R;
import com.zalvetra.graduate.activity.ChooseExamActivity;
import com.zalvetra.graduate.activity.MainActivity;
import com.zalvetra.graduate.bean.result.DirectoryListBean;

import java.util.Arrays;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.Session;
import app.util.AppPrefs;

/** The home dashboard of the chosen subject, its subject switch, and the home without a chosen exam. */
@RunWith(RobolectricTestRunner.class)
public class HomeFragmentTest {

    @Before
    public void setUp() {
        Session.fresh();
    }

    /**
     * Builds the main screen and takes its first fragment as the home. It then waits until the
     * home is resumed and has classes, countdown text and banner images, so callers can assert
     * without further waits.
     */
    private static HomeFragment home() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        HomeFragment home = (HomeFragment) main.mList.get(0);
        Session.waitFor(() -> home.isResumed() && !home.datas.isEmpty() && home.tv_exam_countdown.getText().length() > 0 && !home.bannerImageUrls.isEmpty());
        return home;
    }

    /**
     * Only the id and name are set, which is all the popup reads here.
     */
    private static DirectoryListBean.InfoBean subject(int id, String name) {
        DirectoryListBean.InfoBean bean = new DirectoryListBean.InfoBean();
        bean.setDirectoryID(id);
        bean.setDirectoryName(name);
        return bean;
    }

    @Test
    public void showsTheChosenSubjectWithCountdownStudyDaysBannerAndFreeClassesAndSwitchesSubject() {
        Session.login();
        Session.chooseExam(1, 11, "政治");
        // Stores two chosen subjects, so the popup lists them plus the more-subjects entry; the
        // count of 3 below relies on this.
        AppPrefs.setDirectoryList3(Arrays.asList(subject(11, "政治"), subject(12, "英语一")));
        HomeFragment home = home();

        assertEquals("政治", home.tvTitle.getText().toString());
        assertTrue(home.tv_exam_countdown.getText().toString().matches("距离考试还有\\d+天"));
        assertEquals("本周已学习1天", home.tv_study_time.getText().toString());
        assertEquals(3, home.bannerImageUrls.size());
        assertEquals("考研政治 马原精讲（试听）", home.datas.get(0).getClassName());
        assertEquals(View.VISIBLE, home.rvClasses.getVisibility());
        // A web banner opens its page for this user.
        home.OnBannerClick(1);
        Intent page = opened((MainActivity) home.getActivity());
        // The url must begin with the banner's link followed by the uid and source query;
        // startsWith allows further parameters after it.
        assertTrue(page.getStringExtra("webview_url").startsWith(home.bannerList.get(1).getNewSrc() + "?uid=" + AppPrefs.getUserTableId() + "&source=17"));
        // A link with escaped characters opens as it is.
        LunBoBean.InfoBean web = home.bannerList.get(1);
        // Appends a percent-escaped fragment; the check below expects the escapes kept unchanged
        // in the opened url.
        web.setNewSrc(web.getNewSrc() + "#%E9%A6%96%E9%A1%B5");
        home.OnBannerClick(1);
        assertTrue(opened((MainActivity) home.getActivity()).getStringExtra("webview_url").startsWith(web.getNewSrc() + "?uid="));

        // The subject popup lists the chosen subjects and "更多科目"; picking one switches the home.
        home.getView().findViewById(R.id.iv_xiala).performClick();
        assertTrue(home.classPopup.isShowing());
        RecyclerView list = home.recyclerView;
        // No window lays out the popup's list here, so it is measured and laid out by hand to
        // create its item views; AT_MOST lets its height follow its rows.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, 1920);
        assertEquals(3, list.getChildCount());
        // Index 1 is the second chosen subject, id 12; the wait ends when the class list has
        // reloaded for it.
        list.getChildAt(1).performClick();
        Session.waitFor(() -> home.datas.get(0).getClassName().startsWith("考研英语"));
        assertEquals("英语一", home.tvTitle.getText().toString());
        assertEquals(12, AppPrefs.getDirectoryId3());
        assertEquals("考研英语 长难句入门（试听）", home.datas.get(0).getClassName());
    }

    @Test
    public void withoutAChosenExamTheHomeOpensAndItsPopupLeadsToTheExamChooser() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        HomeFragment home = (HomeFragment) main.mList.get(0);
        // Only the home and its countdown are awaited here, since nothing was chosen or logged in.
        Session.waitFor(() -> home.isResumed() && home.tv_exam_countdown.getText().length() > 0);

        assertTrue(home.tv_exam_countdown.getText().toString().matches("距离考试还有\\d+天"));
        // With no chosen subjects, the popup items hold only the more-subjects entry.
        assertEquals(1, home.items.size());
        assertEquals("更多科目", home.items.get(0).getDirectoryName());
        home.tvTitle.performClick();
        RecyclerView list = home.recyclerView;
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, 1920);
        // The single row is that entry, and its click starts ChooseExamActivity.
        list.getChildAt(0).performClick();
        assertEquals(ChooseExamActivity.class.getName(), opened(main).getComponent().getClassName());
    }

    @Test
    public void myWrongQuestionsOpensTheWrongQuestionBookAndAnswerRecordsTheRecords() {
        Session.chooseExam(1, 11, "政治");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        HomeFragment home = (HomeFragment) main.mList.get(0);
        Session.waitFor(home::isResumed);

        assertEquals("我的错题", ((TextView) home.getView().findViewById(R.id.tv_wodecuoti)).getText().toString());
        Session.click(home.getView().findViewById(R.id.tv_wodecuoti));
        // The two buttons differ in the TiKU_TYPE extra they pass: 3 for wrong questions and 1 for
        // answer records.
        assertEquals(3, opened(main).getIntExtra("TiKU_TYPE", 0));
        assertEquals("答题记录", ((TextView) home.getView().findViewById(R.id.tv_datijilu)).getText().toString());
        Session.click(home.getView().findViewById(R.id.tv_datijilu));
        assertEquals(1, opened(main).getIntExtra("TiKU_TYPE", 0));
    }

    /** The next screen started, past the permission request. */
    private static Intent opened(MainActivity main) {
        // Pops started intents until one has a component, so callers must have started a screen
        // before calling.
        Intent next = shadowOf(main).getNextStartedActivity();
        while (next.getComponent() == null) next = shadowOf(main).getNextStartedActivity();
        return next;
    }

    @Test
    public void pdfBannerDownloadsTheFileAndSharesIt() throws Exception {
        Session.login();
        Session.chooseExam(1, 11, "政治");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        HomeFragment home = (HomeFragment) main.mList.get(0);
        // More than two banners means the list has loaded far enough to include the PDF one.
        Session.waitFor(() -> home.bannerList.size() > 2);
        // A device with its storage mounted and the main screen on top, which the share waits for.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        ActivityManager.RunningTaskInfo task = new ActivityManager.RunningTaskInfo();
        task.topActivity = new ComponentName(main, MainActivity.class);
        // The share step checks the running task's top activity, so a single task with
        // MainActivity on top is set.
        shadowOf((ActivityManager) main.getSystemService(Context.ACTIVITY_SERVICE)).setTasks(Collections.singletonList(task));

        int pdf = -1;
        // Keeps the index of the last banner whose link type is 6.
        for (int i = 0; i < home.bannerList.size(); i++) if (home.bannerList.get(i).getLinkType() == 6) pdf = i;
        LunBoBean.InfoBean banner = home.bannerList.get(pdf);
        home.OnBannerClick(pdf);
        // The download records the saved path in prefs under the banner link, so a non-empty value
        // means the file has been written.
        Session.waitFor(() -> !AppPrefs.getString(banner.getNewSrc()).isEmpty());

        File saved = new File(AppPrefs.getString(banner.getNewSrc()));
        assertEquals(banner.getNewTitle() + ".pdf", saved.getName());
        // ISO-8859-1 maps each byte to one char, so the file header can be compared as text.
        assertTrue(new String(java.nio.file.Files.readAllBytes(saved.toPath()), "ISO-8859-1").startsWith("%PDF"));
        Intent chooser = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        Uri uri = send.getParcelableExtra(Intent.EXTRA_STREAM);
        // The shared file travels as a content uri, and reading its first byte through the
        // resolver shows the uri serves the saved file.
        assertEquals("content", uri.getScheme());
        assertTrue(main.getContentResolver().openInputStream(uri).read() == '%');
    }
}
