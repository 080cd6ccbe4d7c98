/*
 * Runs a live classroom session on a library Player and reports its events in this screen.
 * initView binds the views, builds the player with the video, document and local camera views,
 * reads the launch extras and joins the room; initPlayer must come before joinRoom, and onResume
 * and onPause use mPlayer, so they rely on initView having created it. Player callbacks either
 * post a LiveMessageCodes message to mHandler or post a runnable to the UI thread. Flags such as
 * isFullscreen, isMicOn, isCameraOn, the mute flags and the dialog fields are shared state that
 * separate listener classes read and change through the static accessors at the end.
 */
package com.zalvetra.graduate.activity;

import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.drawable.AnimationDrawable;
import android.media.AudioManager;
import android.net.ConnectivityManager;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.GestureDetector;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.gensee.common.ServiceType;
import com.gensee.entity.BroadCastMsg;
import com.gensee.entity.ChatMsg;
import com.gensee.entity.InitParam;
import com.gensee.entity.LiveInfo;
import com.gensee.entity.PayInfo;
import com.gensee.entity.PingEntity;
import com.gensee.entity.RewardResult;
import com.gensee.player.OnPlayListener;
import com.gensee.player.Player;
import com.gensee.routine.UserInfo;
import com.gensee.utils.GenseeLog;
import com.gensee.view.GSDocViewGx;
import com.gensee.view.GSVideoView;
import com.gensee.view.LocalTextureVideoView;
import com.zalvetra.graduate.R;
import com.zalvetra.graduate.bean.ChatItemBeen;
import com.zalvetra.graduate.bean.result.BaseResult;
import com.zalvetra.graduate.bean.result.MultipleResult;
import com.zalvetra.graduate.customView.EmotionKeyBoard.EmotionEditText;
import com.umeng.socialize.UMShareAPI;

import app.adapter.ChatAdapter;
import app.base.BaseMvpActivity;
import app.exam.view.MultipleResultView;
import app.listener.LiveTouchDragListener;
import app.listener.LiveExitDialogTask;
import app.listener.LiveToastRunnable;
import app.listener.WinningDialogRunnable;
import app.listener.LiveStopDialogListener;
import app.listener.LiveExitDialogListener;
import app.listener.LiveFeedbackRunnable;
import app.listener.LiveGestureTouchListener;
import app.listener.LiveGuideMaskTouchListener;
import app.listener.LiveChatListener;
import app.listener.LivePhoneStateListener;
import app.listener.LiveEmotionInputListener;
import app.listener.LiveChatSendCallback;
import app.listener.LiveActivityHandler;
import app.listener.LiveActivityToastRunnable;
import app.listener.LiveActivityExitDialogListener;
import app.listener.LiveStopClickListener;
import app.listener.LiveCountDownTimer;
import app.listener.LiveTaskResultListener;
import app.listener.LiveTypeDialogListener;
import app.listener.LiveShowPopupListener;
import app.listener.LiveStartDialogListener;
import app.listener.LiveExitDialogListener2;
import app.listener.LiveDismissDialogListener;
import app.presenter.ProfilePresenter;
import app.util.AppPrefs;
import app.util.ToastUtils;
import app.util.ShareManager;
import app.util.statusbar.StatusBarUtils;
import app.util.PhoneCallListener;
import app.util.LogUtil;
import app.util.NetworkUtils2;
import app.widget.CustomDialog;
import app.widget.InviteDialog;
import app.widget.OnlinePopupWindow;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.UUID;

/**
 * Serves as both the player's callback target and the presenter's view; the two result callbacks
 * from the presenter are empty, so only player callbacks change what is shown.
 */
public class LiveActivity extends BaseMvpActivity<MultipleResultView, ProfilePresenter> implements OnPlayListener, MultipleResultView {

    public static final String TAG = "LiveActivity";
    //直播列表加载的参数
    public String Domain;   //站点域名
    public String Code;   //加入口令
    public String Num;     //直播号
    public String nickName;   //昵称
    public String serviceType;   //类型
    public Player mPlayer;   //直播Player
    /**
     * True while gsVideoView is the first child of layoutMax and gsDocView the first child of
     * layoutMin; swapVideoAndDoc flips it after moving the views.
     */
    public boolean isVideoInMax = true;
    public PhoneCallListener liveHelper;  //电话拦截
    /**
     * -1 means no brightness gesture is running, so adjustBrightness reads the window value as its
     * starting point; endGesture sets it back to -1.
     */
    public float brightness = -1.0F; //当前亮度
    /**
     * -1 means no volume gesture is running, so adjustVolume reads the stream volume as its
     * starting point; endGesture sets it back to -1.
     */
    public int volume = -1; //当前音量
    /**
     * endGesture sends MSG_RESET_VOLUME only when this is zero or more, and it starts at -1.
     */
    public long lastCheckTime = -1L;
    public NetworkChangeReceiver networkReceiver;  //网络变化
    public String webUrl;
    public AudioManager audioManager;  //音量大小
    public int maxVolume;    //最大音量
    public boolean isFullscreen = false;   //是不是全屏的
    public String liveName;  //直播名称
    /**
     * sendChatMessage refuses to send while this or isRoomMute is true; set from outside through
     * setMuted.
     */
    public boolean isChatMuted = false;  //获取嘉宾禁言标记
    /**
     * Read from the "isOpen" extra; it decides whether tv_students is shown.
     */
    public boolean liveOpen;
    public String liveTime;  //直播时间
    public String liveId;  //直播ID
    /**
     * Only one countdown is kept: showSignInDialog cancels any earlier one before starting a new
     * one, and sendRollCallAck and onDestroy cancel it as well.
     */
    public CountDownTimer rollCallTimer;   //倒计时时间
    public String teacherName;   //导师名称
    public boolean isRoomMute = false; //房间禁言开关
    public String defaultRoomId = "10093593";
    /**
     * Created on first use by showChatPopup and reused after that; dismissInviteDialogs sets it
     * back to null, so the next show builds a new one.
     */
    public OnlinePopupWindow chatPopup;
    public boolean isInviteEnabled = false;
    /**
     * Set by accept and cleared by hangUpInvite; enterPortrait, enterLandscape and handleInvite
     * read it to decide which dialogs to show or close.
     */
    public boolean isMicOn = false;
    public boolean isCameraOn = false;
    /**
     * Reused while not null; dismissInviteDialogs clears it, so a later invite builds a new
     * dialog.
     */
    public InviteDialog inviteDialog;
    public InviteDialog rollCallDialog;
    /**
     * The same list object is handed to ChatAdapter in initView, so items added to it appear once
     * the adapter is notified.
     */
    public List<ChatItemBeen> datas;   //聊天内容的数据集合
    public ChatAdapter adapter;    //聊天内容
    /**
     * Written through setFeedbackShown; when true, onLeave with reason 4 and onExitRequested no
     * longer call finishLive.
     */
    public boolean isLiveStopped;    //直播是否已经停止了
    /**
     * Epoch milliseconds parsed from the "EndTime" extra and compared with
     * System.currentTimeMillis(); a value of 0 turns off the early finish in onExitRequested.
     */
    public long endTime;    //直播的结束时间
    /**
     * True while the back, share, full and change buttons are shown; set to the opposite of the
     * argument in setControlsVisible.
     */
    public boolean controlsVisible;    //控制视图是否可见
    /**
     * Written through setMediaClosed; when true, a switch to mobile data calls audioSet and
     * videoSet with false and skips the data prompt.
     */
    public boolean playPaused = false;     //播放是否暂停的

