/*
 * Shows a free class: it loads the lesson list from the presenter, fills a list and the player's
 * episode list, and plays lessons through ZPlayer. playLesson is the single point that sets the
 * current lesson, its lesson id and its three stream URLs, and it starts playback at playPosition.
 * onPause captures the position and length, then saves and submits a learn record. Feedback first
 * asks the presenter for the existing feedback; showFeedbackResult then either shows the earlier
 * answer or opens an entry popup. Static helpers expose state and private methods to the handler
 * and listener classes, which can change startTime, playPosition and the current lesson from
 * outside.
 */
package com.zalvetra.graduate.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Color;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zalvetra.graduate.R;
import com.zalvetra.graduate.TGApplication;
import com.zalvetra.graduate.bean.request.LearnRequest;
import com.zalvetra.graduate.bean.result.FeedbackResult;
import com.zalvetra.graduate.bean.result.FreeClassDetailBean;
import com.zalvetra.graduate.customView.FeedBackPopupWindow;
import com.zalvetra.graduate.media.view.ZPlayer;
import com.umeng.socialize.UMShareAPI;

import app.adapter.LessonAdapter;
import app.api.ServerConfig;
import app.base.BaseMvpActivity;
import app.base.BasePresenter;
import app.listener.FreeClassAutoPlayTask;
import app.listener.FreeClassDetailHandler;
import app.listener.FreeClassDetailListener;
import app.listener.FreeClassEpisodeItemClickListener;
import app.listener.FreeClassExitDialogListener;
import app.listener.FreeClassNoopListener;
import app.listener.FreeClassPlayerErrorListener;
import app.listener.FreeClassPlayerInfoListener;
import app.listener.FreeClassProgressListener;
import app.listener.FreeClassScreenListener;
import app.listener.FeedbackSubmitListener;
import app.presenter.FeedbackPresenter;
import app.exam.view.FeedbackView;
import app.player.list.ItemSelectCallback;
import app.player.list.PlayerListBean;
import data.dao.LearnRecordManager;
import data.model.LearnRecord;
import app.util.AppPrefs;
import app.util.LogUtil;
import app.util.ToastUtils;
import app.util.ShareManager;
import app.util.statusbar.StatusBarUtils;
import app.widget.CustomDialog;
import app.widget.LoginDialog;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 免费课课程详情
 */
public class FreeClassDetailActivity extends BaseMvpActivity<FeedbackView, FeedbackPresenter> implements FeedbackView, ZPlayer.PlayerCallback {
    @BindView(R.id.free_layout)
    public LinearLayout freeLayout;
    @BindView(R.id.free_relative)
    public RelativeLayout freeRelative;
    @BindView(R.id.tv_name)
    public TextView tvName;
    @BindView(R.id.tv_teachers)
    public TextView tvTeachers;
    @BindView(R.id.list_view_vedio)
    public ListView listViewVedio;
    @BindView(R.id.view_m3u8_player)
    public ZPlayer videoItemView;
    @BindView(R.id.iv_play)
    public ImageView ivPlay;
    public final String TAG = "FreeClassDetailActivity";
    /**
     * 课程id
     */
    public int classId;
    public String className;
    public int classType;
    public String url;
    public String highUrl;
    /**
     * Start position that playLesson passes to the player. It is not reset between lessons;
     * showFreeClassDetail sets it to the resume point, and onPause overwrites it with the player's
     * position.
     */
    public int playPosition;
    public String superUrl;
    public LoginDialog loadingDialog;
    public PopupWindow popupWindow;
    public int lessonId;
    /**
     * Index into datas of the lesson now playing, set only in playLesson. It stays -1 until a
     * lesson starts, and the feedback click is ignored while it is -1 because the feedback popups
     * index datas with it.
     */
    public int currentIndex = -1;
    /**
     * This is the same list object the adapter holds, and showFreeClassDetail refills it in place
     * so the adapter keeps seeing it.
     */
    public ArrayList<FreeClassDetailBean.InfoBean.LessonListBean> datas;
    public LessonAdapter adapter;
    public JSONObject jsonObject;
    /**
     * Changed only through the static helpers below, by the handler and listener classes.
     */
    public long startTime;
    public LearnRecordManager learnRecordManager;
    public int playMode = 0;
    public int duration;
    public String date;
    public String lessonTitle;
    public String lessonDescription;

    /**
     * Static accessors through which the handler and listener classes read and change this
     * activity's state.
     */
    public static Handler getHandler(FreeClassDetailActivity activity) {
        return activity.handler;
    }

    public static long getStartTime(FreeClassDetailActivity activity) {
        return activity.startTime;
    }

