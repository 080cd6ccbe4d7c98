/*
 * Shows the explanations of exam questions one per page in a ViewPager, with a grid "answer card"
 * overlay for jumping between questions and buttons to favorite, add a note or report a
 * correction. initView copies the launch intent extras into fields and requests the phone-state
 * permission that fills deviceId. initListeners then calls loadExplainData, which chooses a
 * presenter call from entryTag and the "explain_tag" extra. The presenter answers through
 * showInfo, which refills the shared subjects list. The pager, the answer card and every button
 * handler read subjects at currentIndex. collectState and collectCache track the favorite state of
 * each page, and the static accessors let the listener classes in app.listener reach this screen's
 * private members.
 */
package com.zalvetra.graduate.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.util.SparseArray;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.zalvetra.graduate.R;
import com.zalvetra.graduate.bean.result.TiKuJiXiBean;

import app.listener.FavoriteEnableConsumer;
import app.exam.core.activity.TestExplainActivityPermissionsDispatcher;
import app.listener.TestExplainBackRunnable;
import app.listener.TestExplainDismissListener;
import app.listener.TestExplainErrorConsumer;
import app.listener.TestExplainFavoriteDialogListener;
import app.listener.TestExplainItemListener;
import app.listener.TestExplainOptionAdapter;
import app.exam.question.QuestionAdapter2;
import app.base.BaseMvpActivity;
import app.base.BasePresenter;
import app.presenter.QuestionPresenter;
import app.exam.view.TiKuJiXiView;
import app.util.AppPrefs;
import app.util.CommonUtils;
import app.util.NetworkUtils2;
import app.util.ToastUtils;
import app.widget.CustomDialog;
import app.widget.DefaultStateLayout;

import com.zhy.adapter.recyclerview.wrapper.HeaderAndFooterWrapper;
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import rx.Observable;

import org.greenrobot.eventbus.EventBus;

import permissions.dispatcher.NeedsPermission;
import permissions.dispatcher.RuntimePermissions;

/**
 * 试题解析界面
 */
@RuntimePermissions
public class TestExplainActivity extends BaseMvpActivity<TiKuJiXiView, QuestionPresenter> implements TiKuJiXiView {

    @BindView(R.id.ll_jiexi)
    public LinearLayout ll_jiexi;

    @BindView(R.id.tv_current_num)
    public TextView mTvCurrentNum;

    @BindView(R.id.tv_total_num)
    public TextView mTvTotalNum;

    @BindView(R.id.vp_jiexi_content)
    public ViewPager mVpJiexiContent;

    @BindView(R.id.iv_shoucang)
    public ImageView iv_shoucang;//收藏

    @BindView(R.id.iv_note)
    public ImageView iv_note;//笔记

    @BindView(R.id.tv_special_titile)
    public TextView tv_special_titile;

    @BindView(R.id.iv_datika)
    public ImageView iv_datika;//答题卡

    @BindView(R.id.fl_content)
    public FrameLayout fl_content;

    @BindView(R.id.rlc_datika)
    public RecyclerView rlc_datika;

    @BindView(R.id.tv_datika_des)
    public TextView tv_datika_des;

    @BindView(R.id.btn_datika_back)
    public ImageView mBtnBack;

    @BindView(R.id.tv_datika_title)
    public TextView mTvTitle;

    @BindView(R.id.layout_datika)
    public RelativeLayout layoutDatika;

    @BindView(R.id.iv_correct)
    public ImageView iv_correct;//纠错

    @BindView(R.id.tv_tijiao)
    public TextView tv_tijiao;

