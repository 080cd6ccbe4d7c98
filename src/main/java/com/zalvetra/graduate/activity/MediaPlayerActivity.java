/*
 * Plays one lesson video full screen and keeps the learner's position in step with local storage
 * and the server. initView reads the video addresses, lesson id and start position from the
 * launching Intent. loadPlayRecord then reads the local record and asks the server for its record,
 * handing both to MediaPlayerRecordCallback. The player is configured and started only by
 * initPlayer, which is reached through the static startPlayer helper. Each pause saves position
 * and duration locally and posts them to the server, and the static helpers at the end let the
 * separate listener classes read and change this activity's state.
 */
package com.zalvetra.graduate.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.zalvetra.graduate.R;
import com.zalvetra.graduate.bean.request.LearnRequest;
import com.zalvetra.graduate.bean.result.FeedbackResult;
import com.zalvetra.graduate.bean.result.FreeClassDetailBean;
import com.zalvetra.graduate.customView.FeedBackPopupWindow;
import com.zalvetra.graduate.media.view.ZPlayer;
import com.umeng.socialize.UMShareAPI;

import app.api.ApiClient;
import app.base.BaseMvpActivity;
import data.dao.LearnRecordManager;
import data.model.LearnRecord;
import app.presenter.FeedbackPresenter;
import app.exam.view.FeedbackView;
import app.listener.MediaPlayerFeedbackListener;
import app.listener.MediaPlayerHandler;
import app.listener.MediaPlayerLoadRunnable;
import app.listener.MediaPlayerNoopCallback;
import app.listener.MediaPlayerProgressListener;
import app.listener.MediaPlayerRecordCallback;
import app.util.AppPrefs;
import app.util.LogUtil;
import app.util.ShareManager;
import app.util.ToastUtils;
import app.widget.LoginDialog;

import java.util.ArrayList;
import java.util.List;

public class MediaPlayerActivity extends BaseMvpActivity<FeedbackView, FeedbackPresenter> implements FeedbackView, ZPlayer.PlayerCallback {
    @BindView(R.id.view_m3u8_player)
    public ZPlayer videoItemView;
    @BindView(R.id.muu8_play_layout)
    public RelativeLayout muu8PlayLayout;
    @BindView(R.id.rl_control)
    public RelativeLayout rl_control;//控制层
    public String url = "";
    /**
     * The String extras read in initView replace these empty defaults, and getStringExtra yields
     * null for any extra the Intent lacks.
     */
    public String highPath = "", midPath = "", onePointHalfPath = "", twoPath = "", lessonName;//高清地址
    /**
     * Start position passed to play. onPause overwrites it with the player's current position, and
     * setPlayTime lets listener classes change it.
     */
    public int playTime;//上次播放的时间
    public int lessonId;
    public int videoType;
    /**
     * Changed only through setElapsedTime and decrementElapsedTime, which lowers it by one per
     * call.
     */
    public long elapsedTime;
    public boolean isLocal;
    public int pendingSeek = 0;

    public LoginDialog loadingDialog;

    /**
     * Creates the LoginDialog on first use and reuses it afterwards; the isShowing check keeps a
     * second tap from showing it twice.
     */
    private void showLoadingDialog() {
        if (loadingDialog == null) {
            loadingDialog = new LoginDialog(this);
        }
        if (!loadingDialog.isShowing()) {
            loadingDialog.show();
        }
    }

    /**
     * Opens an empty feedback form for this lesson, with its outcome going to
     * MediaPlayerFeedbackListener; showFeedbackResult opens it when the server reports no earlier
     * feedback.
     */
    private void showFeedbackDialog() {
        FeedBackPopupWindow popupWindow = new FeedBackPopupWindow(mContext, lessonName);
        popupWindow.setCallback(new MediaPlayerFeedbackListener(this));
        popupWindow.show();
    }

    private void showDownloadDialog() {
        ShareManager shareManager = new ShareManager(this);
        String url = "http://m.school.example/share/ky_download.html";
        shareManager.shareWebPage(url, lessonName);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_media_player;
    }

    @Override
    public void initBaseData() {

    }

    @SuppressLint("HandlerLeak")
    public Handler handler = new MediaPlayerHandler(this);
    public ZPlayer.PlayerEventListener playerListener = new MediaPlayerProgressListener(this);

    public LearnRecordManager lessonDao;

