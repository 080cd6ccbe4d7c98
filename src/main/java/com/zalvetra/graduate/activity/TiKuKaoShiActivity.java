/*
 * Runs one exam session: it reads the tag, paper id and operate status from the launching intent,
 * asks for phone-state permission to get a device id, then has the presenter load questions by tag
 * and shows one question per ViewPager page. Answers live in the AnswerCache singleton, which the
 * answer card, the unfinished-question hint, the exit prompt and the submit request all read. An
 * RxJava interval drives the elapsed-time display, and a 200 ms timer moves to the next page when
 * a ToggleState event arrives. Separate listener classes get at the activity's fields and private
 * methods through the static accessors at the end, and release() stops the timers and unregisters
 * the buses.
 */
package com.zalvetra.graduate.activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.zalvetra.graduate.R;
import com.zalvetra.graduate.bean.request.TiKuTiJiao;
import com.zalvetra.graduate.bean.result.TiKuKaoShiBean;
import com.zalvetra.graduate.bean.result.TiKuTiJiaoResult;
import com.zalvetra.graduate.bean.result.UserAnswer;
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;
import com.zhy.adapter.recyclerview.wrapper.HeaderAndFooterWrapper;

import app.exam.question.ExamQuestionAdapter2;
import app.base.BaseMvpActivity;
import app.base.QuestionPagerAdapter;
import app.flags.ToggleState;
import app.listener.MaskTouchListener;
import app.listener.TiKuAddNoteClickListener;
import app.listener.TiKuAnswerAdapter;
import app.listener.TiKuKaoShiCollectClickListener;
import app.listener.TiKuKaoShiCollectConfirm;
import app.listener.TiKuKaoShiCorrectClickListener;
import app.listener.TiKuKaoShiDataSource;
import app.listener.TiKuKaoShiDialogDismiss;
import app.listener.TiKuKaoShiDialogListener;
import app.listener.TiKuKaoShiDismissClickListener;
import app.listener.TiKuKaoShiErrorConsumer;
import app.listener.TiKuKaoShiExitConfirm;
import app.listener.TiKuKaoShiItemClickListener;
import app.listener.TiKuKaoShiLoadConsumer;
import app.listener.TiKuKaoShiPageListener;
import app.listener.TiKuKaoShiPageSwitcher;
import app.listener.TiKuKaoShiPermissions;
import app.listener.TiKuKaoShiRefreshListener;
import app.listener.TiKuKaoShiTimerTick;
import app.presenter.ExamPresenter;
import app.exam.view.TiKuKaoShiView;
import app.util.AnswerCache;
import app.util.AppPrefs;
import app.util.CommonUtils;
import app.util.DensityUtil;
import app.audio.TimeUtils;
import app.util.ToastUtils;
import app.widget.CustomDialog;
import app.widget.DefaultStateLayout;
import app.widget.LoginDialog;
import app.widget.TuyaPopup;

import java.util.List;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import permissions.dispatcher.NeedsPermission;
import permissions.dispatcher.OnNeverAskAgain;
import permissions.dispatcher.OnPermissionDenied;
import permissions.dispatcher.RuntimePermissions;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

