/*
 * Wraps an IjkVideoView in a full player screen: top and bottom control bars, a lock button, a
 * centre play button, option dialogs, swipe gestures for volume, brightness and position,
 * network-change handling and a screencast device list. Screens configure it with the chained
 * setters and then call setUrl or play; play checks the network and posts message 5 to the
 * PlayerHandler. Clicks, seek bar moves, player events and handler messages go to helper objects,
 * which call back through the static accessors, so most visible changes pass through statusChange,
 * showControls, hideControls and the update methods. The owning screen must pass on onPause,
 * onResume, onDestroy, onConfigurationChanged and onBackPressed.
 */
package com.zalvetra.graduate.media.view;

import android.app.Activity;
import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.media.AudioManager;
import android.net.ConnectivityManager;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.hpplay.sdk.source.browse.api.LelinkServiceInfo;
import com.zalvetra.graduate.R;
import com.zalvetra.graduate.media.IjkVideoView;

import java.util.ArrayList;
import java.util.List;

import app.audio.TimeUtils;
import app.player.callback.PlayerEventCallback;
import app.player.list.ControlsClickListener;
import app.player.list.DeviceListAdapter;
import app.player.list.FullscreenToggleTask;
import app.player.list.ItemSelectCallback;
import app.player.list.NoOpRunnable;
import app.player.list.OrientationListener;
import app.player.list.PlayerCompletionListener;
import app.player.list.PlayerControlClickListener;
import app.player.list.PlayerDeviceSelector;
import app.player.list.PlayerErrorListener;
import app.player.list.PlayerHandler;
import app.player.list.PlayerInfoListener;
import app.player.list.PlayerListAdapter;
import app.player.list.PlayerListBean;
import app.player.list.PlayerPreparedListener;
import app.player.list.PlayerTouchListener;
import app.player.list.ProgressSeekListener;
import app.player.list.SelectionDialogListener;
import app.player.list.SpeedOptionClickListener;
import app.util.AppPrefs;
import app.util.NetworkUtils2;

/**
 * 视频播放器：an IjkVideoView with its control bars, option dialogs, gestures, status views and
 * screencast list. The helpers in app.player.list do the work and reach its state through the
 * static accessors.
 */
public class ZPlayer extends RelativeLayout implements PlayerRadioGroup.OnCheckedChangeListener {
    /**
     * The player's own status, separate from IjkVideoView's states; statusChange sets it, and the
     * helpers get these values through the static getters.
     */
    private static final int STATUS_ERROR = -1;
    private static final int STATUS_LOADING = 1;
    private static final int STATUS_PLAYING = 2;
    private static final int STATUS_COMPLETED = 3;
    /**
     * Option dialogs by type: 0 settings, 1 sleep timer, 2 speed, 3 episodes, 4 quality, 5 screencast.
     */
    private static final int[] OPTION_LAYOUTS = {R.layout.player_setting_dialog, R.layout.player_timing_dialog,
            R.layout.player_speed_dialog, R.layout.player_list_dialog, R.layout.player_quality_dialog, R.layout.player_cast_dialog};
    /**
     * Every control that shares controlClickListener. bindControls looks them up in the player and
     * again in each option dialog's panel, skipping ids a layout lacks.
     */
    private static final int[] CONTROL_IDS = {R.id.view_jky_player_fullscreen, R.id.app_video_play,
            R.id.view_jky_player_center_play, R.id.app_video_suoping, R.id.app_video_finish, R.id.view_jky_player_tv_continue,
            R.id.view_jky_play_iv_setting, R.id.view_jky_play_iv_tv, R.id.view_jky_play_timing_str, R.id.view_jky_play_Speed_str,
            R.id.view_jky_player_anthology, R.id.view_jky_play_backplay_str, R.id.view_jky_play_five_switch_video,
            R.id.view_jky_play_share_str, R.id.view_jky_play_qingxi_linear, R.id.view_jky_play_timing_linear,
            R.id.view_jky_play_dingshi_linear};

    private final Activity activity;
    private final Query query;
    private final IjkVideoView videoView;
    private final ImageView lockButton;
    private final View backPlayView;
    private final AudioManager audioManager;
    private final int maxVolume;
    private final Handler handler;
    private final OrientationListener orientationListener;
    private final PlayerControlClickListener controlClickListener;
    private final PlayerEventCallback castEvents;
    private final DeviceListAdapter deviceAdapter;
    private final List<PlayerListBean> playList = new ArrayList<>();
    private final PlayerListAdapter playListAdapter;
    /**
     * One dialog per entry of OPTION_LAYOUTS, built on first show and reused after that.
     */
    private final Dialog[] optionDialogs = new Dialog[OPTION_LAYOUTS.length];
    /**
     * Type of the dialog shown last; onCheckedChanged uses it to tell timer, speed and quality
     * choices apart.
     */
    private int openOption;
    private View castLoadingView;
    private BroadcastReceiver netChangeReceiver;