    /**
     * Added to fl_content in initView; its refresh() reruns loadExplainData, and its
     * checkNetwork() has to pass before any load starts.
     */
    public DefaultStateLayout questionView;
    /**
     * Zero-based index into subjects of the page on screen; onPageSelected writes it and every
     * button handler reads subjects.get(currentIndex), so it has to stay below subjects.size().
     */
    public int currentIndex = 0;
    public QuestionAdapter2 pagerAdapter;
    public String reportId;
    public String userTableId;
    public String entryTag;
    public int tiKuType;
    public int paperId;
    public int subjectId;
    /**
     * Favorite state of the current page: 1 when favorited, 0 otherwise. refreshCollectIcon
     * reloads it on each page change, and a favorite click sets it to 1 before the server call.
     */
    public int collectState;
    public int directoryId;
    public HeaderAndFooterWrapper datikaAdapter;
    public int pendingValue;
    public int mLevel;
    /**
     * showInfo clears and refills this one instance rather than assigning a new list; the same
     * reference goes to the pager adapter and to the answer-card adapter.
     */
    public List<TiKuJiXiBean.InfoBean.LstTExamSubjectsBean> subjects = new ArrayList<>();

    @Override
    public QuestionPresenter createPresenter() {
        return new QuestionPresenter();
    }

    @Override
    public boolean isEventBusEnabled() {
        return false;
    }

    @Override
    public boolean isImmersive() {
        return false;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_ti_ku_kao_shi_explain;
    }

    @Override
    public void initData() {

    }

    @Override
    public void initBaseData() {

    }

    /**
     * 已进入界面，加载数据
     */
    @Override
    public void initListeners() {
        // loadExplainData reads entryTag, paperId, reportId and directoryId, which initView fills
        // from the intent, so it relies on initView having run first.
        loadExplainData();
    }


    /**
     * 初始化界面
     */
    @Override
    public void initView() {
        // "tag" selects the load path in loadExplainData and the favorite category in onClick; a
        // missing int extra reads as 0.
        entryTag = getIntent().getStringExtra("tag");
        tiKuType = getIntent().getIntExtra("TiKU_TYPE", 0);
        userTableId = AppPrefs.getUserTableId();
        reportId = getIntent().getStringExtra("reportID");
        paperId = getIntent().getIntExtra("PaperID", 0);
        directoryId = getIntent().getIntExtra("Directory_Id", 0);
        // READ_PHONE_STATE goes through the dispatcher; getDeviceId_2 or one of the denial
        // handlers then sets deviceId, which loadQuestions sends.
        TestExplainActivityPermissionsDispatcher.getDeviceId_2WithPermissionCheck(this);

        // refresh() is overridden so that the state layout's refresh action reloads the
        // explanations.
        questionView = new DefaultStateLayout(mContext) {
            @Override
            public void refresh() {
                loadExplainData();
            }
        };
        fl_content.addView(questionView);

        // The adapter starts without data; showInfo supplies subjects later through updateData.
        pagerAdapter = new QuestionAdapter2(mContext, null);
        // Keeps one page on each side of the current page alive.
        mVpJiexiContent.setOffscreenPageLimit(1);
        mVpJiexiContent.setAdapter(pagerAdapter);
        mVpJiexiContent.setOnPageChangeListener(pageChangeListener);
    }

    /**
     * 显示答题卡的标志
     */
    public boolean datikaShowing = false;

    @Override
    public void onBackPressed() {
        // When the answer card is open, back only closes the card; a second back press leaves the
        // screen.
        if (datikaShowing) {
            hideDatikaCard();
        } else {
            super.onBackPressed();
        }
    }

    /**
     * Read from the "explain_tag" extra in loadExplainData. "explain_no_all" sends 0 and
     * "explain_all" sends 1 as the fourth loadQuestions argument.
     */
    public String explainTag;
    /**
     * Maps a page index to that page's favorite state as a string, written by showLoading after
     * each change. refreshCollectIcon prefers it over the bean's isCollect, so a toggled state
     * still shows when the user pages back without a reload.
     */
    public SparseArray collectCache = new SparseArray<>();

    /**
     * Brings back the bottom buttons, and moves the pager to currentIndex only when subjects holds
     * data.
     */
    private void showExplainControls() {
        ll_jiexi.setVisibility(View.VISIBLE);
        iv_shoucang.setVisibility(View.VISIBLE);
        iv_note.setVisibility(View.VISIBLE);
        iv_datika.setVisibility(View.VISIBLE);
        iv_correct.setVisibility(View.VISIBLE);
        if (subjects != null && subjects.size() > 0) {
            mVpJiexiContent.setCurrentItem(currentIndex);
        }
    }