    /**
     * Post-decrement: with startTime 10 it returns 10 and leaves 9 in the field.
     */
    public static long decrementStartTime(FreeClassDetailActivity activity) {
        return activity.startTime--;
    }

    public static long setStartTime(FreeClassDetailActivity activity, long startTime) {
        activity.startTime = startTime;
        return startTime;
    }

    public static int getCurrentIndex(FreeClassDetailActivity activity) {
        return activity.currentIndex;
    }

    public static int getPlayPosition(FreeClassDetailActivity activity) {
        return activity.playPosition;
    }

    public static int setPlayPosition(FreeClassDetailActivity activity, int playPosition) {
        activity.playPosition = playPosition;
        return playPosition;
    }

    public static int getLessonId(FreeClassDetailActivity activity) {
        return activity.lessonId;
    }

    public static ArrayList<FreeClassDetailBean.InfoBean.LessonListBean> getDatas(FreeClassDetailActivity activity) {
        return activity.datas;
    }

    public static int getClassType(FreeClassDetailActivity activity) {
        return activity.classType;
    }

    public static BasePresenter getPresenter(FreeClassDetailActivity activity) {
        return activity.presenter;
    }

    /**
     * Lets outside listener classes start a lesson through the private playLesson, with the same
     * side effects.
     */
    public static void playLesson(FreeClassDetailActivity activity, int playIndex) {
        activity.playLesson(playIndex);
    }

    public static void uploadLearnRecord(FreeClassDetailActivity activity, int lessonId, int duration, int finishTime) {
        activity.uploadLearnRecord(lessonId, duration, finishTime);
    }

    /**
     * Creates the dialog once and reuses it, and only calls show when it is not already showing,
     * so repeated taps never stack dialogs.
     */
    private void showLoading() {
        if (loadingDialog == null) {
            loadingDialog = new LoginDialog(mContext);
        }
        if (!loadingDialog.isShowing()) {
            loadingDialog.show();
        }
    }
        /**
         * Builds a fresh entry popup named after the current lesson each time; callers must have a
         * valid currentIndex.
         */
        private void showFeedbackDialog() {
        FeedBackPopupWindow popupWindow = new FeedBackPopupWindow(mContext, datas.get(currentIndex).getLessonName());
        popupWindow.setCallback(new FeedbackSubmitListener(this));
        popupWindow.show();
    }

    private void share() {
        ShareManager shareManager = new ShareManager(FreeClassDetailActivity.this);
        // Share link is the free-play address with the class id as a query parameter, so class 42
        // gives "?id=42" appended.
        String shareUrl = ServerConfig.freePlayingUrl + "?id=" + classId;
        shareManager.showShareBoard(shareUrl,getResources().getString(R.string.title_share_shiting), getResources().getString(R.string.title_description_shiting));
    }

    /**
     * Network-state callbacks only show a toast; playback is not touched here.
     */
    @Override
    public void onNoNetwork(){
        ToastUtils.show("无网络链接");
    }
    @Override public void onNetworkDisconnected(){
        ToastUtils.show("网络链接断开");
    }
    @Override public void onMobileNetwork(){
        ToastUtils.show("当前网络环境是手机网络");
    }
    @Override public void onWifiNetwork(){
        ToastUtils.show("当前网络环境是WIFI");
    }

    @Override
    public void initBaseData() {
        // Missing extras fall back to 0 for the ids and type, and to null for the name.
        classId = getIntent().getIntExtra("classid", 0);
        className = getIntent().getStringExtra("classname");
        classType = getIntent().getIntExtra("class_type", 0);
        learnRecordManager = new LearnRecordManager();
    }

