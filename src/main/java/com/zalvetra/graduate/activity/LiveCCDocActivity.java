/*
 * Runs a live class screen with a document view, a floating player popup and chat and Q&A tabs. It
 * leaves either through an end-of-class feedback step or through a confirmation dialog.
 * initListeners reads the launch extras and the saved feedback flag, then asks the presenter for
 * the room profile. initView builds the popup player, the tabs and pager, the room and layout
 * listeners and the chat room. The lifecycle methods then use playerView, chatRoom and
 * playStateHelper without null checks. Live-status and stream-end callbacks are posted onto
 * contentView as tasks, and the static ...For/...Of helpers at the end let those listener and task
 * classes reach private members.
 */
package com.zalvetra.graduate.activity;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.bokecc.livemodule.live.chat.barrage.BarrageLayout;
import com.bokecc.livemodule.live.doc.LiveDocComponent;
import com.bokecc.livemodule.live.room.LiveRoomLayout;
import com.bokecc.sdk.mobile.live.DWLive;
import com.zalvetra.graduate.R;
import com.zalvetra.graduate.bean.result.BaseResult;
import com.zalvetra.graduate.bean.result.MultipleResult;
import com.umeng.socialize.UMShareAPI;

import livecore.LiveEventListener;
import livecore.LiveManager;
import livecore.SingleAnswerListener;
import livecore.chat.ChatPage;
import livecore.chat.ChatRoom;
import livecore.play.PlayStateHelper;
import livecore.comment.CommentHelper;
import livecore.qa.QaPage;
import livecore.video.HomeView;
import app.listener.LiveCCDocEndRunnable;
import app.listener.LiveCCDocFeedbackRunnable;
import app.listener.LiveCCDocCheckedListener;
import app.listener.LiveCCDocLayoutListener;
import app.listener.LiveCCDocPageChangeListener;
import app.listener.LiveCCDocPagerAdapter;
import app.listener.LiveCCDocStatusTask;
import app.listener.LiveDocToggleTask;
import app.listener.LiveExitListener;
import app.listener.LiveRoomCallback;
import app.base.BaseMvpActivity;
import app.base.BasePresenter;
import app.widget.CustomDialog;
import app.widget.FloatingPopup;
import app.presenter.ProfilePresenter;
import app.exam.view.MultipleResultView;
import app.util.AppPrefs;

import java.util.ArrayList;
import java.util.List;

public class LiveCCDocActivity extends BaseMvpActivity<MultipleResultView, ProfilePresenter> implements MultipleResultView ,LiveEventListener, SingleAnswerListener {

    @BindView(R.id.rl_pc_live_top_layout)
    public RelativeLayout mLiveTopLayout;
    @BindView(R.id.ll_pc_live_msg_layout)
    public LinearLayout mLiveMsgLayout;
    @BindView(R.id.rl_video_container)
    public RelativeLayout mLiveVideoContainer;
    @BindView(R.id.live_barrage)
    public BarrageLayout mLiveBarrage;
    @BindView(R.id.live_doc_view)
    public LiveDocComponent mLiveDocView;
    @BindView(R.id.live_doc_state)   //状态
    public LinearLayout mLiveDocState;
    @BindView(R.id.tv_live_state)
    public TextView mTvLiveState;
    @BindView(R.id.live_room_layout)
    public LiveRoomLayout mLiveRoomLayout;
    @BindView(R.id.live_portrait_container_viewpager)
    public ViewPager mViewPager;
    @BindView(R.id.rg_infos_tag)
    public RadioGroup mRadioGroup;
    @BindView(R.id.live_portrait_info_intro)
    public RadioButton mIntroTag;
    @BindView(R.id.live_portrait_info_qa)
    public RadioButton mQaTag;
    @BindView(R.id.live_portrait_info_chat)
    public RadioButton mChatTag;
    @BindView(R.id.live_portrait_info_document)
    public RadioButton mDocTag;

    /**
     * True once feedback for this liveId is recorded. It is seeded from AppPrefs in initListeners
     * and changed through setFinishedFor; while it is false after endTime, back press goes to the
     * feedback step instead of the dialog.
     */
    public boolean isFinished = false;

    /**
     * pages, tabIds and tabButtons are appended together by addChatTab and addQaTab, so index i in
     * each list refers to the same tab; chat comes first when both are enabled.
     */
    public List<View> pages = new ArrayList<>();
    public List<Integer> tabIds = new ArrayList<>();
    public List<RadioButton> tabButtons = new ArrayList<>();