@RuntimePermissions
public class TiKuKaoShiActivity extends BaseMvpActivity<TiKuKaoShiView, ExamPresenter>
        implements TiKuKaoShiView {

    public static final String TAG = "TiKuKaoShiActivity";
    public static String getTagName() { return TAG; }

    @BindView(R.id.btn_datika_back)                    public ImageView mBtnBack;
    @BindView(R.id.tv_datika_title)        public TextView       mTvTitle;
    @BindView(R.id.tv_datika_des)      public TextView       tv_datika_des;
    @BindView(R.id.tv_current_num)      public TextView       mTvCurrentNum;
    @BindView(R.id.tv_total_num)        public TextView       mTvTotalNum;
    @BindView(R.id.tv_total_time)
    public TextView       tv_total_time;
    @BindView(R.id.rlc_datika)              public RecyclerView rlc_datika;
    @BindView(R.id.layout_datika)        public RelativeLayout layoutDatika;
    @BindView(R.id.tv_special_titile)            public TextView tv_special_titile; //专项练习 标题

    @BindView(R.id.iv_datika)  public ImageView       iv_datika;
    @BindView(R.id.iv_more)   public ImageView       iv_more;
    @BindView(R.id.iv_tuya)             public ImageView iv_tuya;
    @BindView(R.id.iv_question_mask) public ImageView iv_question_mask;

    @BindView(R.id.kaoshi_title) public RelativeLayout kaoshi_title; //标题

    @BindView(R.id.bottom_line) public View mBottomLine;
    @BindView(R.id.ll_top) public RelativeLayout ll_top;
    @BindView(R.id.ll_content) public LinearLayout ll_content;
    @BindView(R.id.fl_content) public FrameLayout fl_content;
    @BindView(R.id.vp_tikukaoshi_content) public ViewPager mVpTikukaoshiContent;

    /**
     * Comes from the intent extra "tag". It selects the load call in loadExamData and the typeId
     * sent on submit, and decides whether login is needed first. It is read with no null check, so
     * the launcher must supply it.
     */
    public String examTag;         // 考试标记
    /**
     * Set by loadDeviceId or by the denial callbacks, which fall back to ANDROID_ID. It is sent
     * with the intelligenBrush load request and with every submission.
     */
    public String deviceId;
    public String userTableId;
    /**
     * Stored in showPaper as a seconds string, "0" when the paper has none, and exposed through
     * getTotalUseTime; startTimer takes a string of this kind.
     */
    public String totalUseTime;
    public String reportId;
    /**
     * Built on the first refreshAnswerCard call; later calls only notify it.
     */
    public HeaderAndFooterWrapper answerCardAdapter;

    /**
     * Zero-based page index. jumpToQuestion turns the card's one-based number into this index, and
     * onEvent advances it.
     */
    public int currentIndex = 0; // 当前试题下标
    /**
     * Subject id of the current question, used as the AnswerCache key. For sbjType 16 and 51 it is
     * the id of the first nested subject.
     */
    public int mId;
    public int paperId;
    /**
     * Save flag passed to submitExam as setSaveStatus; the submit button sets it to 1.
     */
    public int status = 0;
    public int mState;
    /**
     * 1 means collected and 0 means not; refreshCollectState clamps negative values to 0 and draws
     * the icon from this value.
     */
    public int collectStatus;        // 当前题目状态

    public int pageState;

    /**
     * Recomputed on every ACTION_MOVE by dispatchTouchEvent and read by helpers through
     * isSwipingRightOf.
     */
    public boolean isSwipingRight = false;

    public boolean isAnswerCardShown = false; // 答题卡是否显示
    /**
     * True only when the card was opened from the card icon. onBackPressed hides the card only
     * when this and isAnswerCardShown are both set.
     */
    public boolean close = false;

    public float touchDownX;
    public float touchX;

    public LoginDialog loginDialog;

    public TiKuKaoShiBean examBean;
    public TiKuKaoShiBean.ListContainerBean listContainer;
    public int subjectCount;

    public  List<TiKuKaoShiBean.ListContainerBean.LstTExamSubjectsBeanX> subjects;
    public QuestionPagerAdapter<TiKuKaoShiBean.ListContainerBean.LstTExamSubjectsBeanX> questionAdapter;
    /**
     * Created once with this activity and added to the pager in initView.
     */
    public ViewPager.OnPageChangeListener pageChangeListener = new TiKuKaoShiPageListener(this);

    public PopupWindow morePopup;
    public ImageView collectIcon;
    public TextView collectText;
    public LinearLayout collectLayout,errorCorrectionLayout;
    public LinearLayout addNoteLayout;


    /**
     * Milliseconds. submitExam sends it as whole seconds, e.g. 95,400 ms becomes 95.
     */
    public long elapsedTime = 0; // 用时
    public int useTimeSeconds;

    /**
     * Raw SparseArray keyed by question index with "0"/"1" string values written by showLoading,
     * so reads must cast and parse.
     */
    public SparseArray collectCache = new SparseArray<>();

    public DefaultStateLayout contentView;

    public Subscription timerSubscription; // 计时

    /**
     * Pending 200 ms page switch scheduled by onEvent; release() cancels it.
     */
    public Subscription delaySubscription;
    public int pendingCount;

    /**
     * Set by the submit button. It makes submitExam call release() and makes showSubmitResult open
     * the report instead of only finishing.
     */
    public boolean isSubmitting = false;

    /**
     * EventBus delivers every posted String here, so anything other than the login-success tag
     * returns at once. On that tag the open login dialog is dismissed, but only if prefs now say
     * the user is logged in.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCHOOSE_EXAM(String eventTag) {
        if (!eventTag.equals("EVENT_TAG_LOGIN_SUCCESS")) return;
        boolean loginStatus = AppPrefs.isLoggedIn();
        if (loginStatus) {
            if (loginDialog != null && loginDialog.isShowing()) loginDialog.dismiss();
        }
    }


    /**
     * The intent extras are read before loadExamData because it switches on examTag. The pager
     * adapter starts with null data, and its questions arrive later through showPaper.
     */
    @Override
    public void initView() {


        examTag = getIntent().getStringExtra("tag");
        userTableId = AppPrefs.getUserTableId();
        paperId = getIntent().getIntExtra("PaperID", 0);
        mState = getIntent().getIntExtra("operateStatus", 0);

        TiKuKaoShiPermissions.requestPhoneStatePermission(this);

        contentView = new TiKuKaoShiRefreshListener(this, mContext);
        fl_content.addView(contentView);

        questionAdapter = new ExamQuestionAdapter2(mContext, null, R.layout.question_layout);

        // Keeps one page on each side alive, so neighbouring questions are already built when
        // swiping.
        mVpTikukaoshiContent.setOffscreenPageLimit(1);
        mVpTikukaoshiContent.setAdapter(questionAdapter);
        mVpTikukaoshiContent.addOnPageChangeListener(pageChangeListener);

        // Touches on the mask image go to MaskTouchListener, which receives this activity.
        iv_question_mask.setOnTouchListener(new MaskTouchListener(this));

        // Returns early without network or once subjects are loaded, so calling it again through
        // triggerLoadExamData is harmless.
        loadExamData();
        
    }

    

    /**
     * Guard order matters. Logged-out users are sent to the login dialog only for the moni_linian
     * and zhangjie_lianxi tags, and no network shows a toast and returns. Both checks run before
     * release(), so a blocked submit leaves the timers running. The result comes back through
     * showSubmitResult.
     */
    private void submitExam(int flag) {
        if (!AppPrefs.isLoggedIn() && (examTag.equals("moni_linian") || examTag.equals("zhangjie_lianxi"))) {
            showLoginDialog();
            return;
        }
        if (!CommonUtils.isNetworkConnected(mContext)) {
            ToastUtils.show("当前无网络，请检查网络状况");
            return;
        }
        // release() stops all three timers before useTimeSeconds is read. It also unregisters
        // EventBus, so after a final submit this activity gets no more events.
        if (isSubmitting) release();
        useTimeSeconds = (int) (elapsedTime / 1000);
        List<UserAnswer.LstTExamSubjectsBean> allAnswers = AnswerCache.getSingleton().getAnswerList();
        TiKuTiJiao tiKuTiJiao = new TiKuTiJiao();
        tiKuTiJiao.setDeviceId(deviceId);
        tiKuTiJiao.setESubjectId(AppPrefs.getDirectoryId3());
        tiKuTiJiao.setLstTExamSubjects(allAnswers);
        tiKuTiJiao.setPaperID(paperId);
        // Reads listContainer, so showPaper must already have stored a non-null container.
        tiKuTiJiao.setPaperName(listContainer.getPaperName());
        tiKuTiJiao.setSaveStatus(flag);
        tiKuTiJiao.setTotalUseTime(useTimeSeconds);
        tiKuTiJiao.setUserID(AppPrefs.getUserID());


        // special and intelligenBrush send typeId 1; every other tag sends 0.
        if (examTag.equals("special") || examTag.equals("intelligenBrush")) {
            tiKuTiJiao.setTypeId(1);
        } else {
            tiKuTiJiao.setTypeId(0);
        }
        presenter.submitAnswers(tiKuTiJiao);
    }

    @Override
    public void showFailure(String message) {
        // Skips the UI once the activity is finishing, because the response can arrive after
        // finish().
        if (this.isFinishing()) return;

        showMessage(message, true);
        ToastUtils.show("亲，请检查网络");
    }
    @Override
    public void showMessage(String message) {

    }

    @Override
    public void showLoading() {
        switch (collectStatus) {
            case 0:
                ToastUtils.show("取消收藏");
                break;
            case 1:
                ToastUtils.show("收藏成功");
                break;
        }
        collectCache.put(currentIndex, String.valueOf(collectStatus));
    }

    @Override
    public void hideLoading4() {
        contentView.showTitleOnly(CommonUtils.getStringSafe(mContext, R.string.no_questions));
    }

    @Override
    public void showSubmitting() {
        finish();
    }

    // 点击收藏 设置状态
    private void refreshCollectState() {
        // The cached toggle wins over the subject's own isCollect. For example, no cache entry and
        // isCollect "1" draws the collected icon, while isCollect null gives 0. Needs collectIcon
        // and collectText, which exist only after showMorePopup has inflated the menu.
        String value = (String) collectCache.get(currentIndex);

        if (value != null) {
            int state = Integer.parseInt(value);
            // Both branches leave collectStatus equal to the cached value.
            if (state == collectStatus) ;
            else collectStatus = state;

        } else {
            // 跳转到试题时获取收藏状态
            String state = subjects.get(currentIndex).getIsCollect();
            collectStatus = state == null ? 0 : Integer.parseInt(state);
            if (collectStatus <= 0) collectStatus = 0;
        }


        // Only 0 and 1 change the icon; any larger value leaves it as it was.
        switch (collectStatus) {
            case 1:
                collectIcon.setImageResource(R.drawable.shoucang_xuanzhong);
                collectText.setText("已收藏");
                break;
            case 0:
                collectIcon.setImageResource(R.drawable.soucang_normal);
                collectText.setText("收藏");
                break;
        }
    }

    private void confirmExit() {
        // Asks whether to save only when at least one reply is cached; the dialog's two buttons
        // are handled by helper classes, and with no replies the page closes directly.
        boolean hasContent = AnswerCache.getSingleton().hasAnyReply();

        if (hasContent) {
            new CustomDialog.DialogBuilder(mContext, 2)
                    .setBody(mContext.getResources().getString(R.string.saverecord))
                    .setOkText(mContext.getResources().getString(R.string.save))
                    .setCancelText(mContext.getResources().getString(R.string.nosave))
                    .setOkListener(new TiKuKaoShiDialogListener(this))
                    .setCancelListener(new TiKuKaoShiExitConfirm(this))
                    .create().show();
        } else {
            finish();
        }
    }

    // 显示登录对话框
    private void showLoginDialog() {
        // One dialog is reused across calls; release() drops the reference.
        if (loginDialog == null) {
            loginDialog = new LoginDialog(mContext);
        }
        if (!loginDialog.isShowing()) {
            loginDialog.show();
        }
    }

    private void jumpToQuestion(String target) {
        // The target is the card's one-based number, e.g. "3" gives index 2. Only the upper bound
        // is checked, so the target must parse as an integer of at least 1. A value past the end
        // still changes currentIndex but moves no page.
        currentIndex = Integer.parseInt(target) - 1;

        if (currentIndex < subjects.size()) {
            TiKuKaoShiBean.ListContainerBean.LstTExamSubjectsBeanX bean = subjects.get(currentIndex);
            int sbjType = bean.getSbjType();
            if (16 == sbjType || 51 == sbjType) {
                mId = bean.getLstTExamSubjects().get(0).getSbjId();
            } else {
                mId = bean.getSbjId();
            }

            mVpTikukaoshiContent.setCurrentItem(currentIndex);
            // 设置起始作答时间
            int currentTime = AnswerCache.getSingleton().getTime();
            UserAnswer.LstTExamSubjectsBean answer = AnswerCache.getSingleton().getAnswer(mId);
            answer.setStartTime(currentTime);
            AnswerCache.getSingleton().putAnswer(answer);
        }
    }

    /**
     * Seeds the elapsed time from a seconds string, e.g. "125" becomes 125,000 ms, and shows it at
     * once. After that a one-second interval on the main thread hands ticks and errors to helper
     * classes.
     */
    private void startTimer(String initialDuration) {
        elapsedTime = TimeUtils.secondsStringToMillis(initialDuration);
        tv_total_time.setText(TimeUtils.formatDuration(elapsedTime));

        // Each call replaces the reference; release() unsubscribes only the last one stored.
        timerSubscription = Observable.interval(
                1000, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new TiKuKaoShiTimerTick(this),
                        new TiKuKaoShiErrorConsumer(this));
    }

    // 显示答题卡
    private void showAnswerCard(boolean close) {
        // close chooses the back icon: the close icon when the card was opened from the card
        // button, the back arrow otherwise. The timer and the three toolbar icons are hidden while
        // the card shows.
        isAnswerCardShown = true;

        if (!close) mBtnBack.setImageResource(R.drawable.fanhui_black);
        else mBtnBack.setImageResource(R.drawable.title_close);

        mTvTitle.setText("答题卡");
        mTvTitle.setVisibility(View.VISIBLE);

        tv_total_time.setVisibility(View.INVISIBLE);

        iv_datika.setVisibility(View.INVISIBLE);
        iv_tuya.setVisibility(View.INVISIBLE);
        iv_more.setVisibility(View.INVISIBLE);

        layoutDatika.setVisibility(View.VISIBLE);

        layoutDatika.setAnimation(
                AnimationUtils.loadAnimation(mContext, R.anim.show_datika_anim));
    }

    private void refreshAnswerCard(boolean isClose) {
        // The list fetched here drives the unfinished hint on every call. The grid adapter and
        // item listener keep the list from the first call only, and later calls only notify them.
        List<UserAnswer.LstTExamSubjectsBean> answers = AnswerCache.getSingleton().getAnswerList();
        showAnswerCard(isClose);

        showUnfinishedHint(tv_datika_des, answers);

        if (answerCardAdapter != null) {
            answerCardAdapter.notifyDataSetChanged();
        } else {
            // Five answer-card cells per row.
            rlc_datika.setLayoutManager(new GridLayoutManager(mContext, 5));
            MultiItemTypeAdapter datikaAdapter = new TiKuAnswerAdapter(this,
                            mContext, R.layout.datika_item, answers, answers);

            datikaAdapter.setOnItemClickListener(new TiKuKaoShiItemClickListener(this, answers));

            answerCardAdapter = new HeaderAndFooterWrapper(datikaAdapter);
            rlc_datika.setAdapter(answerCardAdapter);
        }
    }

    private void release() {
        // Called from onDestroy and from a final submit, so it can run twice. It cancels the
        // page-switch delay, the adapter's record timer and the elapsed-time interval, clears
        // Glide's memory cache and unregisters both event buses.
        if (delaySubscription != null) delaySubscription.unsubscribe();

        // The adapter is always created as ExamQuestionAdapter2 in initView, so this cast holds.
        Subscription recordTimer = ((ExamQuestionAdapter2) questionAdapter).getTimerSubscription();
        if (recordTimer != null) recordTimer.unsubscribe();

        if (timerSubscription != null) timerSubscription.unsubscribe();

        if (loginDialog != null) loginDialog = null;

        Glide.get(this).clearMemory();
        EventBus.getDefault().unregister(this);

        ((ExamQuestionAdapter2) questionAdapter).unregisterBus();
    }

    @Override
    public void onBackPressed() {
        // Back is resolved in order: close the popup, then hide a card opened from the card icon,
        // otherwise run the exit prompt. A card opened by onEvent has close false, so back goes to
        // the prompt.
        if (morePopup != null && morePopup.isShowing()) {
            morePopup.dismiss();
        } else if (isAnswerCardShown && close) hideAnswerCard();
        else {

            confirmExit();
        }
    }

    private void loadExamData() {
        // Stops when contentView reports no network. An open card is shown again instead of
        // reloading, and non-null subjects mean the paper is already loaded.
        if (!contentView.checkNetwork()) return;

        if (isAnswerCardShown) {
            showAnswerCard(false);
            return;
        }

        if (subjects != null) return;

        // The special tag and any unknown tag request nothing here.
        switch (examTag) {
            case "special":
                break;
            case "intelligenBrush":
                presenter.loadExamQuestions(deviceId, AppPrefs.getUserID(), AppPrefs.getDirectoryId3());
                break;
            case "moni_linian":
            case "zhangjie_lianxi":
                presenter.loadContinueExam(AppPrefs.getUserID(), paperId, mState);
                break;
        }
    }

    // 显示选项菜单
    @SuppressLint("NewApi")
    private void showMorePopup(View anchor) {
        // On first use the popup is sized to fill from the anchor's bottom to the screen bottom.
        // For example, a 1920 px screen with the anchor at y 60 and 150 px tall gives 1710 px.
        // Later calls reuse the popup with END gravity.
        if (morePopup == null) {
            LayoutInflater exampleInflater = LayoutInflater.from(this);
            View menuView = exampleInflater.inflate(R.layout.layout_title_popuwindow, null);

            int[] location = new int[2];
            anchor.getLocationOnScreen(location);

            int screenHeight = DensityUtil.getScreenHeight(mContext);
            int popupHeight = anchor.getBottom() - anchor.getTop();

            morePopup = new PopupWindow(ViewGroup.LayoutParams.MATCH_PARENT, screenHeight - location[1] - popupHeight);
            morePopup.setContentView(menuView);
            morePopup.setFocusable(true);
            morePopup.setOutsideTouchable(true);
            morePopup.showAsDropDown(anchor);

            collectIcon = (ImageView) menuView.findViewById(R.id.iv_popu_shoucang);
            collectText = (TextView) menuView.findViewById(R.id.tv_correct_collect);
            collectLayout = (LinearLayout) menuView.findViewById(R.id.ll_collect);
            errorCorrectionLayout = (LinearLayout) menuView.findViewById(R.id.ll_error_correction);
            addNoteLayout = (LinearLayout) menuView.findViewById(R.id.ll_add_note);

            menuView.setOnClickListener(new TiKuKaoShiDismissClickListener(this));
        } else {
            morePopup.showAsDropDown(anchor, 0,0,Gravity.END);
        }

        // Runs after inflation because it draws into collectIcon and collectText. The three click
        // listeners are replaced by fresh instances on every show.
        refreshCollectState();

        collectLayout.setOnClickListener(new TiKuKaoShiCollectClickListener(this));
        errorCorrectionLayout.setOnClickListener(new TiKuKaoShiCorrectClickListener(this));
        addNoteLayout.setOnClickListener(new TiKuAddNoteClickListener(this));
    }

    private void showCancelCollectDialog() {
        // Confirms un-collecting; OK goes to TiKuKaoShiCollectConfirm and cancel only dismisses.
        new CustomDialog.DialogBuilder(mContext, 2)
                .setBody(mContext.getResources().getString(R.string.cancleCollect))
                .setOkText(mContext.getResources().getString(R.string.confime))
                .setCancelText(mContext.getResources().getString(R.string.cancle))
                .setOkListener(new TiKuKaoShiCollectConfirm(this))
                .setCancelListener(new TiKuKaoShiDialogDismiss(this))
                .create().show();
    }

    private void hideAnswerCard() {
        // Undoes showAnswerCard and also clears close, so the next back press goes to the exit
        // prompt.
        isAnswerCardShown = false;
        close = false;

        mBtnBack.setImageResource(R.drawable.fanhui_black);
        mTvTitle.setVisibility(View.INVISIBLE);

        ll_content.setVisibility(View.VISIBLE);
        tv_total_time.setVisibility(View.VISIBLE);
        iv_datika.setVisibility(View.VISIBLE);
        iv_tuya.setVisibility(View.VISIBLE);
        iv_more.setVisibility(View.VISIBLE);

        layoutDatika.setVisibility(View.GONE);
        layoutDatika.setAnimation(
                AnimationUtils.loadAnimation(mContext, R.anim.hide_datika_anim));
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // super runs first so child views and the pager still get every event. false is returned
        // whatever they did.
        super.dispatchTouchEvent(ev);
        switch (ev.getAction()) {

            case MotionEvent.ACTION_DOWN: // 点下去事件
                touchDownX = ev.getX();
                break;
            case MotionEvent.ACTION_MOVE: // 移动事件

                touchX = ev.getX();
                // A move right of the down point counts as a right swipe. For example, down at 300
                // and move at 340 gives true; a move back to exactly 300 gives false.
                if (touchX - touchDownX > 0) {
                    isSwipingRight = true;
                } else {
                    isSwipingRight = false;
                }
                break;

        }
        return false;
    }
    @NeedsPermission(Manifest.permission.READ_PHONE_STATE)
    public void loadDeviceId() {
        TelephonyManager tm = (TelephonyManager) getSystemService(Context.TELEPHONY_SERVICE);

        // If the telephony id is null or refused (Android 10 and later), the secure android_id is
        // used instead, so deviceId is set whenever permission is granted.
        String id;
        // getDeviceId can throw SecurityException on newer Android even with the permission, so
        // that case is treated like a null id.
        try {
            id = tm.getDeviceId();
        } catch (SecurityException e) {
            id = null;
        }
        if (null == id) {
            deviceId = Settings.Secure.getString(getApplicationContext().getContentResolver(),Settings.Secure.ANDROID_ID);
        } else {
            deviceId = id;
        }
    }

    @OnNeverAskAgain(Manifest.permission.READ_PHONE_STATE)
    public void onPhoneStateNeverAskAgain() {
        // Permanent denial takes the same ANDROID_ID fallback as an ordinary denial.
        onPhoneStatePermissionDenied();
    }

    @SuppressLint("WrongConstant")
    @OnPermissionDenied(Manifest.permission.READ_PHONE_STATE)
    public void onPhoneStatePermissionDenied() {
        deviceId = Settings.Secure.getString(getApplicationContext().getContentResolver(),Settings.Secure.ANDROID_ID);
    }

    @Override
    @SuppressLint("NeedOnRequestPermissionsResult")
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Hands the grant result to the permission helper so it can call the callbacks above.
        TiKuKaoShiPermissions.onRequestPhoneStatePermissionResult(this, requestCode, grantResults);
    }

    private void showUnfinishedHint(TextView hintText, List<UserAnswer.LstTExamSubjectsBean> answers) {
        int count = 0;

        for (UserAnswer.LstTExamSubjectsBean answer : answers) {
            String content = answer.getReplyAnswer();
            int sbjType = answer.getSbjType();

            // Answers with an empty reply count as unfinished, except sbjType 10 and 5. For
            // example, one empty type-1 answer plus one empty type-5 answer gives a count of 1.
            if (TextUtils.isEmpty(content) && sbjType != 10 && sbjType != 5) count += 1;
        }

        if (count > 0) {
            hintText.setText("你还有" + count + "道题没有完成，" + "确定交卷么");
        } else {
            hintText.setText("你已完成所有考题，确定交卷么");
        }
    }

    @OnClick({R.id.iv_datika, R.id.btn_datika_back, R.id.tv_tijiao, R.id.iv_tuya, R.id.iv_more})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_datika_back:
                onBackPressed();
                break;
            case R.id.tv_tijiao: // 提交
                // isSubmitting stays true even if submitExam stops at the login or network check.
                isSubmitting = true;
                status = 1;
                // Timers are stopped inside submitExam before the request is built, so the elapsed
                // time sent is frozen at the moment of submission.
                submitExam(status);
                break;
            case R.id.iv_datika:
                if (morePopup != null && morePopup.isShowing()) {
                    morePopup.dismiss();
                }
                // Setting close lets back and the back icon hide the card instead of prompting to
                // exit.
                close = true;
                refreshAnswerCard(close);
                break;
            case R.id.iv_more:
                if (morePopup != null && morePopup.isShowing()) {
                    morePopup.dismiss();
                } else {
                    // Anchored on the top bar so the menu drops below it.
                    showMorePopup(ll_top);
                }
                break;
            case R.id.iv_tuya:
                if (morePopup != null && morePopup.isShowing()) {
                    morePopup.dismiss();
                }
                // A new draft-paper view and popup are built on each tap, over the first child of
                // the content root.
                View rootView = getLayoutInflater().inflate(R.layout.layout_draft_paper, null);
                TuyaPopup paintPopup = new TuyaPopup(this);
                paintPopup.show(rootView);
                paintPopup.showAt(((ViewGroup) findViewById(android.R.id.content)).getChildAt(0),null);
                break;
        }
    }

    @Override
    public void initListeners() {

    }

    @Override
    public void initData() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_ti_ku_kao_shi;
    }

    @Override
    public ExamPresenter createPresenter() {
        return new ExamPresenter();
    }

    @Override
    public void initBaseData() {
    }

    @Override
    public boolean isImmersive() {
        return false;
    }

    @Override
    public boolean isEventBusEnabled() {
        return true;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Runs after super.onDestroy so the timers and bus registrations end with the page.
        release();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(ToggleState state) {
        // Enabled toggles move forward. currentIndex changes at once, and the pager follows 200 ms
        // later through TiKuKaoShiPageSwitcher. For example, with 10 subjects index 8 becomes 9;
        // at index 9 a question of sbjType 1, 3, 16 or 51 resets the index to 0 and opens the card
        // with close false.
        if (state.isEnabled()) {
            if (currentIndex < subjects.size() - 1) {
                currentIndex += 1;
                delaySubscription = Observable.timer(200, TimeUnit.MILLISECONDS)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new TiKuKaoShiPageSwitcher(this));

            } else {
                if (subjects.get(currentIndex).getSbjType() == 1
                        || subjects.get(currentIndex).getSbjType() == 3
                        || subjects.get(currentIndex).getSbjType() == 16
                        || subjects.get(currentIndex).getSbjType() == 51) {
                    currentIndex = 0;
                    close = false;
                    refreshAnswerCard(close);
                }
            }
        }
    }

    public void showSpecialTitle(String mTitle) {
        tv_special_titile.setText(mTitle);
        kaoshi_title.setVisibility(View.VISIBLE);
    }

    @Override
    public void showPaper(TiKuKaoShiBean examBean) {
        // A null container shows the no-questions view and leaves subjects null, so loadExamData
        // would try again.
        this.examBean = examBean;
        this.listContainer = examBean.getListContainer();
        if (listContainer == null) {
            hideLoading4();
            return;
        }

        this.subjects = listContainer.getLstTExamSubjects();

        tv_total_time.setVisibility(View.VISIBLE);
        iv_datika.setVisibility(View.VISIBLE);
        iv_tuya.setVisibility(View.VISIBLE);
        iv_more.setVisibility(View.VISIBLE);

        // The paper's own id replaces the intent's PaperID and is what submitExam sends.
        paperId = listContainer.getPaperID();
        totalUseTime = listContainer.getTotalUseTime() == null ? "0" : listContainer.getTotalUseTime();
        reportId = String.valueOf(listContainer.getReportID());

        // The data source runs on the io scheduler and its result is handed to
        // TiKuKaoShiLoadConsumer on the main thread.
        Observable.create(new TiKuKaoShiDataSource(this))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new TiKuKaoShiLoadConsumer(this));
    }

    @Override
    public void showSubmitResult(TiKuTiJiaoResult result) {
        // Both card flags are reset first, since the page closes on either path.
        isAnswerCardShown = false;
        close = false;

        if (isSubmitting) {
            isSubmitting = false;

            // This local reportId, read from result.getInfo(), shadows the field set in showPaper.
            String reportId = result.getInfo();
            Intent intent = new Intent(mContext, TestReportActivity.class);
            intent.putExtra("reportID", reportId);
            intent.putExtra("tag", examTag);
            startActivity(intent);

            finish();
        } else {
            // Non-final saves close the page and post "refresh_tag" so other subscribers can
            // reload.
            finish();
            EventBus.getDefault().post("refresh_tag");
        }
    }

    // 供监听器类访问本页成员
    public static List<TiKuKaoShiBean.ListContainerBean.LstTExamSubjectsBeanX> getSubjects(TiKuKaoShiActivity activity) {
        // Returns the live list, not a copy, so callers see later changes.
        return activity.subjects;
    }

    public static int getCurrentIndex(TiKuKaoShiActivity activity) {
        return activity.currentIndex;
    }

    public static void setCurrentIndex(TiKuKaoShiActivity activity, int currentIndex) {
        activity.currentIndex = currentIndex;
    }

    public static int getCollectStatus(TiKuKaoShiActivity activity) {
        return activity.collectStatus;
    }

    public static void setCollectStatus(TiKuKaoShiActivity activity, int collectStatus) {
        activity.collectStatus = collectStatus;
    }

    public static ImageView getCollectIcon(TiKuKaoShiActivity activity) {
        return activity.collectIcon;
    }

    public static long getElapsedTime(TiKuKaoShiActivity activity) {
        return activity.elapsedTime;
    }

    public static void setElapsedTime(TiKuKaoShiActivity activity, long elapsedTime) {
        // Lets helper classes write the time that submitExam turns into seconds.
        activity.elapsedTime = elapsedTime;
    }

    public static String getExamTag(TiKuKaoShiActivity activity) {
        return activity.examTag;
    }

    public static int getPaperId(TiKuKaoShiActivity activity) {
        return activity.paperId;
    }

    public static ExamPresenter getPresenter(TiKuKaoShiActivity activity) {
        return activity.presenter;
    }

    public static PopupWindow getMorePopup(TiKuKaoShiActivity activity) {
        return activity.morePopup;
    }

    public static int getPageState(TiKuKaoShiActivity activity) {
        return activity.pageState;
    }

    public static void setPageState(TiKuKaoShiActivity activity, int pageState) {
        // pageState is read and written only through these two accessors.
        activity.pageState = pageState;
    }

    public static int getPendingCount(TiKuKaoShiActivity activity) {
        return activity.pendingCount;
    }

    public static void setPendingCount(TiKuKaoShiActivity activity, int pendingCount) {
        // pendingCount is likewise used only through these accessors.
        activity.pendingCount = pendingCount;
    }

    public static int getSubjectCount(TiKuKaoShiActivity activity) {
        return activity.subjectCount;
    }

    public static void setSubjectCount(TiKuKaoShiActivity activity, int subjectCount) {
        activity.subjectCount = subjectCount;
    }

    public static int getSubjectId(TiKuKaoShiActivity activity) {
        return activity.mId;
    }

    public static void setSubjectId(TiKuKaoShiActivity activity, int subjectId) {
        activity.mId = subjectId;
    }

    public static int getSubmitStatus(TiKuKaoShiActivity activity) {
        return activity.status;
    }

    public static void setSubmitStatus(TiKuKaoShiActivity activity, int status) {
        activity.status = status;
    }

    public static boolean isClose(TiKuKaoShiActivity activity) {
        return activity.close;
    }

    public static void setClose(TiKuKaoShiActivity activity, boolean close) {
        activity.close = close;
    }

    public static boolean isSwipingRightOf(TiKuKaoShiActivity activity) {
        return activity.isSwipingRight;
    }

    public static void setSwipingRight(TiKuKaoShiActivity activity, boolean swipingRight) {
        activity.isSwipingRight = swipingRight;
    }

    public static QuestionPagerAdapter<TiKuKaoShiBean.ListContainerBean.LstTExamSubjectsBeanX> getQuestionAdapter(TiKuKaoShiActivity activity) {
        return activity.questionAdapter;
    }

    public static String getTotalUseTime(TiKuKaoShiActivity activity) {
        return activity.totalUseTime;
    }

    public static void triggerStartTimer(TiKuKaoShiActivity activity, String initialDuration) {
        // Starts a new interval each time it is called.
        activity.startTimer(initialDuration);
    }

    public static void triggerShowLoginDialog(TiKuKaoShiActivity activity) {
        activity.showLoginDialog();
    }

    public static void triggerCancelCollectDialog(TiKuKaoShiActivity activity) {
        activity.showCancelCollectDialog();
    }

    public static void triggerHideAnswerCard(TiKuKaoShiActivity activity) {
        activity.hideAnswerCard();
    }

    public static void triggerJumpToQuestion(TiKuKaoShiActivity activity, String target) {
        // target uses the card's one-based numbering.
        activity.jumpToQuestion(target);
    }

    public static void triggerLoadExamData(TiKuKaoShiActivity activity) {
        activity.loadExamData();
    }

    public static void triggerRefreshAnswerCard(TiKuKaoShiActivity activity, boolean isClose) {
        activity.refreshAnswerCard(isClose);
    }

    public static void triggerSubmitExam(TiKuKaoShiActivity activity, int flag) {
        // flag reaches setSaveStatus. Unless a caller sets isSubmitting first, showSubmitResult
        // takes the path that finishes and posts refresh_tag.
        activity.submitExam(flag);
    }
}