    /**
     * Timeout in ms that toggleControls passes to showControls.
     */
    private final int defaultTimeout = 3000;
    private int status;
    private boolean isShowing;
    private boolean isDragging;
    private boolean isLocked;
    private boolean portrait;
    private boolean fullScreen;
    private boolean fullScreenOnly;
    private boolean showController = true;
    private boolean showCenterControl;
    private boolean autoPlay;
    private boolean showTip = true;
    private boolean isPrepared;
    /**
     * Live streams take no seeking; no screen here plays one.
     */
    private boolean isLive;
    private boolean instantSeek;
    private boolean freeCourse;
    private int playMode;
    /**
     * Target of a seek swipe in ms; -1 means no seek is pending, and endGesture sends message 3
     * only when it is 0 or more.
     */
    private long newPosition = -1;
    /**
     * Volume and brightness at the start of the current swipe; -1 means not yet captured, and
     * endGesture resets both so the next swipe starts from the live value.
     */
    private int volume = -1;
    private float brightness = -1f;
    /**
     * Saved by onPause and used once by onResume.
     */
    private int resumePosition;
    private boolean resumePlaying;

    private String videoPath;
    private String videoTitle;
    private int startPosition;
    private boolean isLocal;
    private String url;
    private String tpUrl;
    private String highUrl;
    private String superUrl;

    private boolean castSearching;
    private boolean castPaused;
    private LelinkServiceInfo castDevice;
    private int devicePosition;

    /**
     * Starts as a NoOpRunnable; onComplete and setLoadListener replace it.
     */
    private Runnable completionTask = new NoOpRunnable(this);
    private OnErrorListener errorListener;
    private OnInfoListener infoListener;
    /**
     * No caller listens for prepare; the helpers check it for null.
     */
    private OnPreparedListener preparedListener;
    private ScreenCallback screenCallback;
    private PlayerCallback playerCallback;
    private PlayerEventListener playerEventListener;

    public ItemSelectCallback itemSelectCallback;
    public boolean backPlaying;
    public boolean isStopped;
    public boolean stopPlaySwitch;