    /**
     * All setters run before play, so the player starts with its options, local flag and addresses
     * in place. Autoplay is off and play starts at playTime, so a saved position of 95 resumes at
     * 95 rather than 0. The main url fills both the tp and the normal slot, while highPath and
     * midPath fill the high and super slots.
     */
    private void initPlayer() {
        LogUtil.i(TAG, "url = " + url + "; isLocal = " + isLocal);
        videoItemView.setAutoPlay(false).setShowTitle(false).setShowController(true).setPlayerCallback(this).setScaleType("fitParent").setPlayerEventListener(playerListener).setFullScreenEnabled(true).setTitle(lessonName).setLoadListener(new MediaPlayerLoadRunnable(this));
        videoItemView.setIsLocal(isLocal);
        videoItemView.setTpUrl(url);
        videoItemView.setHighUrl(highPath);
        videoItemView.setSuperURL(midPath);
        videoItemView.setUrl(url);
        videoItemView.play(url, playTime);
    }

    public static String TAG = "MediaPlayerActivity";

    /**
     * 记录或编辑播放记录
     */
    private void recordStudyProgress(int mLessonId, int mTimePosition, int mTotalTime) {
        // Seconds, not milliseconds: 1234567 ms becomes 1234.
        long mTimestamp = System.currentTimeMillis() / 1000;
        LearnRequest.RecordBean recordBean = null;

        // The two records take their numbers in different orders: LearnRecord gets position then
        // total, and RecordBean gets total then position.
        LearnRecord learnRecord = new LearnRecord(mLessonId + "", mTimePosition, mTotalTime, 2, mTimestamp);
        recordBean = new LearnRequest.RecordBean(mLessonId, mTotalTime, mTimePosition, mTimestamp);

        // Written locally before, and apart from, the server post below.
        LearnRecordManager recordDao = new LearnRecordManager();
        // 将记录保存到数据库
        recordDao.saveOrUpdate(learnRecord);

        // Wraps the single record in a list for the AppPrefs user. The post runs on a new thread,
        // and its result is delivered on the main thread to MediaPlayerNoopCallback.
        LearnRequest learnRequest = new LearnRequest(AppPrefs.getUserID());
        List<LearnRequest.RecordBean> learnDoList = new ArrayList<>();
        learnDoList.add(recordBean);
        learnRequest.setRecord(learnDoList);
        ApiClient.getInstance().getApiService().postLearn(learnRequest).subscribeOn(rx.schedulers.Schedulers.newThread()).observeOn(rx.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new MediaPlayerNoopCallback(this));
    }

    @Override
    public boolean isEventBusEnabled() {
        return false;
    }

    /**
     * The local record is read synchronously before the server request starts, and
     * MediaPlayerRecordCallback receives it together with the server reply.
     */
    private void loadPlayRecord() {
        lessonDao = new LearnRecordManager();
        LearnRecord record = lessonDao.query(lessonId + "");
        int userID = AppPrefs.getUserID();
        ApiClient.getInstance().getApiService().getLearnRecord(userID, lessonId).subscribeOn(rx.schedulers.Schedulers.newThread()).observeOn(rx.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new MediaPlayerRecordCallback(this, record));
    }

    @Override
    public void onNoNetwork() {
        ToastUtils.show("无网络链接");
    }

    @Override
    public void onNetworkDisconnected() {
        ToastUtils.show("网络链接断开");
    }

    @Override
    public void onMobileNetwork() {
        ToastUtils.show("当前网络环境是手机网络");
    }

    @Override
    public void onWifiNetwork() {
        ToastUtils.show("当前网络环境是WIFI");
    }

    @Override
    public void initView() {
        // Switches the window to full screen, then reads every extra; missing ints fall back to 0
        // and isLocal falls back to false.
        getWindow().setFlags(
                WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        url = getIntent().getStringExtra("strVideoPath");
        isLocal = getIntent().getBooleanExtra("isLocal", false);
        lessonName = getIntent().getStringExtra("lessonName");
        playTime = getIntent().getIntExtra("currPosition", 0);
        LogUtil.i(TAG, "playTime = " + playTime);

        highPath = getIntent().getStringExtra("highPath");
        midPath = getIntent().getStringExtra("midPath");
        onePointHalfPath = getIntent().getStringExtra("onePointHalfPath");
        twoPath = getIntent().getStringExtra("twoPath");
        lessonId = getIntent().getIntExtra("lesson_id", 0);
        videoType = getIntent().getIntExtra("paras_videotype", 0);

        // Runs last because it queries by lessonId, which must already be read from the Intent.
        loadPlayRecord();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwards the result to UMShareAPI so share flows started from this screen get their
        // outcome.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void initListeners() {
    }

    @Override
    public void initData() {
    }

    @Override
    public boolean isImmersive() {
        return false;
    }

    @Override
    public void onBackPressed() {
        // The player gets first refusal: when its onBackPressed returns true, the activity stays
        // open.
        if (null != videoItemView && videoItemView.onBackPressed()) {
            return;
        }
        super.onBackPressed();
    }

    @OnClick({R.id.iv_back2, R.id.iv_feedback2, R.id.iv_play_again2})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back2:
                onBackPressed();
                break;
            case R.id.iv_feedback2:
                // A guest sees the LoginDialog. For a logged-in user, feedback is loaded by phone
                // and lesson, and the reply arrives in showFeedbackResult.
                if (!AppPrefs.isLoggedIn()) {
                    showLoadingDialog();
                } else {
                    String phone = AppPrefs.getUserPhone();
                    presenter.loadFeedbackList(phone, lessonId, 6, true);
                }
                break;
            case R.id.iv_play_again2:
                // Hides the control layer and restarts the same url from position 0, ignoring
                // playTime.
                rl_control.setVisibility(View.GONE);
                videoItemView.play(url, 0);
                break;
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        if (null != videoItemView) {
            videoItemView.onConfigurationChanged(newConfig);
        }
    }