    @BindView(R.id.btn_back)
    public ImageView btnBack;
    @BindView(R.id.btn_change)
    public ImageView btnChange;
    @BindView(R.id.btnCloseLocalVideo)
    public ImageView btnCloseLocalVideo;
    @BindView(R.id.btn_full)
    public ImageView btnFull;
    @BindView(R.id.btn_share)
    public ImageView btnShare;
    @BindView(R.id.default_guigui)
    public RelativeLayout defautlGuiGUi;
    @BindView(R.id.emotion_edit_text)
    public EmotionEditText emotionEditText;
    @BindView(R.id.gs_doc_view)
    public GSDocViewGx gsDocView;
    @BindView(R.id.gs_video_view)
    public GSVideoView gsVideoView;
    @BindView(R.id.iv_default_back)
    public ImageView ivDefaultBack;
    @BindView(R.id.iv_default_guigui)
    public ImageView ivDefaultGuiGui;
    @BindView(R.id.iv_guide_mask)
    public ImageView iv_guide_mask;
    /**
     * The first child of layoutMax and of layoutMin is the view they present; swapVideoAndDoc and
     * setMinLayoutVisible both work on index 0.
     */
    @BindView(R.id.layout_max)
    public FrameLayout layoutMax;
    @BindView(R.id.layout_min)
    public FrameLayout layoutMin;
    @BindView(R.id.list_view_chat)
    public ListView listViewChat;
    @BindView(R.id.ll_char)
    public LinearLayout ll_char;
    @BindView(R.id.locVideoGroup)
    public FrameLayout locVideoGroup;
    @BindView(R.id.localvideoview)
    public LocalTextureVideoView localVideoViewEx;
    @BindView(R.id.tv_default_message)
    public TextView tvDefaultMessage;
    @BindView(R.id.tv_students)
    public TextView tv_students;
    @BindView(R.id.app_video_brightness)
    public TextView videoBrightness;
    @BindView(R.id.app_video_brightness_box)
    public LinearLayout videoBrightnessBox;
    @BindView(R.id.app_video_volume)
    public TextView videoVolume;
    @BindView(R.id.app_video_volume_box)
    public LinearLayout videoVolumeBox;
    @BindView(R.id.app_video_volume_icon)
    public ImageView videoVolumeIcon;
    /**
     * Given LiveTouchDragListener in initView, while touches on the centre area go to the gesture
     * detector.
     */
    @BindView(R.id.view_min)
    public View viewMin;
    @BindView(R.id.view_super_player_center)
    public RelativeLayout viewSuperPlayerCenter;