    public View contentView;
    public FloatingPopup popupWindow;
    public HomeView playerView;
    public PlayStateHelper playStateHelper;
    public ChatRoom chatRoom;
    public CommentHelper commentHelper;
    public ChatPage chatPage;
    public QaPage qaPage;

    /**
     * Read from the "isOpen" extra, defaulting to false, and exposed only through isOpenOf.
     */
    public boolean isOpen = false;
    public String liveId;
    public String liveName;
    public String liveTime;
    public String teacherName;
    /**
     * End of the class in milliseconds, compared with System.currentTimeMillis in confirmExit; 0
     * means no end time was passed, which disables the feedback path.
     */
    public Long endTime = 0L;

    public boolean isVisible = true;

    /**
     * Built with this activity at field initialisation and handed to the room layout in
     * bindRoomListener.
     */
    public LiveRoomLayout.a_2 roomStatusListener = new LiveRoomCallback(this);

    @Override
    public int getLayoutId() {
        return R.layout.activity_live_play_doc;
    }

    @Override
    public void initListeners() {
        Intent intent = getIntent();
        liveName = intent.getStringExtra("LiveName");
        isOpen = intent.getBooleanExtra("isOpen", false);
        liveTime = intent.getStringExtra("LiveTime");
        liveId = intent.getStringExtra("LiveId");
        teacherName = intent.getStringExtra("TeacherName");
        String endTimeStr = intent.getStringExtra("EndTime");
        // Null or empty EndTime leaves endTime at 0, while a non-numeric string makes Long.valueOf
        // throw NumberFormatException.
        if (!TextUtils.isEmpty(endTimeStr)){
            endTime=Long.valueOf(endTimeStr);
        }
        // The feedback flag is stored per live id, so each class keeps its own feedback state.
        isFinished = AppPrefs.isFeedBack(liveId);
        // The profile reply arrives in showMultipleResult, which uses it to toggle the room user
        // count.
        presenter.loadProfile(liveId);
    }

    @Override
    public void initData() {


    }

    @Override
    public void initView() {
        // The content root serves as the popup anchor, the target of the global layout listener
        // and the view that queues the posted tasks.
        contentView = getWindow().getDecorView().findViewById(android.R.id.content);
        popupWindow = new FloatingPopup(mContext, 100, 75);
        mLiveRoomLayout.setVideoDocSwitchStatus(false);
        playStateHelper = new PlayStateHelper();
        playStateHelper.init(LiveCCDocActivity.this);
        // initPager runs before the chat room is created, so chatPage already exists (or stays
        // null) when onResume attaches it.
        initPager();
        bindRoomListener();
        //CC直播聊天对象
        chatRoom = new ChatRoom(this);
        contentView.getViewTreeObserver().addOnGlobalLayoutListener(new LiveCCDocLayoutListener(this));
        //注册监听
        LiveManager.getInstance().setSingleAnswerListener((SingleAnswerListener) this);
    }