    @Override
    public void initView() {
        // The formatted open time is stored under the key "data" in this object, and also kept in
        // the date field.
        jsonObject = new JSONObject();
        //获取当前时间
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        date = sdf.format(new Date());
        try {
            jsonObject.put("data", date);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // The player is configured before any lesson data arrives, so playLesson can use it as
        // soon as showFreeClassDetail runs.
        initPlayer();
        datas = new ArrayList<>();
        adapter = new LessonAdapter(datas, mContext);
        adapter.setDownloadListener(new FreeClassNoopListener(this));
        listViewVedio.setAdapter(adapter);
        listViewVedio.setOnItemClickListener(new FreeClassEpisodeItemClickListener(this));
        //获取课程详情
        presenter.loadFreeClassDetail(classId, AppPrefs.getDirectoryId3(), AppPrefs.getUserID());
    }

    @Override
    public void initListeners() {

    }

    @Override
    public void initData() {

    }

    @Override
    public void initStatusBar() {
        StatusBarUtils.setColor(this, Color.BLACK);
        StatusBarUtils.setDarkMode(this);
    }

    /**
     * 分享回调
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Forwards the result to the share SDK so that share callbacks reach it.
        super.onActivityResult(requestCode, resultCode, data);
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }


    @Override
    public void onBackPressed() {
        //处理返回键
        boolean onBackPressed =videoItemView == null || !videoItemView.onBackPressed();
        if (onBackPressed){
            super.onBackPressed();
        }
    }

    @OnClick({R.id.free_backImage, R.id.btn_feedback, R.id.btn_share, R.id.iv_play, 2131296383})
    public void onClick(View view) {
        switch (view.getId()) {
            //点击返回键
            case R.id.free_backImage:
                onBackPressed();
                break;
            //点击反馈
            case R.id.btn_feedback:
                // No lesson has played yet, so there is no lesson to give feedback on.
                if (currentIndex == -1) {
                    return;
                }
                boolean isLogin = AppPrefs.isLoggedIn();
                // Logged-out users get the login dialog and no feedback request is sent.
                if (!isLogin) {
                    showLoading();
                    return;
                }
                // Class type 1 is sent as feedback type 7; any other class type is sent as 6.
                int type = classType == 1 ? 7 : 6;
                //弹窗之前先检查反馈列表
                presenter.loadFeedbackList(AppPrefs.getUserPhone(),lessonId, type, true);
                break;
            //点击分享
            case R.id.btn_share:
                share();
                break;
            case R.id.iv_play:
                // With no lessons loaded, a dialog is shown instead, whose OK button is handled by
                // FreeClassExitDialogListener.
                boolean isNoData = datas == null || datas.size() == 0;
                if (isNoData) {
                    CustomDialog customDialog = new CustomDialog.DialogBuilder(mContext, 1).setBody("暂无相关课程").setOkListener(new FreeClassExitDialogListener(this)).create();
                    customDialog.show();
                    return;
                }
                // Starts the first lesson at the current playPosition, which is 0 unless a resume
                // point or onPause has set it.
                playLesson(0);
                break;
        }
    }

    @SuppressLint("HandlerLeak")
    public Handler handler = new FreeClassDetailHandler(this);

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        //处理横竖屏切换
        if (videoItemView != null) {
            // The player is told about the orientation change itself, since the activity handles
            // the configuration change without being recreated.
            videoItemView.onConfigurationChanged(newConfig);
        }
        //屏幕切换时，如果处于下载界面，则切换横竖屏去除下载界面
        if (popupWindow != null && popupWindow.isShowing()) {
            adapter.setDownload(false);
            popupWindow.dismiss();
        }
    }

    @Override
    public void onDestroy() {
        /*
         * 播放器的销毁
         * */
        videoItemView.onDestroy();
        super.onDestroy();
        UMShareAPI.get(this).release();
    }