    public ViewPager.OnPageChangeListener pageChangeListener = new ViewPager.OnPageChangeListener() {
        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

        }

        @Override
        public void onPageSelected(int position) {
            // currentIndex is set first because refreshCollectIcon and the title lookup both read
            // it; for example, selecting position 4 shows "5" in the counter.
            currentIndex = position;
            refreshCollectIcon();
            mTvCurrentNum.setText(String.valueOf(currentIndex + 1));
            tv_special_titile.setText(subjects.get(currentIndex).getSbjTypeName());
        }

        @Override
        public void onPageScrollStateChanged(int state) {

        }
    };

    /**
     * 刷新答题界面收藏
     */
    private void refreshCollectIcon() {
        // A cached value wins. Otherwise the bean's isCollect is used, and any value other than 1
        // (say 2 or -1) becomes 0, so the switch below always matches one icon.
        String collect1 = (String) collectCache.get(currentIndex);
        if (collect1 != null) {
            int value = Integer.parseInt(collect1);
            if (value != collectState) {
                collectState = value;
            }
        } else {
            collectState = subjects.get(currentIndex).getIsCollect();
            if (collectState != 1) {
                collectState = 0;
            }
        }
        switch (collectState) {
            case 0:
                iv_shoucang.setImageResource(R.drawable.soucang_normal);
                break;
            case 1:
                iv_shoucang.setImageResource(R.drawable.shoucang_xuanzhong);
                break;
        }
    }

    @Override
    public void showLoading() {
        // Here this reports a favorite change: the toast is chosen from collectState, which has to
        // hold the new state already, and that state is then stored for currentIndex in
        // collectCache.
        switch (collectState) {
            case 0:
                ToastUtils.show("取消收藏");
                break;
            case 1:
                ToastUtils.show("收藏成功");
                break;
        }
        collectCache.put(currentIndex, String.valueOf(collectState));
    }

    @NeedsPermission("android.permission.READ_PHONE_STATE")
    public void getDeviceId_2() {
        // getDeviceId throws SecurityException when the permission is missing; that case and a
        // null result both fall back to Settings.Secure.ANDROID_ID.
        TelephonyManager tm = (TelephonyManager) getSystemService(Context.TELEPHONY_SERVICE);
        String deviceId;
        try {
            deviceId = tm.getDeviceId();
        } catch (SecurityException e) {
            deviceId = null;
        }
        if (deviceId == null) {
            deviceId = Settings.Secure.getString(getApplicationContext().getContentResolver(),
                    Settings.Secure.ANDROID_ID);
        }
        this.deviceId = deviceId;
    }

    public String deviceId;

    /**
     * "Never ask again" is handled the same way as a plain denial.
     */
    @permissions.dispatcher.OnNeverAskAgain("android.permission.READ_PHONE_STATE")
    public void onPhonePermissionNeverAskAgain() {
        onPhonePermissionDenied();
    }

    @SuppressLint("WrongConstant")
    @permissions.dispatcher.OnPermissionDenied("android.permission.READ_PHONE_STATE")
    public void onPhonePermissionDenied() {
        // Without the permission the device id is taken straight from ANDROID_ID.
        deviceId = Settings.Secure.getString(getApplicationContext().getContentResolver(),
                Settings.Secure.ANDROID_ID);
    }

    @SuppressLint("NeedOnRequestPermissionsResult")
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // NOTE: delegate the permission handling to generated method
        TestExplainActivityPermissionsDispatcher.onRequestPermissionsResult(this, requestCode, grantResults);
    }

    @OnClick({R.id.iv_shoucang, R.id.tv_soucang, R.id.iv_note, R.id.iv_datika, R.id.btn_datika_back, R.id.iv_correct})
    public void onClick(View v) {
        // Every view listed in @OnClick lands here, and the view id picks the branch.
        TiKuJiXiBean.InfoBean.LstTExamSubjectsBean bean;
        int type;
        switch (v.getId()) {
            case R.id.iv_datika:
                toggleDatikaCard();
                break;
            case R.id.iv_shoucang:
            case R.id.tv_soucang:
                // Two network checks from different utility classes; if either one fails, the
                // handler shows a toast and stops.
                if (!NetworkUtils2.isNetworkConnected(mContext)) {
                    ToastUtils.show("亲，请检查网络");
                    return;
                }
                if (!CommonUtils.isNetworkConnected(mContext)) {
                    ToastUtils.show("亲，请检查网络");
                    return;
                }
                // Kept in a field so the helper classes can read it through getSubjectId.
                subjectId = subjects.get(currentIndex).getSbjId();
                switch (collectState) {
                    case 0:
                        // The state flips to 1 and the icon changes before the server answers; the
                        // favorite button is made unclickable for 4 seconds.
                        collectState = 1;
                        iv_shoucang.setImageResource(R.drawable.shoucang_xuanzhong);
                        disableCollectTemporarily();
                        int category;
                        // Category: "shoucang" sends tiKuType, "special" and "intelligenBrush"
                        // send 1, and every other tag sends 0. For example, "moni_linian" sends 0.
                        if ("shoucang".equals(entryTag)) {
                            category = tiKuType;
                        } else if (entryTag.equals("special") || entryTag.equals("intelligenBrush")) {
                            category = 1;
                        } else {
                            category = 0;
                        }
                        presenter.addFavorite(category, paperId, subjectId);
                        break;
                    case 1:
                        // An already favorited question is only un-favorited after confirmation;
                        // TestExplainFavoriteDialogListener handles the OK button.
                        showCancelCollectDialog();
                        break;
                }
                break;
            case R.id.btn_datika_back:
                //答题卡。隐藏答题卡
                onBackPressed();
                break;
            case R.id.iv_correct:
                jumpToCorrect();
                break;
            case R.id.iv_note:
                //添加笔记，跳转到添加笔记界面
                bean = subjects.get(currentIndex);
                String analyze;
                type = bean.getSbjType();
                // For types 16 and 51 the note content comes from the first child question in
                // getLstTExamSubjects, not from the parent.
                if (type == 16 || type == 51) {
                    analyze = ((TiKuJiXiBean.InfoBean.LstTExamSubjectsBean) bean.getLstTExamSubjects().get(0)).getSbjContent();
                } else {
                    analyze = bean.getSbjContent();
                }
                Intent intent = new Intent(mContext, AddNoteActivity.class);
                intent.putExtra("SubjectID", bean.getSbjId());
                intent.putExtra("SbjContent", analyze);
                startActivity(intent);
                break;
        }
    }

    private void jumpToCorrect() {
        // Unlike the note screen, CorrectActivity receives the subject id and type as strings.
        if (!CommonUtils.isNetworkConnected(mContext)) {
            ToastUtils.show("亲，请检查网络");
            return;
        }
        TiKuJiXiBean.InfoBean.LstTExamSubjectsBean bean;
        bean = subjects.get(currentIndex);
        int subId = bean.getSbjId();
        int subType = bean.getSbjType();
        Intent intent = new Intent(mContext, CorrectActivity.class);
        intent.putExtra("SubjectID", String.valueOf(subId));
        intent.putExtra("SubjectType", String.valueOf(subType));
        startActivity(intent);
    }

    /**
     * The button becomes unclickable at once. After 4000 ms the timer emits on the main thread to
     * FavoriteEnableConsumer, and any error goes to TestExplainErrorConsumer.
     */
    private void disableCollectTemporarily() {
        iv_shoucang.setClickable(false);
        Observable.timer(4000L, TimeUnit.MILLISECONDS).observeOn(rx.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new FavoriteEnableConsumer(this), new TestExplainErrorConsumer(this));
    }

    private void showCancelCollectDialog() {
        new CustomDialog.DialogBuilder(mContext, 2)
                .setBody(mContext.getResources().getString(R.string.cancleCollect))
                .setOkText(mContext.getResources().getString(R.string.confime))
                .setCancelText(mContext.getResources().getString(R.string.cancle))
                .setOkListener(new TestExplainFavoriteDialogListener(this))
                .setCancelListener(new TestExplainDismissListener(this)).create().show();
    }

    /**
     * This always shows the card and never hides it. The 5-column grid adapter is built on the
     * first call only; later calls just call notifyDataSetChanged so the grid shows the current
     * subjects.
     */
    private void toggleDatikaCard() {
        showDatikaCard();
        if (datikaAdapter != null) {
            datikaAdapter.notifyDataSetChanged();
        } else {
            rlc_datika.setLayoutManager(new GridLayoutManager(mContext, 5));
            MultiItemTypeAdapter adapter = new TestExplainOptionAdapter(this, mContext, R.layout.datika_item, subjects);
            adapter.setOnItemClickListener(new TestExplainItemListener(this));
            datikaAdapter = new HeaderAndFooterWrapper(adapter);
            rlc_datika.setAdapter(datikaAdapter);
        }
    }

    /**
     * Restores the back icon and the action buttons that showDatikaCard hid, then slides the card
     * out.
     */
    private void hideDatikaCard() {
        datikaShowing = false;
        mBtnBack.setImageResource(R.drawable.fanhui_black);
        mTvTitle.setVisibility(View.INVISIBLE);

        ll_jiexi.setVisibility(View.VISIBLE);
        iv_datika.setVisibility(View.VISIBLE);
        iv_shoucang.setVisibility(View.VISIBLE);
        iv_note.setVisibility(View.VISIBLE);
        iv_correct.setVisibility(View.VISIBLE);

        layoutDatika.setVisibility(View.GONE);
        layoutDatika.setAnimation(AnimationUtils.loadAnimation(mContext, R.anim.hide_datika_anim));
    }

    /**
     * The action buttons become INVISIBLE, so they keep their space in the layout, while
     * tv_datika_des and tv_tijiao become GONE.
     */
    private void showDatikaCard() {
        datikaShowing = true;
        mBtnBack.setImageResource(R.drawable.title_close);
        mTvTitle.setText("答题卡");

        mTvTitle.setVisibility(View.VISIBLE);
        ll_jiexi.setVisibility(View.VISIBLE);

        iv_datika.setVisibility(View.INVISIBLE);
        iv_shoucang.setVisibility(View.INVISIBLE);
        iv_note.setVisibility(View.INVISIBLE);
        iv_correct.setVisibility(View.INVISIBLE);
        tv_datika_des.setVisibility(View.GONE);
        tv_tijiao.setVisibility(View.GONE);

        layoutDatika.setVisibility(View.VISIBLE);
        layoutDatika.setAnimation(AnimationUtils.loadAnimation(mContext, R.anim.show_datika_anim));
    }

    /**
     * 加载数据
     */
    private void loadExplainData() {
        // Nothing loads when checkNetwork fails or entryTag is null. An unknown tag leaves indexy
        // at -1, which matches no case. The third loadQuestions argument is 1 for "special" and
        // "intelligenBrush" and 0 for "moni_linian" and "zhangjie_lianxi". An explain_tag other
        // than the two known values loads nothing.
        if (questionView.checkNetwork()) {
            if (entryTag != null) {
                int indexy = -1;
                switch (entryTag) {
                    case "shoucang":
                        indexy = 0;
                        break;
                    case "special":
                        indexy = 1;
                        break;
                    case "intelligenBrush":
                        indexy = 2;
                        break;
                    case "moni_linian":
                        indexy = 3;
                        break;
                    case "zhangjie_lianxi":
                        indexy = 4;
                        break;
                }
                switch (indexy) {
                    case 0:
                        // The favorites entry loads by paperId and tiKuType instead of by
                        // reportId.
                        presenter.loadQuestionInfo(paperId, tiKuType);
                        break;
                    case 1:
                    case 2:
                        explainTag = getIntent().getStringExtra("explain_tag");
                        if (explainTag.equals("explain_no_all")) {
                            presenter.loadQuestions(reportId, AppPrefs.getUserID(), 1, 0, directoryId, deviceId);
                        } else if (explainTag.equals("explain_all")) {
                            presenter.loadQuestions(reportId, AppPrefs.getUserID(), 1, 1, directoryId, deviceId);
                        }
                        break;
                    case 3:
                    case 4:
                        explainTag = getIntent().getStringExtra("explain_tag");
                        if (explainTag.equals("explain_no_all")) {
                            presenter.loadQuestions(reportId, AppPrefs.getUserID(), 0, 0, directoryId, deviceId);
                        } else if (explainTag.equals("explain_all")) {
                            presenter.loadQuestions(reportId, AppPrefs.getUserID(), 0, 1, directoryId, deviceId);
                        }
                        break;
                }
            }
        }
    }

    @Override
    public void showInfo(TiKuJiXiBean.InfoBean data) {
        // paperId is replaced by the server's value, so later addFavorite calls send it. With 20
        // subjects at index 0 the labels read "1" and "/20". currentIndex is not reset, so a
        // reload stays on the same index.
        paperId = data.getPaperID();
        subjects.clear();
        subjects.addAll(data.getLstTExamSubjects());
        showExplainControls();
        tv_special_titile.setText(subjects.get(currentIndex).getSbjTypeName());
        mTvCurrentNum.setText(String.valueOf(currentIndex + 1));
        mTvTotalNum.setText("/" + String.valueOf(subjects.size()));
        pagerAdapter.updateData(subjects);
        refreshCollectIcon();
    }

    @Override
    public void showMessage(String msg) {

    }

    @Override
    public void onError(String data) {
        // Only code "002" produces a toast; every other code is silently ignored.
        switch (data) {
            case "002":
                ToastUtils.show("没有错题");
                break;
        }
    }

    @Override
    public void hideLoading3() {
        ToastUtils.show("没有错题");
        // The Handler binds to the calling thread's looper, and TestExplainBackRunnable runs 500
        // ms after the toast.
        new Handler().postDelayed(new TestExplainBackRunnable(this), 500);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The "refresh_tag" string event is posted on the default EventBus every time this screen
        // is destroyed, even though isEventBusEnabled returns false.
        EventBus.getDefault().post("refresh_tag");
    }

    // Static access points used by the helper classes of this screen
    public static void reloadData(TestExplainActivity activity) {
        activity.loadExplainData();
    }

    public static int getCurrentIndex(TestExplainActivity activity) {
        return activity.currentIndex;
    }

    public static void disableCollect(TestExplainActivity activity) {
        activity.disableCollectTemporarily();
    }

    public static void closeDatika(TestExplainActivity activity) {
        activity.hideDatikaCard();
    }

    public static int getCollectState(TestExplainActivity activity) {
        return activity.collectState;
    }

    /**
     * Returns the field itself, not a copy, so changes made through it show up on this screen.
     */
    public static List getSubjects(TestExplainActivity activity) {
        return activity.subjects;
    }

    public static void refreshCollect(TestExplainActivity activity) {
        activity.refreshCollectIcon();
    }

    public static String getEntryTag(TestExplainActivity activity) {
        return activity.entryTag;
    }

    public static int getTiKuType(TestExplainActivity activity) {
        return activity.tiKuType;
    }

    public static int getPaperId(TestExplainActivity activity) {
        return activity.paperId;
    }

    public static int getSubjectId(TestExplainActivity activity) {
        return activity.subjectId;
    }

    /**
     * Returned as BasePresenter; a caller has to cast it to QuestionPresenter to reach methods
     * such as addFavorite.
     */
    public static BasePresenter presenterOf(TestExplainActivity activity) {
        return activity.presenter;
    }

    /**
     * Changes only the field; the pager, the counter and the favorite icon do not move until
     * something else updates them. Returns the index it was given.
     */
    public static int setCurrentIndex(TestExplainActivity activity, int index) {
        activity.currentIndex = index;
        return index;
    }

    /**
     * Changes only the field; the icon stays the same until refreshCollectIcon runs (through
     * refreshCollect). Returns the state it was given.
     */
    public static int setCollectState(TestExplainActivity activity, int state) {
        activity.collectState = state;
        return state;
    }

}