    private void hideKeyboard() {
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            // Any view attached to the window gives a usable token; the top layout is used here.
            imm.hideSoftInputFromWindow(mLiveTopLayout.getWindowToken(), InputMethodManager.RESULT_UNCHANGED_SHOWN);
        }
    }

    private void exitActivity(){
        // runOnUiThread lets the feedback step start from any thread.
        runOnUiThread(new LiveCCDocFeedbackRunnable(this));
    }

    private void confirmExit() {
        // Example: with endTime=1000, a current time of 2000 and isFinished false, the feedback
        // step runs and the method returns. With isFinished true, or endTime 0, the leave dialog
        // is shown instead.
        if (endTime!=0L){

            //取消弹窗
            if (System.currentTimeMillis()>endTime){
                if (!isFinished){
                    exitActivity();
                    return;
                }
            }
        }
        //退出activity
        new CustomDialog.DialogBuilder(this, 2)
                .setBody("您真的要离开吗？")
                .setCancelText("取消")
                .setOkText("离开")
                .setOkListener(new LiveExitListener(this))
                .create().show();
    }

    private void addPlayerView() {
        playerView = new HomeView(this);
        // The player lives inside the floating popup rather than in the activity layout; showPopup
        // later displays it.
        popupWindow.addView(playerView);
    }

    /**
     * 添加聊天Tab
     */
    private void addChatTab() {
        tabIds.add(R.id.live_portrait_info_chat);
        tabButtons.add(mChatTag);
        mChatTag.setVisibility(View.VISIBLE);
        chatPage = new ChatPage(this);
        pages.add(chatPage);
    }

    /**
     * 添加问答Tab
     */
    private void addQaTab() {
        tabIds.add(R.id.live_portrait_info_qa);
        tabButtons.add(mQaTag);
        mQaTag.setVisibility(View.VISIBLE);
        qaPage = new QaPage(this);
        pages.add(qaPage);
    }

    /**
     * 根据聊天、问答是否开启添加对应的Tab。
     */
    private void initTabs() {
        // When no LiveManager instance exists, the method returns before anything is added, so no
        // tabs or player view are created.
        LiveManager liveManager = LiveManager.getInstance();
        if (liveManager == null) {
            return;
        }
        // 添加播放器到悬浮窗
        addPlayerView();
        //添加聊天Tab
        if (liveManager.isChatEnabled()) {
            addChatTab();
        }
        //添加问答Tab
        if (liveManager.isQaEnabled()) {
            addQaTab();
        }
        //注册直播事件监听
        liveManager.setLiveEventListener((LiveEventListener) this);
    }

    /**
     * 初始化直播页面
     */
    private void initPager() {
        // Tabs are added before the adapter is built, so the adapter starts with the complete set
        // of pages.
        initTabs();
        // 对viewpager添加adapter
        LiveCCDocPagerAdapter mAdapter = new LiveCCDocPagerAdapter(this);
        mViewPager.setAdapter(mAdapter);
        mViewPager.addOnPageChangeListener(new LiveCCDocPageChangeListener(this));
        mRadioGroup.setOnCheckedChangeListener(new LiveCCDocCheckedListener(this));
        // Clicking the first visible tab checks it, which fires the checked listener; if neither
        // chat nor Q&A is enabled, no tab is selected.
        if (tabButtons != null && tabButtons.size() > 0) {
            tabButtons.get(0).performClick();
        }
    }

    /**
     * 绑定直播间状态监听。
     */
    private void bindRoomListener() {
        if (mLiveRoomLayout == null) {
            return;
        }
        mLiveRoomLayout.setLiveRoomStatusListener(roomStatusListener);
    }

    private void showPopup() {
        LiveManager liveManager = LiveManager.getInstance();
        if (liveManager == null) {
            return;
        }
        // The popup is only shown once, at the pager's vertical screen position (src[1] is the y
        // coordinate), so repeated calls do nothing while it is visible.
        if (!popupWindow.isShowing()) {
            int[] src = new int[2];
            mViewPager.getLocationOnScreen(src);
            popupWindow.showAtEdge(contentView, src[1]);
        }

    }

    /**
     * 竖屏模式
     */
    private void switchToPortrait() {
        // 切换屏幕
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        // Brings back the message area and undoes the fullscreen window flags used in landscape.
        mLiveMsgLayout.setVisibility(View.VISIBLE);
        mLiveRoomLayout.qi();
        // 取消全屏
        WindowManager.LayoutParams params = getWindow().getAttributes();
        // ANDing with the inverted mask clears only the FLAG_FULLSCREEN bit and keeps every other
        // window flag.
        params.flags &= (~WindowManager.LayoutParams.FLAG_FULLSCREEN);
        getWindow().setAttributes(params);
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        // Restores the top area to full width and the dp_212 dimension height for portrait.
        ViewGroup.LayoutParams layoutParams = mLiveTopLayout.getLayoutParams();
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        layoutParams.height =(int)(getResources().getDimension(R.dimen.dp_212)); //获取Dimen里的 dp
        mLiveTopLayout.setLayoutParams(layoutParams);
        mLiveTopLayout.requestLayout(); // 请求重新布局

    }

    //点击返回先切换到竖屏模式，竖屏时再点击才确认退出直播间。
    @Override
    public void onBackPressed() {
        // 横屏模式切换成竖屏模式
        if (!isPortrait()) {
            switchToPortrait();
        } else {
            // The chat page gets first chance to consume back, for example to close its own input,
            // before the exit check runs.
            if (chatPage != null && chatPage.onBackPressed()) {
                return;
            }
            confirmExit();
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Resets the barrage layer to fill its parent after a rotation and reinitialises it for
        // the new size.
        mLiveBarrage.setLayoutParams(new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        mLiveBarrage.init();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results are forwarded to the share SDK so that share flows started from this screen can
        // finish.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Chat, playback state, player and barrage are all stopped while the activity is in the
        // background.
        chatRoom.pause();
        playStateHelper.pause();
        playerView.stop();
        mLiveBarrage.stop();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The chat page is reattached on each resume; it is null when chat is disabled.
        chatRoom.attachChatPage(chatPage);
        playStateHelper.resume(contentView);
        // The barrage restarts only if no pauseBarrage event turned it off, so a pause from the
        // live side survives a trip through the background.
        if (isBarrageEnabled) {
            mLiveBarrage.start();
        }
        // LiveDocToggleTask runs about one second after resume, queued on the content view.
        contentView.postDelayed(new LiveDocToggleTask(this), 1000);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the share SDK, closes chat, dismisses the popup and destroys the player.
        UMShareAPI.get(this).release();
        chatRoom.close();
        popupWindow.dismiss();
        playerView.destroy();
    }

    /**
     * 播放器的当前状态
     *
     * @param playStatus
     */
    @Override
    public void onLiveStatus(final DWLive.PlayStatus playStatus) {
        // View.post moves status handling onto the main thread's message queue before any views
        // are touched.
        contentView.post(new LiveCCDocStatusTask(this, playStatus));
    }

    /**
     * Toggled by pauseBarrage and resumeBarrage and read in onResume; starts true, so the barrage
     * runs unless a live event paused it.
     */
    public boolean isBarrageEnabled = true;

    /**
     * 视频或直播结束
     *
     * @param b
     */
    @Override
    public void onStreamEnd(boolean b) {
        contentView.post(new LiveCCDocEndRunnable(this));
    }

    @Override
    public void pauseBarrage() {
        // 弹幕暂停播放
        if (mLiveBarrage != null) {
            mLiveBarrage.stop();
            // The flag is cleared only when the barrage view exists, which keeps onResume
            // consistent with what actually stopped.
            isBarrageEnabled = false;
        }
    }

    @Override
    public void resumeBarrage() {
        if (mLiveBarrage != null) {
            mLiveBarrage.start();
            isBarrageEnabled = true;
        }
    }

    @Override
    public ProfilePresenter createPresenter() {
        return new ProfilePresenter();
    }

    @Override
    public void showResult(BaseResult baseResult) {

    }

    @Override
    public void showMultipleResult(MultipleResult multipleResult) {
        // A null result leaves the user-count visibility unchanged; otherwise isShowCount chooses
        // between VISIBLE and GONE.
        if (multipleResult != null) {
            if (multipleResult.getInfo().getIsShowCount()) {
                mLiveRoomLayout.setVisibilityRoomUserNum(View.VISIBLE);
            } else {
                mLiveRoomLayout.setVisibilityRoomUserNum(View.GONE);
            }
        }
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
    public void initBaseData() {

    }

    @Override
    public void onUnbanStream() {

    }

    @Override
    public void onBanStream(String s) {

    }

    /**
     * These static bridges let the app.listener callback, task and adapter classes reach this
     * activity's private methods and fields.
     */
    public static void hideKeyboardFor(LiveCCDocActivity activity) {
        activity.hideKeyboard();
    }

    public static ChatRoom getChatRoomOf(LiveCCDocActivity activity) {
        return activity.chatRoom;
    }

    public static void confirmExitFor(LiveCCDocActivity activity) {
        activity.confirmExit();
    }

    public static void switchToPortraitFor(LiveCCDocActivity activity) {
        activity.switchToPortrait();
    }

    public static boolean isOpenOf(LiveCCDocActivity activity) {
        return activity.isOpen;
    }

    public static String getLiveIdOf(LiveCCDocActivity activity) {
        return activity.liveId;
    }

    public static String getLiveNameOf(LiveCCDocActivity activity) {
        return activity.liveName;
    }

    public static String getLiveTimeOf(LiveCCDocActivity activity) {
        return activity.liveTime;
    }

    public static void showPopupFor(LiveCCDocActivity activity) {
        activity.showPopup();
    }

    public static BasePresenter getPresenterOf(LiveCCDocActivity activity) {
        return activity.presenter;
    }

    /**
     * Returns the value it stores, so callers can set the flag and use it in one expression.
     */
    public static boolean setFinishedFor(LiveCCDocActivity activity, boolean finished) {
        activity.isFinished = finished;
        return finished;
    }

}