    @Override
    public void onPause() {
        super.onPause();
        if (videoItemView != null) {
            // While stopPlaySwitch is set, the player is left alone here and in onResume.
            if (!videoItemView.stopPlaySwitch) {
                videoItemView.onPause();
            }
            // The current position and the total length are captured on every pause, even when the
            // player itself was not paused, and passed on as the second and third arguments of
            // uploadLearnRecord.
            playPosition = videoItemView.getCurrentPosition();
            duration= videoItemView.getDuration();
            LogUtil.i(TAG, "当前直播时间2 : "+playPosition + "总时长"+duration);
            uploadLearnRecord(lessonId, playPosition,duration);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (videoItemView != null) {
            if (!videoItemView.stopPlaySwitch) {
                videoItemView.onResume();
            }
        }
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public boolean isImmersive() {
        return false;
    }

    @Override
    public boolean isEventBusEnabled() {
        return false;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_free_class_detail;
    }


    @Override
    public FeedbackPresenter createPresenter() {
        return new FeedbackPresenter();
    }

    @Override
    public void showFreeClassDetail(FreeClassDetailBean freeClassDetailBean) {
        FreeClassDetailBean.InfoBean infoBean = freeClassDetailBean.getInfo();
        tvTeachers.setText("主讲老师：" + infoBean.getClassTeacher());
        tvName.setText(infoBean.getClassName());
        // Refills the list the adapter already holds rather than replacing it, so
        // notifyDataSetChanged shows the new lessons.
        datas.clear();
        datas.addAll(infoBean.getLessonList());
        adapter.notifyDataSetChanged();
        // The player's episode dialog offers the same lessons.
        List<PlayerListBean> lessons = new ArrayList<>();
        for (FreeClassDetailBean.InfoBean.LessonListBean lesson : datas) {
            // Only the lesson name is copied, so the player's entries line up by index with datas.
            PlayerListBean bean = new PlayerListBean();
            bean.setLessonName(lesson.getLessonName());
            lessons.add(bean);
        }
        videoItemView.setPlayList(lessons);
        // Resumes only if the saved index and position are not both 0. For example, index 2 with
        // position 0 restarts lesson 2 from the beginning, while position 95 becomes 95000 and
        // lesson 0 starts there.
        if (!(infoBean.getPlayIndex() == 0 && infoBean.getPlayPosition() == 0)) {
            playPosition = infoBean.getPlayPosition() * 1000;
            int index = infoBean.getPlayIndex();
            playLesson(index);
            adapter.setSelectedPosition(index);
        }
    }

    /**
     * 显示反馈状态
     */
    @Override
    public void showFeedbackResult(FeedbackResult bean, boolean isSubmit) {
        // Any other message code shows nothing at all.
        if (TextUtils.equals(bean.getMsgCode(), "001")) {
            // Feedback already exists, so a popup showing the teacher's evaluation and the earlier
            // text opens; otherwise the entry popup opens.
            if (bean.getInfo().getIsHave() == 1) {
                new FeedBackPopupWindow(mContext, datas.get(currentIndex).getLessonName(), bean.getInfo().getTeaEvaluate(), bean.getInfo().getFeedbackContent()).show();
            } else {
                showFeedbackDialog();
            }
        }
    }

    /**
     * 初始化ZplayerView配置
     */
    private void initPlayer() {
        // The two callback fields below are field initializers, so they are already set when
        // initView calls this method.
        videoItemView.setFullScreenOnly(false)
                .setShowNavIcon(false)
                .setShowCenterControl(true)
                .setPlayerCallback(this)
                .setScaleType("fitParent")
                .setPlayerEventListener(playerCallback)
                .setItemSelectCallback(playerStatusCallback)
                .setNetChangeEnabled(true)
                .setPlayerSize(0, (int) getResources().getDimension(R.dimen.dp_212))
                .onComplete(new FreeClassAutoPlayTask(this))
                .onInfo(new FreeClassPlayerInfoListener(this))
                .onError(new FreeClassPlayerErrorListener(this))
                .onScreenChange(new FreeClassScreenListener(this));
    }

    public ZPlayer.PlayerEventListener playerCallback = new FreeClassProgressListener((this));
    public ItemSelectCallback playerStatusCallback = new FreeClassDetailListener(this);

    /*播放指定课时*/
    private void playLesson(int playIndex) {
        // Hides the play overlay, marks the lesson in the list and sets currentIndex and lessonId
        // before the player starts, so the feedback and learn-record calls refer to this lesson.
        if (ivPlay.getVisibility() == View.VISIBLE) {
            ivPlay.setVisibility(View.GONE);
        }
        adapter.setSelectedPosition(playIndex);
        currentIndex = playIndex;
        lessonId=datas.get(playIndex).getLessonId();
        /*设置播放Url*/
        url = TGApplication.aliCdn + datas.get(playIndex).getLowPath() + "/output.m3u8";
        highUrl = TGApplication.aliCdn + datas.get(playIndex).getHighPath() + "/output.m3u8";
        superUrl = TGApplication.aliCdn + datas.get(playIndex).getMidPath() + "/output.m3u8";
        videoItemView.setIsLocal(false);
        videoItemView.setTpUrl(url);
        videoItemView.setHighUrl(highUrl);
        videoItemView.setSuperURL(superUrl);
        videoItemView.setUrl(url);
        freeRelative.setVisibility(View.GONE);
        // Playback starts at playPosition, which this method does not reset.
        videoItemView.setTitle(datas.get(playIndex).getLessonName()).play(url, playPosition);
        videoItemView.start();
    }
    /**
     * 上传学习记录
     */
    private void uploadLearnRecord(int lessonId, int duration,int finishTime) {
        // Timestamp in whole seconds.
        long currentTimeStamp = System.currentTimeMillis() / 1000;
        // The record is saved or updated locally before the request is sent, so it is kept even if
        // the upload fails.
        learnRecordManager.saveOrUpdate(new LearnRecord("" + lessonId, duration, finishTime, 2, currentTimeStamp));
        LearnRequest learnRequest = new LearnRequest(AppPrefs.getUserID());
        // RecordBean takes finishTime before duration, the reverse of LearnRecord's order above,
        // and the presenter receives a list holding just this one record.
        LearnRequest.RecordBean recordBean = new LearnRequest.RecordBean(lessonId, finishTime, duration, currentTimeStamp);
        List<LearnRequest.RecordBean> list = new ArrayList<>();
        list.add(recordBean);
        learnRequest.setRecord(list);
        presenter.submitLearn(learnRequest);
    }

}