    public ZPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The context must be an Activity or this cast throws; the activity is used for
        // orientation, window brightness and receivers.
        activity = (Activity) context;
        // The layout is inflated into this view before any findViewById, which every lookup below
        // needs.
        LayoutInflater.from(context).inflate(R.layout.view_jky_player, this);
        query = new Query(this);
        videoView = findViewById(R.id.video_view);
        lockButton = findViewById(R.id.app_video_suoping);
        backPlayView = findViewById(R.id.view_jky_play_backplay_layout);
        audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        // Scales volume swipes: a swipe over the full height changes the volume by this many
        // steps.
        maxVolume = audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
        // Bound to the main looper so its messages can update views.
        handler = new PlayerHandler(this, Looper.getMainLooper());
        orientationListener = new OrientationListener(this, context);
        // Any orientation other than landscape counts as portrait here, while
        // onConfigurationChanged tests for portrait exactly.
        portrait = getResources().getConfiguration().orientation != Configuration.ORIENTATION_LANDSCAPE;
        castEvents = new app.player.list.PlayerEventListener(this);
        deviceAdapter = new DeviceListAdapter(context);
        deviceAdapter.setListener(new PlayerDeviceSelector(this));
        playListAdapter = new PlayerListAdapter(context, playList);
        playListAdapter.setItemClickListener(new SelectionDialogListener(this));
        controlClickListener = new PlayerControlClickListener(this);
        // Must come after controlClickListener is created, or the controls would get a null
        // listener.
        bindControls(this);
        findViewById(R.id.app_video_speed).setOnClickListener(new SpeedOptionClickListener(this));
        findViewById(R.id.app_video_quality).setOnClickListener(new QualityClickListener());
        ((SeekBar) findViewById(R.id.app_video_seekBar)).setOnSeekBarChangeListener(new ProgressSeekListener(this));
        videoView.setOnCompletionListener(new PlayerCompletionListener(this));
        videoView.setOnErrorListener(new PlayerErrorListener(this));
        videoView.setOnInfoListener(new PlayerInfoListener(this));
        videoView.setOnPreparedListener(new PlayerPreparedListener(this));
        setOnClickListener(new ControlsClickListener(this));
        // The gesture detector is handed to PlayerTouchListener together with this player.
        setOnTouchListener(new PlayerTouchListener(this, new GestureDetector(context, new PlayerGestureListener())));
    }

    public static void endGesture(ZPlayer player) {
        player.endGesture();
    }

    public static String formatTime(ZPlayer player, int time) {
        return player.formatTime(time);
    }

    public static Activity getActivity(ZPlayer player) {
        return player.activity;
    }

    public static AudioManager getAudioManager(ZPlayer player) {
        return player.audioManager;
    }

    public static View getBackPlayView(ZPlayer player) {
        return player.backPlayView;
    }

    public static View getCastLoadingView(ZPlayer player) {
        return player.castLoadingView;
    }

    public static Runnable getCompletionTask(ZPlayer player) {
        return player.completionTask;
    }

    public static int getDefaultTimeout(ZPlayer player) {
        return player.defaultTimeout;
    }

    public static int getDuration(ZPlayer player) {
        return player.getDuration();
    }

    public static OnErrorListener getErrorListener(ZPlayer player) {
        return player.errorListener;
    }

    public static OnInfoListener getInfoListener(ZPlayer player) {
        return player.infoListener;
    }

    public static ImageView getLockButton(ZPlayer player) {
        return player.lockButton;
    }

    public static long getNewPosition(ZPlayer player) {
        return player.newPosition;
    }

    public static OrientationListener getOrientationListener(ZPlayer player) {
        return player.orientationListener;
    }

    public static Context getPlayerContext(ZPlayer player) {
        return player.getContext();
    }

    public static Handler getPlayerHandler(ZPlayer player) {
        return player.handler;
    }

    public static OnPreparedListener getPreparedListener(ZPlayer player) {
        return player.preparedListener;
    }

    public static Query getQuery(ZPlayer player) {
        return player.query;
    }

    public static Dialog getSelectionDialog(ZPlayer player) {
        // The type 3 dialog, null until it is first shown.
        return player.optionDialogs[3];
    }

    public static Dialog getSettingDialog(ZPlayer player) {
        // The type 0 dialog, null until it is first shown.
        return player.optionDialogs[0];
    }

    public static int getStatusCompleted(ZPlayer player) {
        return STATUS_COMPLETED;
    }

    public static int getStatusError(ZPlayer player) {
        return STATUS_ERROR;
    }

    public static int getStatusLoading(ZPlayer player) {
        return STATUS_LOADING;
    }

    public static int getStatusPlaying(ZPlayer player) {
        return STATUS_PLAYING;
    }

    public static String getVideoPath(ZPlayer player) {
        return player.videoPath;
    }

    public static String getVideoTitle(ZPlayer player) {
        return player.videoTitle;
    }

    public static IjkVideoView getVideoView(ZPlayer player) {
        return player.videoView;
    }

    public static void hideOptionPanel(ZPlayer player) {
        player.hideOptionPanel();
    }

    public static boolean isCastSearching(ZPlayer player) {
        return player.castSearching;
    }

    public static boolean isControlShowing(ZPlayer player) {
        return player.isShowing;
    }

    public static boolean isDragging(ZPlayer player) {
        return player.isDragging;
    }

    public static boolean isFreeCourse(ZPlayer player) {
        return player.freeCourse;
    }

    public static boolean isInstantSeek(ZPlayer player) {
        return player.instantSeek;
    }

    public static boolean isLive(ZPlayer player) {
        return player.isLive;
    }

    public static boolean isLocked(ZPlayer player) {
        return player.isLocked;
    }

    public static boolean isOnlyFullScreen(ZPlayer player) {
        return player.fullScreenOnly;
    }

    public static boolean isPortrait(ZPlayer player) {
        return player.portrait;
    }

    public static void refreshCastState(ZPlayer player) {
        player.refreshCastState();
    }

    public static void searchDevices(ZPlayer player) {
        player.searchDevices();
    }

    public static void setCastDevice(ZPlayer player, LelinkServiceInfo info) {
        player.castDevice = info;
    }

    public static void setCastPaused(ZPlayer player, boolean paused) {
        player.castPaused = paused;
    }

    public static void setCastSearching(ZPlayer player, boolean searching) {
        player.castSearching = searching;
    }

    public static void setDevicePosition(ZPlayer player, int position) {
        player.devicePosition = position;
    }

    public static void setDragging(ZPlayer player, boolean dragging) {
        player.isDragging = dragging;
    }

    public static void setFullScreen(ZPlayer player, boolean fullScreen) {
        player.setFullScreen(fullScreen);
    }

    public static void setLocked(ZPlayer player, boolean locked) {
        player.isLocked = locked;
    }

    public static void setNewPosition(ZPlayer player, long position) {
        player.newPosition = position;
    }

    public static void setPlayMode(ZPlayer player, int mode) {
        player.playMode = mode;
    }

    public static void setPrepared(ZPlayer player, boolean prepared) {
        player.isPrepared = prepared;
    }

    public static void setShowTip(ZPlayer player, boolean showTip) {
        player.showTip = showTip;
    }

    public static void showControls(ZPlayer player, int timeout) {
        player.showControls(timeout);
    }

    public static void showOptionDialog(ZPlayer player, int type) {
        player.showOptionDialog(type);
    }

    public static void showSettings(ZPlayer player) {
        player.showOptionDialog(0);
    }

    public static void statusChange(ZPlayer player, int status) {
        player.statusChange(status);
    }

    public static void stopCast(ZPlayer player) {
        player.castDevice = null;
        // With the device cleared, the refresh puts the cast button back to its idle label.
        player.refreshCastState();
    }

    public static void toggleControls(ZPlayer player) {
        // A toggle hides the controls at once, or shows them with the default timeout.
        if (player.isShowing) {
            player.hideControls(false);
        } else {
            player.showControls(player.defaultTimeout);
        }
    }

    public static void togglePlay(ZPlayer player) {
        player.togglePlay();
    }

    public static void updateDeviceSelection(ZPlayer player, boolean clear, int position) {
        // With clear false, position must index the adapter's current device list.
        player.deviceAdapter.setSelectedDevice(clear ? null : player.deviceAdapter.getDevices().get(position));
        player.deviceAdapter.notifyDataSetChanged();
    }

    /**
     * The episode button shows in full screen only, when there are lessons.
     */
    public static void updateFullScreenButton(ZPlayer player) {
        player.query.id(R.id.view_jky_player_fullscreen).text(player.fullScreen ? "退出全屏" : "全屏");
        player.query.id(R.id.view_jky_player_anthology).visibility(player.fullScreen && !player.playList.isEmpty());
    }

    public static void updatePausePlay(ZPlayer player) {
        player.updatePausePlay();
    }

    public static void updateProgress(ZPlayer player) {
        player.updateProgress();
    }

    private void bindControls(View root) {
        // Ids not found under root are skipped, so one list serves the player and every dialog
        // panel.
        for (int id : CONTROL_IDS) {
            View view = root.findViewById(id);
            if (view != null) {
                view.setOnClickListener(controlClickListener);
            }
        }
    }

    // ---- configuration by the screens ----

    public ZPlayer setTitle(String title) {
        videoTitle = title;
        query.id(R.id.app_video_title).text(title);
        return this;
    }

    public ZPlayer setShowTitle(boolean show) {
        query.id(R.id.app_video_title).visibility(show);
        return this;
    }

    public ZPlayer setShowNavIcon(boolean show) {
        query.id(R.id.app_video_finish).visibility(show);
        return this;
    }

    public ZPlayer setFullScreenEnabled(boolean enabled) {
        query.id(R.id.view_jky_player_fullscreen).visibility(enabled);
        return this;
    }

    public ZPlayer setShowCenterControl(boolean show) {
        showCenterControl = show;
        return this;
    }

    public ZPlayer setShowController(boolean show) {
        showController = show;
        return this;
    }

    public ZPlayer setFullScreenOnly(boolean fullScreenOnly) {
        this.fullScreenOnly = fullScreenOnly;
        if (fullScreenOnly) {
            // Forces landscape at once; toggleFullScreen and onBackPressed then skip the
            // orientation listener and the switch back to portrait.
            activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        }
        return this;
    }

    /**
     * With auto play on, setUrl starts the video.
     */
    public ZPlayer setAutoPlay(boolean autoPlay) {
        this.autoPlay = autoPlay;
        return this;
    }

    public ZPlayer setScaleType(String scaleType) {
        // The index in this array is passed as the aspect ratio mode, so the order must match
        // RenderView's AR_ values; an unknown name leaves the mode unchanged.
        String[] types = {"fitParent", "fillParent", "wrapContent", "fitXY", "16:9", "4:3"};
        for (int i = 0; i < types.length; i++) {
            if (types[i].equals(scaleType)) {
                videoView.setAspectRatio(i);
            }
        }
        return this;
    }

    /**
     * A size of 0 keeps that side as it is.
     */
    public ZPlayer setPlayerSize(int width, int height) {
        ViewGroup.LayoutParams params = getLayoutParams();
        // Takes effect only once the view has layout params, that is once it is inflated into or
        // added to a parent.
        if (params != null) {
            params.width = width > 0 ? width : params.width;
            params.height = height > 0 ? height : params.height;
            setLayoutParams(params);
        }
        return this;
    }

    public ZPlayer setNetChangeEnabled(boolean enabled) {
        // At most one receiver is registered, and it is unregistered only when one is held, so
        // repeated calls in the same direction have no effect.
        if (enabled && netChangeReceiver == null) {
            netChangeReceiver = new NetChangeReceiver();
            activity.registerReceiver(netChangeReceiver, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
        } else if (!enabled && netChangeReceiver != null) {
            activity.unregisterReceiver(netChangeReceiver);
            netChangeReceiver = null;
        }
        return this;
    }

    public ZPlayer setPlayerCallback(PlayerCallback callback) {
        playerCallback = callback;
        return this;
    }

    public ZPlayer setPlayerEventListener(PlayerEventListener listener) {
        playerEventListener = listener;
        return this;
    }

    public ZPlayer setItemSelectCallback(ItemSelectCallback callback) {
        itemSelectCallback = callback;
        return this;
    }

    /**
     * The lessons offered in the episode dialog.
     */
    public ZPlayer setPlayList(List<PlayerListBean> lessons) {
        // The lessons are copied into the adapter's own list, so later changes to the caller's
        // list are not shown.
        playList.clear();
        playList.addAll(lessons);
        playListAdapter.notifyDataSetChanged();
        // The episode button depends on the list being non-empty, so it is refreshed here.
        updateFullScreenButton(this);
        return this;
    }

    public ZPlayer onComplete(Runnable task) {
        completionTask = task;
        return this;
    }

    /**
     * Runs when the video has played to its end, as onComplete.
     */
    public ZPlayer setLoadListener(Runnable task) {
        return onComplete(task);
    }

    public ZPlayer onInfo(OnInfoListener listener) {
        infoListener = listener;
        return this;
    }

    public ZPlayer onError(OnErrorListener listener) {
        errorListener = listener;
        return this;
    }

    public ZPlayer onScreenChange(ScreenCallback callback) {
        screenCallback = callback;
        return this;
    }

    public void setIsLocal(boolean isLocal) {
        this.isLocal = isLocal;
    }

    /**
     * The address sent to a screencast device.
     */
    public void setTpUrl(String tpUrl) {
        this.tpUrl = tpUrl;
    }

    public void setHighUrl(String highUrl) {
        this.highUrl = highUrl;
    }

    public void setSuperURL(String superUrl) {
        this.superUrl = superUrl;
    }

    public void setUrl(String url) {
        this.url = url;
        // Without auto play the address is only stored.
        if (autoPlay) {
            play(url, 0);
        }
    }

    // ---- playback ----

    /**
     * Plays url from position (ms). On a mobile network, unless playing there is allowed in the
     * settings, the tip asks first and its continue button plays.
     */
    public void play(String url, int position) {
        videoPath = url;
        startPosition = position;
        // Local files count as type 1, so no network check applies; going by NetChangeReceiver, 0
        // is a mobile network and -1 no network.
        int networkType = isLocal ? 1 : NetworkUtils2.getNetworkType(getContext());
        // With no network the callback is told, but playback is still requested below.
        if (networkType == -1 && playerCallback != null) {
            playerCallback.onNoNetwork();
        }
        // On a mobile network with the tip on and the preference off, the video is paused, the tip
        // is shown and message 5 is not sent.
        if (networkType == 0 && showTip && !AppPrefs.isNoWifiPlay()) {
            videoView.pause();
            query.id(R.id.view_jky_player_tip_control).visibility(true);
            return;
        }
        handler.sendEmptyMessage(5);
    }

    public void play(String url, String title) {
        setTitle(title);
        // Reuses the start position from the last play call.
        play(url, startPosition);
    }

    public void startPlay(String path) {
        statusChange(STATUS_LOADING);
        videoView.setVideoPath(path);
        // Called right after setVideoPath while the player is still preparing, so IjkVideoView
        // stores the position instead of seeking, and start below records target state 3.
        videoView.seekTo(startPosition);
        videoView.start();
    }

    public void start() {
        videoView.start();
        updatePausePlay();
    }

    public void pause() {
        videoView.pause();
        updatePausePlay();
    }

    public int getCurrentPosition() {
        return videoView.getCurrentPosition();
    }

    public int getDuration() {
        return videoView.getDuration();
    }

    private void togglePlay() {
        // After completion, play restarts from 0 instead of resuming at the end.
        if (status == STATUS_COMPLETED) {
            videoView.seekTo(0);
            videoView.start();
            statusChange(STATUS_PLAYING);
        } else if (videoView.isPlaying()) {
            videoView.pause();
        } else {
            videoView.start();
        }
        updatePausePlay();
    }

    private void statusChange(int newStatus) {
        status = newStatus;
        // The loading view shows only for LOADING and the status text only for ERROR or COMPLETED;
        // for any other status the text is still set, to the completed message, but stays hidden.
        query.id(R.id.app_video_loading).visibility(newStatus == STATUS_LOADING);
        query.id(R.id.app_video_status).visibility(newStatus == STATUS_ERROR || newStatus == STATUS_COMPLETED)
                .text(newStatus == STATUS_ERROR ? "视频播放出错" : "播放结束");
        if (newStatus == STATUS_COMPLETED || newStatus == STATUS_ERROR) {
            // Message 1, the one showControls sends, is dropped when playback ends or fails.
            handler.removeMessages(1);
        }
        updatePausePlay();
    }

    private String formatTime(int time) {
        return TimeUtils.formatDuration(time);
    }

    private void updateProgress() {
        // Skipped while the user drags the seek bar, so the bar is not moved under the finger.
        if (isDragging) {
            return;
        }
        int position = videoView.getCurrentPosition();
        int duration = videoView.getDuration();
        // Progress is the position in thousandths of the duration: 90000 of 600000 ms gives 150.
        // The product is taken in long because 1000 times an int position overflows past about 35
        // minutes.
        if (duration > 0) {
            ((SeekBar) findViewById(R.id.app_video_seekBar)).setProgress((int) (1000L * position / duration));
        }
        query.id(R.id.app_video_currentTime).text(formatTime(position));
        // A duration of -1 (no player) is shown as 0.
        query.id(R.id.app_video_endTime).text(formatTime(Math.max(duration, 0)));
    }

    private void updatePausePlay() {
        boolean playing = videoView.isPlaying();
        query.id(R.id.app_video_play).text(playing ? "暂停" : "播放");
        // The centre button shows only when enabled, not playing and not loading.
        query.id(R.id.view_jky_player_center_play).visibility(showCenterControl && !playing && status != STATUS_LOADING);
    }

    // ---- controls ----

    /**
     * Shows the bars for timeout ms (0 keeps them); while locked only the lock button shows.
     */
    private void showControls(int timeout) {
        if (!showController) {
            return;
        }
        query.id(R.id.app_video_top_box).visibility(!isLocked);
        query.id(R.id.app_video_bottom_box).visibility(!isLocked);
        // The lock button shows even while locked, so the user can unlock.
        query.id(R.id.app_video_suoping).visibility(true);
        isShowing = true;
        updatePausePlay();
        // Message 1 is sent at once; hideControls removes it.
        handler.sendEmptyMessage(1);
        // Any earlier message 2 is dropped, so the timeout counts from this call.
        handler.removeMessages(2);
        if (timeout != 0) {
            handler.sendMessageDelayed(handler.obtainMessage(2), timeout);
        }
    }

    /**
     * Hides the bars and the lock button; force hides them even when they seem hidden.
     */
    public void hideControls(boolean force) {
        if (!force && !isShowing) {
            return;
        }
        handler.removeMessages(1);
        query.id(R.id.app_video_top_box).gone();
        query.id(R.id.app_video_bottom_box).gone();
        query.id(R.id.app_video_suoping).gone();
        isShowing = false;
    }

    public boolean isFullScreen() {
        return fullScreen;
    }

    private void setFullScreen(boolean fullScreen) {
        this.fullScreen = fullScreen;
        // Only records the flag and notifies the screen; the rotation itself comes from
        // toggleFullScreen and the configuration change.
        if (screenCallback != null) {
            screenCallback.onFullScreenChanged(fullScreen);
        }
    }

    /**
     * Turns the screen; the orientation listener hands it back to the sensor once the device is
     * held that way.
     */
    public void toggleFullScreen() {
        // Requests the orientation opposite to the current one; portrait is updated later by
        // onConfigurationChanged.
        activity.setRequestedOrientation(portrait ? ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE : ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        if (!fullScreenOnly) {
            orientationListener.enable();
        }
    }

    // ---- option dialogs ----

    private void showOptionDialog(int type) {
        // Only one option dialog is shown at a time.
        hideOptionPanel();
        if (optionDialogs[type] == null) {
            // Inflated with no parent, since the panel becomes the dialog's content view.
            View panel = LayoutInflater.from(getContext()).inflate(OPTION_LAYOUTS[type], null);
            bindControls(panel);
            PlayerRadioGroup group = panel.findViewById(R.id.player_option_group);
            if (group != null) {
                group.setOnCheckedChangeListener(this);
            }
            RecyclerView list = panel.findViewById(R.id.player_option_list);
            if (list != null) {
                list.setLayoutManager(new LinearLayoutManager(getContext()));
                // Type 3 lists episodes; any other panel with a list shows cast devices.
                list.setAdapter(type == 3 ? playListAdapter : deviceAdapter);
            }
            if (type == 5) {
                // Showing type 5 later uses this view, so the cast layout must contain it.
                castLoadingView = panel.findViewById(R.id.player_cast_loading);
            }
            optionDialogs[type] = new Dialog(getContext(), R.style.Dialog);
            optionDialogs[type].setContentView(panel);
        }
        // Set before show, so a choice in the dialog is read against the right type.
        openOption = type;
        optionDialogs[type].show();
        if (type == 5) {
            castLoadingView.setVisibility(castSearching ? View.VISIBLE : View.GONE);
            refreshCastState();
        }
    }

    private void hideOptionPanel() {
        for (Dialog dialog : optionDialogs) {
            if (dialog != null && dialog.isShowing()) {
                dialog.dismiss();
            }
        }
    }

    /**
     * A choice in the timer, speed or quality dialog; the button's tag holds its value.
     */
    @Override
    public void onCheckedChanged(PlayerRadioGroup group, int checkedId) {
        // The tag must be a String, parsed by dialog type: seconds for the timer, a speed factor,
        // or a quality index.
        String value = (String) group.findViewById(checkedId).getTag();
        if (openOption == 1 && playerEventListener != null) {
            playerEventListener.onTimerChanged(Long.parseLong(value));
        } else if (openOption == 2) {
            videoView.setSpeed(Float.parseFloat(value));
        } else if (openOption == 4) {
            // Index 0 is url, 1 superUrl and 2 highUrl; an index outside 0..2 throws, and an empty
            // address leaves playback as it is.
            String path = new String[]{url, superUrl, highUrl}[Integer.parseInt(value)];
            if (!TextUtils.isEmpty(path)) {
                // Switching quality continues from the current position.
                play(path, videoView.getCurrentPosition());
            }
        }
        // The dialog closes after every choice, including a timer choice made with no listener
        // set.
        hideOptionPanel();
    }

    /**
     * The screencast SDK here is a stand-in that runs no search: it ends at once with no device.
     */
    private void searchDevices() {
        castSearching = true;
        deviceAdapter.updateDevices(new ArrayList<LelinkServiceInfo>());
        castEvents.onEvent(1, null);
    }

    private void refreshCastState() {
        // The cast button shows the chosen device's name, with the paused marker while castPaused
        // is set.
        query.id(R.id.view_jky_play_iv_tv).text(castDevice == null ? "投屏" : castDevice.getName() + (castPaused ? " 暂停" : ""));
        Dialog dialog = optionDialogs[5];
        // The state text reports searching, no devices found or pick a device, checked in that
        // order.
        if (dialog != null) {
            ((TextView) dialog.findViewById(R.id.player_cast_state)).setText(castSearching ? "正在搜索设备"
                    : deviceAdapter.getItemCount() == 0 ? "未发现可投屏设备" : "选择投屏设备");
        }
    }

    // ---- gestures ----

    private void onVolumeSlide(float percent) {
        // Captured once per swipe, so each scroll step is measured from the volume at the start
        // rather than added to the last step.
        if (volume == -1) {
            volume = Math.max(audioManager.getStreamVolume(AudioManager.STREAM_MUSIC), 0);
        }
        // Example: maxVolume 15, start volume 5, a swipe up 0.3 of the height gives 4 (4.5
        // truncated) and index 9; the result is clamped to 0..maxVolume.
        int index = Math.max(0, Math.min(maxVolume, (int) (percent * maxVolume) + volume));
        audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, index, 0);
        // Shown as a percentage of maxVolume; the floor of 1 avoids dividing by zero.
        query.id(R.id.app_video_volume_box).visibility(true).text("音量 " + index * 100 / Math.max(maxVolume, 1) + "%");
    }

    private void onBrightnessSlide(float percent) {
        WindowManager.LayoutParams params = activity.getWindow().getAttributes();
        if (brightness < 0) {
            // A window brightness of 0 or below, which leaves the screen at the system setting,
            // starts the swipe from 0.5.
            brightness = params.screenBrightness <= 0 ? 0.5f : params.screenBrightness;
        }
        // Kept between 0.01 and 1, so the screen is never set fully dark.
        params.screenBrightness = Math.max(0.01f, Math.min(1f, brightness + percent));
        activity.getWindow().setAttributes(params);
        query.id(R.id.app_video_brightness_box).visibility(true).text("亮度 " + (int) (params.screenBrightness * 100) + "%");
    }

    /**
     * A swipe across the whole width moves at most 100 s.
     */
    private void onProgressSlide(float percent) {
        int position = videoView.getCurrentPosition();
        int duration = videoView.getDuration();
        if (duration <= 0) {
            return;
        }
        // The step is capped at 100 s and at the time left in both directions: with position 60000
        // and duration 600000, a half-width swipe moves 50000 to 110000, and 10 s before the end a
        // full swipe moves at most 10 s.
        long delta = (long) (Math.min(100 * 1000, duration - position) * percent);
        // Clamped to 0..duration.
        newPosition = Math.max(0, Math.min(duration, position + delta));
        query.id(R.id.app_video_fastForward_box).visibility(true)
                .text(formatTime((int) newPosition) + "/" + formatTime(duration));
    }

    private void endGesture() {
        volume = -1;
        brightness = -1f;
        // Only a seek swipe leaves newPosition at 0 or more; message 3 is replaced rather than
        // queued twice.
        if (newPosition >= 0) {
            handler.removeMessages(3);
            handler.sendEmptyMessage(3);
        }
        handler.removeMessages(4);
        // Message 4 is sent 500 ms after the finger lifts; sending it again drops the earlier one.
        handler.sendEmptyMessageDelayed(4, 500);
    }

    // ---- the screen's lifecycle ----

    /**
     * Keeps playing while back play is on; otherwise pauses and remembers where.
     */
    public void onPause() {
        if (backPlaying) {
            return;
        }
        // Both are read before pausing, because pause turns isPlaying false.
        resumePlaying = videoView.isPlaying();
        resumePosition = videoView.getCurrentPosition();
        videoView.pause();
    }

    public void onResume() {
        if (resumePlaying) {
            // A saved position of 0 skips the seek.
            if (resumePosition > 0) {
                videoView.seekTo(resumePosition);
            }
            videoView.start();
            // Cleared so a second onResume does not start playback again.
            resumePlaying = false;
        }
    }

    public void onDestroy() {
        // Pending handler messages and tasks are dropped first, so none of them runs after the
        // player is released.
        handler.removeCallbacksAndMessages(null);
        orientationListener.disable();
        // Unregisters the network receiver if one is registered.
        setNetChangeEnabled(false);
        hideOptionPanel();
        videoView.releasePlayer();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Posted so the full-screen switch runs after the current configuration pass.
        portrait = newConfig.orientation == Configuration.ORIENTATION_PORTRAIT;
        handler.post(new FullscreenToggleTask(this, portrait));
    }

    /**
     * Back leaves full screen first; false lets the screen close.
     */
    public boolean onBackPressed() {
        // In landscape, unless full screen is forced, back turns the screen to portrait and is
        // consumed.
        if (!fullScreenOnly && !portrait) {
            activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            return true;
        }
        return false;
    }

    /**
     * Sets the player's views by id: query.id(R.id.x).gone().
     */
    public static class Query {
        private final View root;
        private View view;

        Query(View root) {
            this.root = root;
        }

        public Query id(int id) {
            // The found view is kept for the chained calls; an id that is not found makes them do
            // nothing.
            view = root.findViewById(id);
            return this;
        }

        public Query text(CharSequence text) {
            // Views that are not TextViews ignore text().
            if (view instanceof TextView) {
                ((TextView) view).setText(text);
            }
            return this;
        }

        public Query visibility(boolean visible) {
            if (view != null) {
                view.setVisibility(visible ? View.VISIBLE : View.GONE);
            }
            return this;
        }

        public Query gone() {
            return visibility(false);
        }
    }

    private class QualityClickListener implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            showOptionDialog(4);
        }
    }

    /**
     * A swipe on the right half sets the volume, on the left half the brightness, across the
     * player the position (applied when the finger lifts).
     */
    private class PlayerGestureListener extends GestureDetector.SimpleOnGestureListener {
        private boolean firstTouch;
        private boolean toSeek;
        private boolean volumeControl;

        @Override
        public boolean onDown(MotionEvent e) {
            firstTouch = true;
            return false;
        }

        @Override
        public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
            if (isLocked || e1 == null) {
                return false;
            }
            if (firstTouch) {
                // The first scroll step fixes the swipe's kind for the rest of the gesture: mostly
                // horizontal means seek.
                toSeek = Math.abs(distanceX) >= Math.abs(distanceY);
                // The side is chosen by where the swipe started: the right half sets volume, the
                // left half brightness.
                volumeControl = e1.getX() > getWidth() * 0.5f;
                firstTouch = false;
                // A swipe is not a tap: the click that toggles the controls is cancelled.
                setPressed(false);
            }
            if (toSeek) {
                if (!isLive) {
                    // Horizontal distance from the start point as a fraction of the width,
                    // negative when moving left.
                    onProgressSlide((e2.getX() - e1.getX()) / getWidth());
                }
            } else if (volumeControl) {
                // Swiping up gives a positive fraction because screen y grows downward.
                onVolumeSlide((e1.getY() - e2.getY()) / getHeight());
            } else {
                onBrightnessSlide((e1.getY() - e2.getY()) / getHeight());
            }
            return true;
        }
    }

    private class NetChangeReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Without a callback the change is ignored.
            if (playerCallback == null) {
                return;
            }
            int networkType = NetworkUtils2.getNetworkType(getContext());
            // 1 means Wi-Fi and 0 a mobile network; any other type counts as disconnected.
            if (networkType == 1) {
                playerCallback.onWifiNetwork();
            } else if (networkType == 0) {
                playerCallback.onMobileNetwork();
            } else {
                playerCallback.onNetworkDisconnected();
            }
        }
    }

    public interface OnErrorListener {
        void onError(int what, int extra);
    }

    public interface OnInfoListener {
        void onInfo(int what, int extra);
    }

    public interface OnPreparedListener {
        void onPrepared();
    }

    /**
     * The sleep timer chosen in the timer dialog, in seconds; 0 turns it off.
     */
    public interface PlayerEventListener {
        void onTimerChanged(long seconds);
    }

    public interface ScreenCallback {
        void onFullScreenChanged(boolean isFull);
    }

    public interface PlayerCallback {
        void onNoNetwork();

        void onNetworkDisconnected();

        void onMobileNetwork();

        void onWifiNetwork();
    }
}