    @Override
    public void onDestroy() {
        // The player is torn down before the activity's own teardown, and the share API is
        // released last.
        videoItemView.onDestroy();
        super.onDestroy();
        UMShareAPI.get(this).release();
    }

    @Override
    public void onPause() {
        super.onPause();
        if (null != videoItemView) {
            // The isStopped check keeps a stopped player from being paused here or resumed in
            // onResume.
            if (!videoItemView.isStopped) {
                videoItemView.onPause();
            }
            // playTime is updated on every pause, even when nothing is recorded below.
            playTime = videoItemView.getCurrentPosition();//暂停时获取当前时间
            int totalTime = videoItemView.getDuration();//暂停时获取总时长
            // Nothing is saved unless both values are positive; a duration of 0 or a position of 0
            // skips the record.
            if (totalTime > 0 && playTime > 0) {
                LogUtil.i("activity", "当前直播时间 : " + playTime + "总时长" + totalTime);
                LogUtil.i(TAG, "lessonId = " + lessonId + " ; playTime = " + playTime + " ; totalTime = " + totalTime);
                recordStudyProgress(lessonId, playTime, totalTime);
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (null != videoItemView) {
            if (!videoItemView.isStopped) {
                videoItemView.onResume();
            }
        }
    }

    @Override
    public FeedbackPresenter createPresenter() {
        return new FeedbackPresenter();
    }

    @Override
    public void showFeedbackResult(FeedbackResult result, boolean isShow) {
        // Only msgCode "001" is acted on, and any other code is ignored without a message. With
        // isHave 1, the earlier teacher evaluation and feedback are shown in a popup, and only
        // when isShow is true. Otherwise the empty form opens whatever isShow is.
        if (TextUtils.equals(result.getMsgCode(), "001")) {
            FeedbackResult.InfoBean infoBean = result.getInfo();
            if (infoBean.getIsHave() == 1) {
                if (isShow) {
                    FeedBackPopupWindow popupWindow = new FeedBackPopupWindow(mContext, lessonName, infoBean.getTeaEvaluate(), infoBean.getFeedbackContent());
                    popupWindow.show();
                }
            } else {
                showFeedbackDialog();
            }
        }
    }

    @Override
    public void showFreeClassDetail(FreeClassDetailBean result) {
    }

    // 供监听器类访问本页成员
    public static Handler getHandler(MediaPlayerActivity activity) {
        return activity.handler;
    }

    public static long getElapsedTime(MediaPlayerActivity activity) {
        return activity.elapsedTime;
    }

    public static void setElapsedTime(MediaPlayerActivity activity, long elapsedTime) {
        activity.elapsedTime = elapsedTime;
    }

    public static void decrementElapsedTime(MediaPlayerActivity activity) {
        activity.elapsedTime--;
    }

    public static int getLessonId(MediaPlayerActivity activity) {
        return activity.lessonId;
    }

    public static String getLessonName(MediaPlayerActivity activity) {
        return activity.lessonName;
    }

    public static FeedbackPresenter getPresenter(MediaPlayerActivity activity) {
        return activity.presenter;
    }

    public static void setPlayTime(MediaPlayerActivity activity, int playTime) {
        activity.playTime = playTime;
    }

    /**
     * The only route to initPlayer.
     */
    public static void startPlayer(MediaPlayerActivity activity) {
        activity.initPlayer();
    }

    public static void showLoadingDialogFor(MediaPlayerActivity activity) {
        activity.showLoadingDialog();
    }
}