    //根据使用的网络判断直播播放或者暂停播放
    public class NetworkChangeReceiver extends BroadcastReceiver {
        /**
         * Registered only between onResume and onPause, so it reacts only while the screen is in
         * the foreground. getNetworkType gives 1 for Wi-Fi, 0 for mobile data and -1 for no link;
         * any other value falls through and does nothing.
         */
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent.getAction().equals(ConnectivityManager.CONNECTIVITY_ACTION)) {
                int networkType = NetworkUtils2.getNetworkType(mContext);
                switch (networkType) {
                    case 1:  //WIFI
                        ToastUtils.show("当前网络环境是WIFI");
                        mPlayer.audioSet(false);
                        mPlayer.videoSet(false);
                        break;
                    case 0: //手机流量
                        ToastUtils.show("当前网络环境是手机网络");
                        // The mobile case passes false only when the no-Wi-Fi-play preference is
                        // set or playback was marked as paused; otherwise it passes true, as
                        // onPause does, and asks whether to continue.
                        if (AppPrefs.isNoWifiPlay() || playPaused) {
                            mPlayer.audioSet(false);
                            mPlayer.videoSet(false);
                        } else { //暂停播放并弹框询问是否继续播放
                            mPlayer.audioSet(true);
                            mPlayer.videoSet(true);
                            showDataNetworkDialog();
                        }
                        break;
                    case -1: //没有链接
                        ToastUtils.show("当前网络链接已断开");
                        break;
                }
            }
        }
    }

    //切到后台时注销网络监听并关闭音视频
    @Override
    public void onPause() {
        // The receiver is removed first; on Wi-Fi it passes false to audioSet and videoSet, which
        // would undo the true values set just below while the screen is hidden.
        super.onPause();
        unregisterNetworkReceiver();
        mPlayer.audioSet(true);
        mPlayer.videoSet(true);
    }

    //回到前台时注册网络监听并打开音视频
    @Override
    public void onResume() {
        super.onResume();
        // registerNetworkReceiver checks for null, so repeated resumes do not register the
        // receiver twice.
        registerNetworkReceiver();
        mPlayer.audioSet(false);
        mPlayer.videoSet(false);
    }

    //点击表情输入框以外的区域时收起表情
    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // Only the first touch of a gesture is checked. isOutsideView answers false for a view
        // that is not a FrameLayout, and then the emotion panel stays open; the event is always
        // passed on.
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            if (isOutsideView(emotionEditText, event)) {
                emotionEditText.disableEmotion();
            }
        }
        return super.dispatchTouchEvent(event);
    }

    //返回键的监听
    @Override
    public void onBackPressed() {
        // Order matters: leaving fullscreen wins, then the emotion field may consume the key (the
        // empty branch), and only then the exit flow runs. super.onBackPressed is never called, so
        // the back key never closes the screen directly.
        if (isFullscreen) {
            toggleOrientation();
        } else if (emotionEditText.handleBackPressed()) {

        } else {
            onExitRequested();
        }
    }

    //配置改变
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        // Layout changes for both orientations are applied here, while toggleOrientation only
        // requests an orientation. Any orientation other than portrait, including undefined, is
        // treated as landscape.
        super.onConfigurationChanged(newConfig);
        int currentOrientation = newConfig.orientation;  //新的屏幕方向
        Configuration cfg = getResources().getConfiguration();
        if (currentOrientation == Configuration.ORIENTATION_PORTRAIT) {
            LogUtil.d(TAG, "系统监听 -- 竖屏");
            enterPortrait();
        } else {
            LogUtil.d(TAG, "系统监听 -- 横屏");
            enterLandscape();
        }
    }

    //进入竖屏,退出全屏并显示聊天栏和小窗口
    private void enterPortrait() {
        // Undoes enterLandscape: it clears the fullscreen and no-limits window flags, brings back
        // a light status bar, and shows the chat bar and the small window again.
        isFullscreen = false;
        final WindowManager.LayoutParams attrs = getWindow().getAttributes();
        attrs.flags &= (~WindowManager.LayoutParams.FLAG_FULLSCREEN);
        getWindow().setAttributes(attrs);
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
                | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        ll_char.setVisibility(View.VISIBLE);
        setMinLayoutVisible(View.VISIBLE);
        btnFull.setImageResource(R.drawable.full_screen);
        // The popup is shown again only for a microphone-only call, because enterLandscape
        // dismissed it; the local camera preview is shown again only while the camera is on.
        if (isMicOn && !isCameraOn) {    //显示弹窗
            showChatPopup();
        }
        if (isCameraOn) {
            locVideoGroup.setVisibility(View.VISIBLE);
        }
        ViewGroup.LayoutParams params = layoutMax.getLayoutParams();
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        // In portrait the main window has a fixed height of dp_212 at full width; landscape sets
        // both sides to MATCH_PARENT.
        params.height = (int) getResources().getDimension(R.dimen.dp_212);
        layoutMax.setLayoutParams(params);
        layoutMax.requestLayout();
    }

    //进入横屏,全屏显示并隐藏聊天栏、小窗口和邀请弹窗
    private void enterLandscape() {
        // Hides the status and navigation bars with sticky immersive mode, so a swipe shows them
        // only for a moment.
        isFullscreen = true;
        final WindowManager.LayoutParams attrs = getWindow().getAttributes();
        attrs.flags |= WindowManager.LayoutParams.FLAG_FULLSCREEN;
        getWindow().setAttributes(attrs);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_FULLSCREEN
                | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
        // The emotion panel is closed before the chat bar is hidden, so it is not left open on a
        // view that is no longer shown.
        emotionEditText.disableEmotion();
        ll_char.setVisibility(View.GONE);
        setMinLayoutVisible(View.GONE);
        btnFull.setImageResource(R.drawable.half_screen);
        // The invite dialog and popup are dismissed but not set to null, so showChatPopup in
        // enterPortrait can show the same popup again.
        if (isMicOn) {
            if (inviteDialog != null) {
                inviteDialog.dismiss();
            }
            if (chatPopup != null) {
                chatPopup.dismiss();
            }
        }
        if (isCameraOn) {
            locVideoGroup.setVisibility(View.GONE);
        }
        ViewGroup.LayoutParams params = layoutMax.getLayoutParams();
        params.height = ViewGroup.LayoutParams.MATCH_PARENT;
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        layoutMax.setLayoutParams(params);
        layoutMax.requestLayout();
    }

    //小窗口布局及其内容的显示设置
    private void setMinLayoutVisible(int visibility) {
        // Assumes layoutMin has at least one child; the first child is the video or document view
        // that swapVideoAndDoc placed there.
        layoutMin.setVisibility(visibility);
        layoutMin.getChildAt(0).setVisibility(visibility);
    }

    //bar状态栏设置
    @Override
    public void initStatusBar() {
        StatusBarUtils.setColor(this, Color.BLACK);
        StatusBarUtils.setLightMode(this);
    }

    //显示弹出框并关闭邀请弹窗
    private void showChatPopup() {
        // The popup is reused once created. Showing it also closes the invite dialog if one
        // is still held.
        if (chatPopup == null) {
            // mContext comes from the base activity.
            chatPopup = new OnlinePopupWindow(mContext);
        }
        // A new listener is set on every show, including when the popup is reused.
        chatPopup.setListener(new LiveShowPopupListener(this));
        chatPopup.show();
        if (inviteDialog != null) {
            inviteDialog.dismiss();
        }
    }

    //展示直播的界面初始化各种监听
    @Override
    public void initView() {
        // The placeholder with its frame animation is shown until a handler or listener hides it;
        // the cast needs ivDefaultGuiGui's drawable to be an AnimationDrawable.
        defautlGuiGUi.setVisibility(View.VISIBLE);
        AnimationDrawable animationDrawable = (AnimationDrawable) ivDefaultGuiGui.getDrawable();
        animationDrawable.start();
        audioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE); //获取系统声音服务
        // maxVolume is the scale adjustVolume uses to turn a swipe fraction into volume steps.
        maxVolume = audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);   //最大音量
        final GestureDetector gestureDetector = new GestureDetector(this, new GestureListener());//手势监听
        // The centre area is made clickable and given the gesture detector, which drives the
        // volume, brightness and tap handling in GestureListener.
        viewSuperPlayerCenter.setClickable(true);
        viewSuperPlayerCenter.setOnTouchListener(new LiveGestureTouchListener(this, gestureDetector)); //触摸监听
        //文档视图背景设置,文档显示设置自适应
        gsDocView.setBackgroundColor(Color.parseColor("#32405c"));
        gsDocView.showAdaptView();
        //视频显示视图背景设置
        gsVideoView.setBackgroundColor(Color.parseColor("#32405c"));
        gsVideoView.setRenderMode(GSVideoView.RenderMode.RM_ADPT_XY);   //渲染显示模式:自适应显示
        gsVideoView.renderDefault();   //gsVideoView视图渲染
        // The chat list and adapter are set up before initPlayer attaches the chat listener, so
        // incoming messages have a list to go into.
        datas = new ArrayList<>();
        adapter = new ChatAdapter(datas, this);
        listViewChat.setAdapter(adapter);
        viewMin.setOnTouchListener(viewTouchListener);
        iv_guide_mask.setOnTouchListener(new LiveGuideMaskTouchListener(this));//直播的导航页
        // Order matters: initPlayer creates mPlayer, readIntentExtras fills Domain, Num, Code,
        // serviceType and nickName, and joinRoom uses both.
        initPlayer();
        readIntentExtras();   //读取启动Activity的参数
        joinRoom();
        // The controls start visible and MSG_HIDE_CONTROLS is posted to arrive after 3000 ms.
        controlsVisible = true;
        mHandler.sendMessageDelayed(mHandler.obtainMessage(LiveMessageCodes.MSG_HIDE_CONTROLS), 3 * 1000);
        initEmotionEditText();
        // Starts listening for phone calls; onDestroy stops it.
        initLiveHelper();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_live;
    }

    @Override
    public ProfilePresenter createPresenter() {
        return new ProfilePresenter();
    }

    @Override
    public void initBaseData() {
    }

    @Override
    public void initData() {

    }

    /**
     * Built when the activity object is constructed, so it already exists when initView posts its
     * first message.
     */
    public Handler mHandler = new LiveActivityHandler(this);  //构建一个mHandler

    @Override
    public void initListeners() {

    }

    @Override
    public boolean isImmersive() {
        return false;
    }

    @Override
    public boolean isEventBusEnabled() {
        return false;
    }

    /**
     * The what codes of messages sent to mHandler; this class sends USER_JOIN, USER_LEAVE,
     * USER_UPDATE, JOIN_SUCCESS, KICKED, RECONNECTING, HIDE_CONTROLS, RESET_VOLUME,
     * RESET_BRIGHTNESS, ROSTER_TOTAL, ROLL_CALL and INVITE. The values must stay distinct.
     */
    interface LiveMessageCodes {
        int MSG_USER_JOIN = 1;
        int MSG_USER_LEAVE = 2;
        int MSG_USER_UPDATE = 3;
        int MSG_JOIN_SUCCESS = 4;
        int MSG_KICKED = 5;
        int MSG_JOIN_FAILED = 6;
        int MSG_JOIN_ERROR = 7;
        int MSG_RECONNECTING = 8;
        int MSG_NETWORK_CHANGED = 9;
        int MSG_HIDE_CONTROLS = 10;
        int MSG_RESET_VOLUME = 11;
        int MSG_RESET_BRIGHTNESS = 12;
        int MSG_UPDATE_TIME = 13;
        int MSG_LEAVE_OTHER_DEVICE = 14;
        int MSG_ROLL_CALL_END = 15;
        int MSG_ROSTER_TOTAL = 16;
        int MSG_ROLL_CALL = 17;
        int MSG_INVITE = 18;
    }

    @Override
    public void onErr(final int errCode) {
        // Every branch assigns a text, and unknown codes show the raw number, for example -105
        // gives "错误：errCode = -105".
        String toastMsg = "";
        switch (errCode) {
            case -100:
                toastMsg = "域名domain不正确";
                break;
            case -101:
                toastMsg = "请求超时，稍后重试";
                break;
            case -103:
                toastMsg = "站点不可用，请联系客服或相关人员";
                break;
            case -104:
                toastMsg = "网络不可用，请检查网络连接正常后再试";
                break;
            case -106:
                toastMsg = "service  错误，请确认是webcast还是training";
                break;
            case -107:
                toastMsg = "initparam参数不全";
                break;
            case -108:
                toastMsg = "第三方认证失败";
                break;
            case 0:
                toastMsg = "编号不存在";
                break;
            case 8:
                toastMsg = "直播还未开始";
                break;
            case 4:
                toastMsg = "口令错误";
                break;
            case 5: {
                toastMsg = "站点登录帐号或登录密码错误";
                break;
            }
            default:
                toastMsg = "错误：errCode = " + errCode;
                break;
        }
        // Passes false and an empty detail to LiveActivityToastRunnable before the toast is
        // posted.
        showErrorMessage(false, "");
        if (toastMsg != null)
            showToast(toastMsg);
    }

    private void showErrorMessage(boolean liveStop, String detail) {
        // Runs on the UI thread because player callbacks can arrive on other threads.
        runOnUiThread(new LiveActivityToastRunnable(this, liveStop, detail));
    }

    @Override
    public void onJoin(int result) {
        // Only result 6 counts as joined and goes to mHandler; every other result only shows a
        // toast, with unknown values shown as their number.
        switch (result) {
            case 6:
                mHandler.sendEmptyMessage(LiveMessageCodes.MSG_JOIN_SUCCESS);
                break;
            case 7:
            case 8:
                showToast("连接失败");
                break;
            case 10:
                showToast("连接服务器失败");
                break;
            case 11:
                showToast("直播还未开始");
                break;
            case 12:
                showToast("人数已满");
                break;
            default:
                showToast("加入返回错误" + result);
                break;
        }
    }

    /**
     * Callbacks arrive off the UI thread, so they are passed to mHandler. arg1 carries the invite
     * type and obj whether the invite is made or withdrawn.
     */
    @Override
    public void onInvite(int type, boolean ifInvite) {  //连接麦克风和摄像头的接口
        Message msg = new Message();
        msg.what = LiveMessageCodes.MSG_INVITE;
        msg.arg1 = type;
        msg.obj = ifInvite;
        mHandler.sendMessage(msg);
    }

    @Override
    public void onRollcall(int rollcallType) {
        LogUtil.i(TAG, "点名了" + rollcallType);
        // The roll call type travels in arg1 to mHandler.
        Message msg = new Message();
        msg.what = LiveMessageCodes.MSG_ROLL_CALL;
        msg.arg1 = rollcallType;
        mHandler.sendMessage(msg);
    }

    @Override
    public void onLeave(int reason) {
        // Only reason 2 also posts MSG_KICKED; reason 4 runs finishLive unless isLiveStopped is
        // already true. Reasons not listed are ignored.
        switch (reason) {
            case 2:
                mHandler.sendEmptyMessage(LiveMessageCodes.MSG_KICKED);
                showToast("您已被踢出直播间");
                break;
            case 1:
                showToast("您已经退出直播间");
                break;
            case 5:
                showToast("您已退出直播间，请检查网络、直播间等状态");
                break;
            case 3:
                showToast("连接超时，您已经退出直播间");
                break;
            case 4:
                if (isLiveStopped) {
                    showToast("直播已经停止");
                } else {
                    finishLive();
                }
                break;
            case 14:  //相同用户在其他设备上加入直播(被踢出直播间)
                showToast("被踢出直播间（相同用户在其他设备上加入）");
                break;

        }
    }

    private void finishLive() {
        // Used by onLeave and onExitRequested; LiveFeedbackRunnable runs on the UI thread.
        runOnUiThread(new LiveFeedbackRunnable(this));
    }

    @Override
    public void onReconnecting() {   //网路无效自动重连
        mHandler.sendEmptyMessage(LiveMessageCodes.MSG_RECONNECTING);
    }

    @Override
    public void onLottery(int code, String info) {
        // Only code 2 opens the winning dialog; other codes are ignored.
        if (code == 2) {
            runOnUiThread(new WinningDialogRunnable(this, info));   //调用中奖显示框
        }

    }

    @Override
    public void onLiveInfo(LiveInfo liveInfo) {

    }

    private void showToast(String message) {
        // Posts LiveExitDialogTask with the text to the UI thread, since most callers are player
        // callbacks.
        runOnUiThread(new LiveExitDialogTask(this, message));
    }

    private void showLiveMessage(String msg) {
        // A null text is dropped; other text goes to LiveToastRunnable on the UI thread.
        if (msg != null) {
            runOnUiThread(new LiveToastRunnable(this, msg));
        }
    }

    @Override
    public void onPublish(boolean isPublish) {

    }

    @Override
    public void onVideoBegin() {

    }

    @Override
    public void onVideoEnd() {
        showLiveMessage("视频已停止");
    }

    @Override
    public void onVideoSize(int width, int height, boolean ifConfig) {

    }

    @Override
    public void onAudioLevel(int audioLevel) {

    }

    @Override
    public void onGetUserInfo(UserInfo[] userArray) {

    }

    /**
     * Holds the state of a single touch sequence: onDown resets isFirstScroll, and the first
     * scroll fixes direction and side for the rest of the swipe.
     */
    public class GestureListener extends GestureDetector.SimpleOnGestureListener {

        public boolean isFirstScroll;      // 每次触摸屏幕后，第一次scroll的标志
        public boolean isRightSide;        // 当前是否在右侧
        public boolean isHorizontal;       //是否水平移动

        @Override
        public boolean onDown(MotionEvent e) {
            isFirstScroll = true; //每次触摸屏幕后，重置第一次滑动标志位
            return super.onDown(e);
        }

        @Override
        public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
            // e1 is the down event, so spaceY is the total distance from where the finger went
            // down, positive when the finger has moved up.
            float downX = e1.getX();
            float spaceY = e1.getY() - e2.getY();
            float spaceX = e2.getX();

            // Direction is judged from the first scroll step only; a touch that starts right of
            // the screen's middle changes volume, otherwise it changes brightness.
            if (isFirstScroll) {
                isHorizontal = Math.abs(distanceX) >= Math.abs(distanceY);
                DisplayMetrics dm = mContext.getResources().getDisplayMetrics();
                isRightSide = downX > dm.widthPixels * 0.5f;   //右侧调节声音
                isFirstScroll = false;
            }

            // Horizontal swipes change nothing. Example: layoutMax is 600 px high and the finger
            // is 150 px above its down point, so percent is 0.25; a downward swipe gives a
            // negative value.
            if (!isHorizontal) {   //上下滑动
                // 只处理竖向滑动，调节音量和亮度
                float percent = spaceY / layoutMax.getHeight();
                if (isRightSide)
                    // 右侧上下滑动
                    adjustVolume(percent);
                else
                    // 左侧上下滑动
                    adjustBrightness(percent);
            }
            return super.onScroll(e1, e2, distanceX, distanceY);
        }

        @Override
        public boolean onDoubleTap(MotionEvent e) {
            // Double taps are consumed and nothing else happens.
            return true;
        }

        //单击显示/隐藏菜单
        @Override
        public boolean onSingleTapUp(MotionEvent e) {
            // When controls are shown, setControlsVisible(true) hides them; when hidden, it shows
            // them and posts a new MSG_HIDE_CONTROLS after 3000 ms, removing any earlier one first
            // so they stay up for the full time.
            if (controlsVisible) {
                setControlsVisible(true);
            } else {
                setControlsVisible(false);
                mHandler.removeMessages(LiveMessageCodes.MSG_HIDE_CONTROLS);
                mHandler.sendMessageDelayed(mHandler.obtainMessage(LiveMessageCodes.MSG_HIDE_CONTROLS), 3 * 1000);
            }
            return true;
        }
    }

    //手势结束,重置亮度和音量的起始值,并隐藏提示框
    private void endGesture() {
        // Setting both start values back to -1 makes the next swipe read fresh values. A pending
        // MSG_RESET_BRIGHTNESS is replaced by one that arrives after 500 ms.
        volume = -1;
        brightness = -1.0F;
        if (lastCheckTime >= 0L) {
            mHandler.removeMessages(LiveMessageCodes.MSG_RESET_VOLUME);
            mHandler.sendEmptyMessage(LiveMessageCodes.MSG_RESET_VOLUME);
        }
        mHandler.removeMessages(LiveMessageCodes.MSG_RESET_BRIGHTNESS);
        mHandler.sendEmptyMessageDelayed(LiveMessageCodes.MSG_RESET_BRIGHTNESS, 500L);
    }

    /**
     * 亮度调节
     *
     * @param percent 滑动距离占布局高度的比例
     */
    private void adjustBrightness(float percent) {
        // The start value is read once per swipe. A window brightness of zero or less, such as -1
        // when the window follows the system setting, is treated as 0.5; values between 0 and 0.01
        // are raised to 0.01.
        if (brightness < 0) {
            brightness = getWindow().getAttributes().screenBrightness;
            if (brightness <= 0.00f) {
                brightness = 0.50f;
            } else if (brightness < 0.01f) {
                brightness = 0.01f;
            }
        }
        LogUtil.d(LiveActivity.class.getSimpleName(), "brightness:" + brightness + ",percent:" + percent);
        videoBrightnessBox.setVisibility(View.VISIBLE);
        WindowManager.LayoutParams lpa = getWindow().getAttributes();
        // Because brightness keeps the starting value, percent is added to the start rather than
        // step by step. Example: start 0.5 and percent 0.3 give 0.8, shown as "80%"; start 0.9
        // with 0.3 is capped at 1.0.
        lpa.screenBrightness = brightness + percent;   //当前亮度+滑动亮度比确定亮度
        if (lpa.screenBrightness > 1.0f) {  //如果当前亮度超过了1.0的亮度 那指定的亮度就是1.0
            lpa.screenBrightness = 1.0f;
        } else if (lpa.screenBrightness < 0.01f) { //否则如果亮度小于0.01 那指定亮度等于0.01
            lpa.screenBrightness = 0.01f;
        }
        videoBrightness.setText(((int) (lpa.screenBrightness * 100)) + "%");    //改界面的亮度
        getWindow().setAttributes(lpa);
    }


    /**
     * 音量调节
     *
     * @param percent 滑动距离占布局高度的比例
     */
    private void adjustVolume(float percent) {
        //开始调节时 获取当前音量大小
        if (volume == -1) {
            // The start volume is read once per swipe and stays in volume until endGesture, so
            // each step uses the whole distance from the down point.
            volume = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
            if (volume < 0)
                volume = 0;
        }
        // 变更声音
        int oldVolume = volume;
        // Example: maxVolume 15, start 5, percent 0.25 gives (int) 3.75 = 3, so index 8, shown as
        // (int) (8 / 15 * 100) = 53 percent. With percent -0.5, (int) -7.5 = -7 gives -2, which is
        // raised to 0 and shows "off".
        int index = (int) (percent * maxVolume) + oldVolume;
        if (index > maxVolume)
            index = maxVolume;
        else if (index < 0)
            index = 0;

        // Flag 0 asks the system for no volume UI of its own; this screen shows the level in
        // videoVolumeBox.
        audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, index, 0);

        // 变更进度条
        int i = (int) (index * 1.0 / maxVolume * 100);
        String s = i + "%";
        if (i == 0) {
            s = "off";
        }
        // 显示
        videoVolumeIcon.setImageResource(i == 0 ? R.drawable.ic_volume_off_white_36dp : R.drawable.ic_volume_up_white_36dp);
        // The brightness box is hidden so only one indicator shows at a time.
        videoBrightnessBox.setVisibility(View.GONE);
        videoVolumeBox.setVisibility(View.VISIBLE);
        videoVolume.setVisibility(View.VISIBLE);

        videoVolume.setText(s);
    }

    @Override
    public void onUserJoin(UserInfo userInfo) {
        // The UserInfo travels in obj to mHandler, which runs on the main thread.
        mHandler.sendMessage(mHandler.obtainMessage(LiveMessageCodes.MSG_USER_JOIN, userInfo));
    }

    @Override
    public void onUserLeave(UserInfo userInfo) {
        mHandler.sendMessage(mHandler.obtainMessage(LiveMessageCodes.MSG_USER_LEAVE, userInfo));
    }

    @Override
    public void onUserUpdate(UserInfo userInfo) {
        mHandler.sendMessage(mHandler.obtainMessage(LiveMessageCodes.MSG_USER_UPDATE, userInfo));
    }

    @Override
    public void onPublicMsg(BroadCastMsg broadCastMsg) {
        String msg = broadCastMsg.getContent();
        long senderId = broadCastMsg.getSenderId();
        long time = broadCastMsg.getTime();
        // The broadcast time is in seconds and Date needs milliseconds, so it is multiplied by
        // 1000; a time of 60 becomes 60000 ms.
        String sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH).format(new Date(time * 1000));
        GenseeLog.d(TAG, "广播消息：" + sdf + " " + broadCastMsg);
        showLiveMessage("广播消息：" + sdf + " senderId = " + senderId + " 内容 = " + msg);
    }

    @Override
    public void onSubject(String subject) {

    }

    @Override
    public void onFileShare(int fileId, String name, String path) {

    }

    @Override
    public void onDocSwitch(int docId, String pageId) {

    }

    @Override
    public void onIdcList(List<PingEntity> list) {

    }

    @Override
    public void onRewordEnable(boolean reward, boolean fromCache) {

    }

    @Override
    public void onVideoDataNotify() {

    }

    @Override
    public void onCaching(boolean caching) {

    }

    @Override
    public void onLiveText(String msg, String textCol) {
        showLiveMessage("文字直播\n语言：" + msg + "\n内容：" + textCol);  //用于展示直播文字;
    }

    @Override
    public void onRosterTotal(int rosterTotal) {
        GenseeLog.d(TAG, "onRosterTotal total = " + rosterTotal);
        // The total travels in arg1 to mHandler.
        Message msg = new Message();
        msg.what = LiveMessageCodes.MSG_ROSTER_TOTAL;
        msg.arg1 = rosterTotal;
        mHandler.sendMessage(msg);
    }

    @Override
    public void onPageSize(int i, int i1, int i2) {

    }

    @Override
    public void onFileShareDl(int i, String s, String s1) {

    }

    @Override
    public void onRedBagTip(RewardResult rewardResult) {

    }

    @Override
    public void onScreenStatus(boolean isOpen) {

    }

    @Override
    public void onMicNotify(int curMicSta) {

    }
    @Override
    public void onCameraNotify(int curCameraSta) {
    }

    @Override
    public void onGotoPay(PayInfo payInfo) {

    }

    @Override
    public void onThirdVote(String s) {

    }

    @Override
    public void onModuleFocus(int i) {

    }

    @Override
    public void showResult(final BaseResult result) {

    }

    @Override
    public void showMultipleResult(MultipleResult result) {

    }

    //处理麦克风、摄像头邀请:ifInvite为true时显示邀请弹窗,否则关闭弹窗并挂断
    private void handleInvite(final int type, boolean ifInvite) {
        LogUtil.i(TAG, "邀请类型 = " + type + "邀请方式 = " + ifInvite);
        // When inviting, a microphone invite (type 1) with the mic off gets the invite dialog;
        // every other type gets the roll call dialog. When withdrawn, type 1 closes the invite
        // dialog and popup, type 2 closes the roll call dialog, and hangUpInvite then sends a
        // refusal and turns the devices off.
        if (ifInvite) {
            if (type == 1 && !isMicOn) {
                showInviteDialog(type);
            } else if (type == 2 && !isCameraOn) {
                showRollCallDialog(type);
            } else
                showRollCallDialog(type);
        } else {
            if (type == 1) {
                dismissInviteDialogs();
            } else if (type == 2) {
                dismissRollCallDialog();
            }
            hangUpInvite(type);
        }
    }

    //接受邀请,打开对应的麦克风和摄像头
    private void accept(int type) {
        // The player is told the invite was accepted before the devices open. Type 1 opens the
        // mic, type 2 the camera with its local preview, type 3 both; any other type is only
        // acknowledged.
        mPlayer.inviteAck(type, true, null);
        if (type == 1) {
            setMicOpen(true);
            isMicOn = true;
        } else if (type == 2) {
            locVideoGroup.setVisibility(View.VISIBLE);
            setCameraOpen(true);
            isCameraOn = true;
        } else if (type == 3) {
            locVideoGroup.setVisibility(View.VISIBLE);
            setMicOpen(true);
            setCameraOpen(true);
            isMicOn = true;
            isCameraOn = true;
        }
    }

    //挂断邀请,关闭对应的麦克风和摄像头
    private void hangUpInvite(int type) {
        // A refusal is sent for any type, but the flags, devices and dialogs change only for types
        // 1, 2 and 3; other types are only logged.
        mPlayer.inviteAck(type, false, null);
        if (type == 1) {//麦克风 --挂断
            setMicOpen(false);
            dismissInviteDialogs(); //解散邀请Dismiss
            isMicOn = false;
        } else if (type == 2) {
            setCameraOpen(false);
            locVideoGroup.setVisibility(View.GONE);
            dismissRollCallDialog();
            isCameraOn = false;
        } else if (type == 3) { //摄像头+麦克风
            setMicOpen(false);
            setCameraOpen(false);
            locVideoGroup.setVisibility(View.GONE);
            dismissInviteDialogs();
            dismissRollCallDialog();
            isMicOn = false;
            isCameraOn = false;
        } else {
            GenseeLog.d("hangup invalid type = " + type);
        }
    }

    //Dismiss
    private void dismissInviteDialogs() {
        // The fields are set to null after dismissing, so the next showInviteDialog or
        // showChatPopup builds new objects.
        if (inviteDialog != null) {
            inviteDialog.dismiss();
            inviteDialog = null;
        }
        if (chatPopup != null) {
            chatPopup.dismiss();
            chatPopup = null;
        }
    }

    //dismiss
    private void dismissRollCallDialog() {
        if (rollCallDialog != null) {
            rollCallDialog.dismiss();
            rollCallDialog = null;
        }
    }

    //邀请视图
    private void showInviteDialog(int type) {
        // An existing dialog is reused even if it was built for a different type; the callback is
        // replaced on each show.
        if (inviteDialog == null) {
            inviteDialog = new InviteDialog(mContext, type);
        }
        inviteDialog.setCallback(new LiveTypeDialogListener(this, type));
        inviteDialog.show();
    }

    private void showRollCallDialog(int type) {
        if (rollCallDialog == null) {
            rollCallDialog = new InviteDialog(mContext, type);
        }
        rollCallDialog.setCallback(new LiveStartDialogListener(this, type));
        // The invite dialog and popup are closed first, so only the roll call dialog is on screen.
        dismissInviteDialogs();
        rollCallDialog.show();
    }

    //点名签到弹框,倒计时结束前可以签到
    private void showSignInDialog(int seconds) {
        // A new dialog is built on every roll call; the sign-in button gets LiveStopClickListener
        // with this dialog.
        Dialog dialog = new Dialog(mContext, R.style.Dialog);
        View view = LayoutInflater.from(mContext).inflate(R.layout.dialog_sign_in, null);
        TextView tvTimeOut = (TextView) view.findViewById(R.id.tv_time_out);
        view.findViewById(R.id.btn_sign_in).setOnClickListener(new LiveStopClickListener(this, dialog));
        dialog.setContentView(view);
        dialog.show();
        if (rollCallTimer != null) {
            rollCallTimer.cancel();
            rollCallTimer = null;
        }
        // The countdown lasts seconds * 1000 ms and ticks once per second; 30 seconds gives 30000
        // ms and 30 ticks, shown in tvTimeOut.
        rollCallTimer = new LiveCountDownTimer(this, seconds * 1000, 1000L, tvTimeOut, dialog);
        rollCallTimer.start();
    }

    //回应点名,停止倒计时
    private void sendRollCallAck(boolean signed) {
        // The countdown is stopped before answering, so its finish cannot run after the user has
        // answered.
        if (rollCallTimer != null) {
            rollCallTimer.cancel();
            rollCallTimer = null;
        }
        mPlayer.rollCallAck(signed, new LiveTaskResultListener(this, signed));
    }

    /**
     * true hides the back, share, full and change buttons and false shows them; controlsVisible
     * holds the opposite of the argument.
     */
    private void setControlsVisible(boolean b) {
        if (b) {
            btnBack.setVisibility(View.GONE);
            btnShare.setVisibility(View.GONE);
            btnFull.setVisibility(View.GONE);
            btnChange.setVisibility(View.GONE);
        } else {
            btnBack.setVisibility(View.VISIBLE);
            btnShare.setVisibility(View.VISIBLE);
            btnFull.setVisibility(View.VISIBLE);
            btnChange.setVisibility(View.VISIBLE);
        }
        controlsVisible = !b;
    }

    /**
     * @param b true：打开相机 false：关闭相机
     */
    private void setCameraOpen(boolean b) {
        mPlayer.openCamera(this, b, null);
    }

    /**
     * @param b true：打开音频 false：关闭音频
     */
    private void setMicOpen(boolean b) {
        mPlayer.openMic(this, b, null);
    }

    private void initPlayer() {  //播放器的初始化
        // Views and the chat listener are attached before joinRoom calls join, so the first frames
        // and chat messages have somewhere to go.
        mPlayer = new Player();
        mPlayer.setGSVideoView(gsVideoView);
        mPlayer.setGSDocViewGx(gsDocView);
        mPlayer.setLocalVideoView(localVideoViewEx);
        mPlayer.setOnChatListener(new LiveChatListener(this));
    }

    private void readIntentExtras() {
        Intent intent = getIntent();
        Code = intent.getStringExtra("Code");
        Domain = intent.getStringExtra("Domain");
        Num = intent.getStringExtra("Num");
        serviceType = intent.getStringExtra("ServiceType");
        nickName = intent.getStringExtra("NickName");
        webUrl = intent.getStringExtra("WebUrl");
        liveName = intent.getStringExtra("LiveName");
        liveOpen = intent.getBooleanExtra("isOpen", false);
        liveTime = intent.getStringExtra("LiveTime");
        liveId = intent.getStringExtra("LiveId");
        teacherName = intent.getStringExtra("TeacherName");
        // The "EndTime" extra must be a decimal number string; Long.valueOf throws
        // NumberFormatException when it is missing or not a number.
        endTime = Long.valueOf(intent.getStringExtra("EndTime"));
        if (liveOpen) {
            tv_students.setVisibility(View.VISIBLE);
        } else {
            tv_students.setVisibility(View.GONE);
        }
    }

    public void joinRoom() {  //直播间的加载
        InitParam initParam = new InitParam();
        initParam.setDomain(Domain);  //站点
        initParam.setLiveId(Num);    //直播的ID
        // The "ServiceType" extra must be present; any value other than "webcast" selects
        // TRAINING.
        if (serviceType.equals("webcast")) {
            initParam.setServiceType(ServiceType.WEBCAST);
        } else {
            initParam.setServiceType(ServiceType.TRAINING);
        }
        initParam.setJoinPwd(Code);
        initParam.setNickName(nickName);
        // The application context goes to join so the player does not hold this activity; this
        // activity receives the callbacks.
        mPlayer.join(getApplicationContext(), initParam, this);
    }

    @OnClick({R.id.btn_back, R.id.btn_share, R.id.btn_full, R.id.iv_default_back, R.id.btn_change, R.id.btnCloseLocalVideo})
    public void onClick(View view) {
        // The back button and the placeholder back button act like the back key, except that they
        // skip the emotion panel check.
        switch (view.getId()) {
            case R.id.btn_back:
                if (isFullscreen) {
                    toggleOrientation();
                } else
                    onExitRequested();
                break;
            case R.id.btnCloseLocalVideo:
                showDisconnectDialog();
                break;
            case R.id.btn_change:
                swapVideoAndDoc();
                break;
            case R.id.btn_full:
                toggleOrientation();
                break;
            case R.id.btn_share:
                String targetUrl = "http://m.edu.example/share/ky_download.html";
                new ShareManager(this).showShareBoard(targetUrl,
                        getResources().getString(R.string.title_share),
                        getResources().getString(R.string.title_description_living));
                break;
            case R.id.iv_default_back:
                if (isFullscreen) {
                    toggleOrientation();
                } else
                    onExitRequested();
                break;
        }
    }

    //全屏
    public void toggleOrientation() {
        // Only requests an orientation; enterPortrait and enterLandscape run when
        // onConfigurationChanged reports the change.
        if (isFullscreen)
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);   //横屏切竖屏
        else
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);  //竖屏切横屏
    }

    //挂断视频通话
    private void showDisconnectDialog() {
        // Confirming goes to LiveDismissDialogListener; cancelling only closes the dialog.
        new CustomDialog.DialogBuilder(this, 2)
                .setBody("是否要挂断视频通话")
                .setOkText("是")
                .setCancelText("否")
                .setOkListener(new LiveDismissDialogListener(this))
                .create().show();
    }

    //退出确定弹框,直播已结束时直接结束
    private void onExitRequested() {
        // Once the session's end time has passed and isLiveStopped is false, leaving skips the
        // confirmation and runs finishLive. Example: endTime is one minute ago, so finishLive
        // runs; with endTime 0 the dialog always shows.
        if (endTime != 0 && System.currentTimeMillis() > endTime && !isLiveStopped) {
            finishLive();
        } else {
            new CustomDialog.DialogBuilder(this, 2)
                    .setBody("您真的要离开吗？")
                    .setCancelText("取消")
                    .setOkText("离开")
                    .setOkListener(new LiveExitDialogListener(this))
                    .create().show();
        }
    }

    //被踢出的提示弹框
    private void showKickedDialog() {
        // Builder type 1 with only an OK button, so the user must confirm through
        // LiveActivityExitDialogListener.
        new CustomDialog.DialogBuilder(this, 1)
                .setBody("你已经被踢出")
                .setOkText("确认")
                .setOkListener(new LiveActivityExitDialogListener(this))
                .create().show();
    }

    //交换大小窗口中的视频和文档
    private void swapVideoAndDoc() {
        // Views are added back at index 0 so they stay below the other children of each frame, and
        // setMinLayoutVisible keeps working on the same child.
        if (isVideoInMax) {
            layoutMax.removeView(gsDocView);
            layoutMin.removeView(gsVideoView);
            layoutMax.addView(gsVideoView, 0);
            layoutMin.addView(gsDocView, 0);
        } else {
            layoutMax.removeView(gsVideoView);
            layoutMin.removeView(gsDocView);
            layoutMax.addView(gsDocView, 0);
            layoutMin.addView(gsVideoView, 0);
        }
        isVideoInMax = !isVideoInMax;
        // In fullscreen the small window stays hidden, so the view just moved into it is hidden
        // and the one moved into the main window is shown.
        if (isFullscreen) {
            layoutMax.getChildAt(0).setVisibility(View.VISIBLE);
            layoutMin.getChildAt(0).setVisibility(View.GONE);
        }
    }

    public void initEmotionEditText() { /* 设置表情输入框 */
        emotionEditText.setContentView(listViewChat);
        emotionEditText.setEmotionEditTextListerner(new LiveEmotionInputListener(this));
    }

    public View.OnTouchListener viewTouchListener = new LiveTouchDragListener(this);

    private boolean isOutsideView(View view, MotionEvent event) {
        // Returns false, meaning inside, for a null view or one that is not a FrameLayout.
        if (view == null || !(view instanceof FrameLayout)) {
            return false;
        }
        int[] leftTop = {0, 0};
        view.getLocationInWindow(leftTop);
        int left = leftTop[0];
        int top = leftTop[1];
        int bottom = top + view.getHeight();
        int right = left + view.getWidth();

        // Activity touch events use window coordinates, which match getLocationInWindow. The
        // comparisons are strict, so a touch on the border counts as outside. Example: a view at
        // top 1000 that is 150 high, so a touch at y 900 is outside.
        return !(event.getX() > left && event.getX() < right && event.getY() > top && event.getY() < bottom);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The room is left before the player is released, and pending handler messages are removed
        // so none of them touches views after destruction.
        mPlayer.leave();
        mPlayer.release(getApplicationContext());
        mHandler.removeCallbacksAndMessages(null);
        UMShareAPI.get(this).release();
        if (rollCallTimer != null) {
            rollCallTimer.cancel();
        }
        if (liveHelper != null) {
            liveHelper.stopListening();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The share SDK gets the result so the share flow it started can finish.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    private void initLiveHelper() {
        // The callback is set before listening starts, so no call state is missed; onDestroy stops
        // it.
        liveHelper = new PhoneCallListener(mContext);
        liveHelper.setCallback(new LivePhoneStateListener(this));
        liveHelper.startListening();
    }

    //注册网络变化监听
    private void registerNetworkReceiver() {
        // The null check prevents registering twice; unregisterNetworkReceiver sets the field back
        // to null.
        if (networkReceiver == null) {
            IntentFilter intentFilter = new IntentFilter();
            intentFilter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
            networkReceiver = new NetworkChangeReceiver();
            registerReceiver(networkReceiver, intentFilter);
        }
    }

    private void unregisterNetworkReceiver() {
        if (networkReceiver != null) {
            // Context.unregisterReceiver throws IllegalArgumentException for a receiver that is
            // not registered, which the null check avoids.
            unregisterReceiver(networkReceiver);
            networkReceiver = null;
        }
    }

    //使用数据网络时询问是否继续播放
    private void showDataNetworkDialog() {
        // Continue goes to LiveStopDialogListener and cancel to LiveExitDialogListener2.
        new CustomDialog.DialogBuilder(mContext, 2)
                .setBody("正在使用数据网络，是否继续播放")
                .setOkText("继续播放")
                .setOkListener(new LiveStopDialogListener(this))
                .setCancelListener(new LiveExitDialogListener2(this))
                .create().show();
    }

    private void sendChatMessage(String edittext, String hasKey) {
        // Mute is checked before the text, so a muted user sees the mute notice even for empty
        // input. TextUtils.isEmpty is true only for null or zero length, so text made only of
        // spaces is sent.
        if (!isChatMuted && !isRoomMute) {  //isChatMuted 嘉宾禁言 == isRoomMute  房间禁言 都没有触发禁言
            if (TextUtils.isEmpty(edittext)) {
                Toast.makeText(LiveActivity.this, "聊天内容不能为空", Toast.LENGTH_SHORT).show();
            } else {
                LogUtil.i("表情", edittext);
                // Each message gets a random UUID as its id; the sent text is also passed to
                // LiveChatSendCallback.
                String messageId = UUID.randomUUID().toString();
                ChatMsg msg = new ChatMsg(edittext, hasKey, 0, messageId);
                mPlayer.chatToPublic(msg, new LiveChatSendCallback(this, edittext));   //发送公聊消息
                emotionEditText.disableEmotion();
            }
        } else {
            Toast.makeText(LiveActivity.this, "管理员已经开启禁言", Toast.LENGTH_SHORT).show();
            emotionEditText.disableEmotion();
        }
    }

    // 供监听器类访问本页成员
    public static Handler getHandler(LiveActivity activity) {
        return activity.mHandler;
    }

    public static Player getPlayer(LiveActivity activity) {
        return activity.mPlayer;
    }

    public static Player getLiveClient(LiveActivity activity) {
        return activity.mPlayer;
    }

    public static Player getLiveController(LiveActivity activity) {
        return activity.mPlayer;
    }

    public static ProfilePresenter getPresenter(LiveActivity activity) {
        return activity.presenter;
    }

    public static String getLiveId(LiveActivity activity) {
        return activity.liveId;
    }

    public static String getLiveName(LiveActivity activity) {
        return activity.liveName;
    }

    public static String getSelfName(LiveActivity activity) {
        return activity.nickName;
    }

    public static List<ChatItemBeen> getChatDatas(LiveActivity activity) {
        return activity.datas;
    }

    public static ChatAdapter getAdapter(LiveActivity activity) {
        return activity.adapter;
    }

    public static OnlinePopupWindow getChatPopup(LiveActivity activity) {
        return activity.chatPopup;
    }

    public static InviteDialog getInviteDialog(LiveActivity activity) {
        return activity.inviteDialog;
    }

    /**
     * Returns isFullscreen.
     */
    public static boolean isHost(LiveActivity activity) {
        return activity.isFullscreen;
    }

    /**
     * isAudioCalling and isLiveReady both return isMicOn.
     */
    public static boolean isAudioCalling(LiveActivity activity) {
        return activity.isMicOn;
    }

    public static boolean isLiveReady(LiveActivity activity) {
        return activity.isMicOn;
    }

    public static boolean isVideoCalling(LiveActivity activity) {
        return activity.isCameraOn;
    }

    public static void setMuted(LiveActivity activity, boolean muted) {
        activity.isChatMuted = muted;
    }

    public static void setRoomMuted(LiveActivity activity, boolean muted) {
        activity.isRoomMute = muted;
    }

    /**
     * Writes playPaused, which the network receiver reads when switching to mobile data.
     */
    public static void setMediaClosed(LiveActivity activity, boolean allowed) {
        activity.playPaused = allowed;
    }

    /**
     * Writes isLiveStopped, which stops later calls to finishLive from onLeave and
     * onExitRequested.
     */
    public static void setFeedbackShown(LiveActivity activity, boolean shown) {
        activity.isLiveStopped = shown;
    }

    /**
     * Runs accept, which acknowledges the invite and opens the devices for the type.
     */
    public static void setLiveType(LiveActivity activity, int type) {
        activity.accept(type);
    }

    /**
     * setLiveStatus and setCallState both run hangUpInvite for the type.
     */
    public static void setLiveStatus(LiveActivity activity, int type) {
        activity.hangUpInvite(type);
    }

    public static void setCallState(LiveActivity activity, int type) {
        activity.hangUpInvite(type);
    }

    public static void startLive(LiveActivity activity) {
        // Calls dismiss on inviteDialog directly, so it must not be null, and the field keeps the
        // dialog for reuse.
        activity.inviteDialog.dismiss();
    }

    public static void connectLive(LiveActivity activity) {
        activity.dismissRollCallDialog();
    }

    public static void minimizeLive(LiveActivity activity) {
        activity.showChatPopup();
    }

    public static void submitSignIn(LiveActivity activity, boolean signed) {
        activity.sendRollCallAck(signed);
    }

    /**
     * Lets the gesture touch listener end a swipe so the next one reads fresh start values.
     */
    public static void resetGestureStatic(LiveActivity activity) {
        activity.endGesture();
    }

    public static void showLoading(LiveActivity activity, boolean show, String message) {
        activity.showErrorMessage(show, message);
    }

    public static void stopLive(LiveActivity activity) {
        activity.showKickedDialog();
    }

    /**
     * true hides the controls and false shows them, as in setControlsVisible.
     */
    public static void updateSpeakerState(LiveActivity activity, boolean hide) {
        activity.setControlsVisible(hide);
    }

    /**
     * Starts a sign-in dialog with a countdown of the given number of seconds.
     */
    public static void updateRoomState(LiveActivity activity, int seconds) {
        activity.showSignInDialog(seconds);
    }

    /**
     * Routes an invite or a withdrawal to handleInvite.
     */
    public static void updateUserState(LiveActivity activity, int type, boolean ifInvite) {
        activity.handleInvite(type, ifInvite);
    }

    public static void sendChatMessage(LiveActivity activity, String edittext, String hasKey) {
        activity.sendChatMessage(edittext, hasKey);
    }
}
