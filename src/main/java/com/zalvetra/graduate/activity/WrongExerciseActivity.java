/*
 * Shows a pager of exam questions for reviewing wrong answers. The questions are fetched through
 * the presenter when the intent tag is "cuiti", or taken from a serialized bean in the intent when
 * it is "errorprone". initView reads the intent extras and wires the adapter, initListeners then
 * calls loadQuestions, and showPaperAnalysis fills the adapter and AnswerCache once the data is
 * there. The current page index, collectState and collectCache are reached by listener classes
 * through public static accessors, so the collect icon, note button and submission all act on
 * subjects.get(currentPosition). Once showResultView sets examFinished, a back press submits the
 * cached answers instead of closing, and a later error closes the screen.
 */
package com.zalvetra.graduate.activity;

import android.content.Intent;
import android.util.SparseArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.zalvetra.graduate.R;
import com.zalvetra.graduate.bean.request.TiKuTiJiao;
import com.zalvetra.graduate.bean.result.TiKuKaoShiBean;
import com.zalvetra.graduate.bean.result.UserAnswer;

import app.exam.question.ExamQuestionAdapter;
import app.base.BaseMvpActivity;
import app.exam.view.TiKuPaperView;
import app.listener.WrongExerciseCancelListener;
import app.listener.WrongExerciseClearListener;
import app.listener.WrongExerciseCollectCallback;
import app.listener.WrongExerciseErrorCallback;
import app.listener.WrongExercisePageChangeListener;
import app.listener.WrongExerciseRefreshListener;
import app.presenter.WrongExercisePresenter;
import app.util.AnswerCache;
import app.util.AppPrefs;
import app.util.CommonUtils;
import app.util.NetworkUtils2;
import app.util.ToastUtils;
import app.widget.CustomDialog;
import app.widget.DefaultStateLayout;

import org.greenrobot.eventbus.EventBus;

import java.util.List;
import java.util.concurrent.TimeUnit;

import rx.android.schedulers.AndroidSchedulers;
import rx.Observable;

public class WrongExerciseActivity extends BaseMvpActivity<TiKuPaperView, WrongExercisePresenter> implements TiKuPaperView {


    @BindView(R.id.btn_datika_back)
    public ImageView mBtnBack;
    @BindView(R.id.tv_datika_title)
    public TextView mTvTitle;
    @BindView(R.id.tv_current_num)
    public TextView mTvCurrentNum;
    @BindView(R.id.tv_total_num)
    public TextView mTvTotalNum;
    @BindView(R.id.bottom_line)
    public View mBottomLine;
    @BindView(R.id.vp_tikukaoshi_content)
    public ViewPager mVpTikukaoshiContent;
    @BindView(R.id.fl_content)
    public FrameLayout fl_content;
    @BindView(R.id.ll_content)
    public LinearLayout ll_content;
    @BindView(R.id.tv_total_time)
    public TextView tv_total_time;
    @BindView(R.id.kaoshi_title)
    public RelativeLayout kaoshi_title;
    @BindView(R.id.iv_shoucang)
    public ImageView iv_shoucang;
    @BindView(R.id.iv_datika)
    public ImageView mIvDaTiKa;
    @BindView(R.id.layout_commit_answers)
    public LinearLayout layout_commit_answers;
    @BindView(R.id.tv_back_wrong_exercise)
    public TextView tv_back_wrong_exercise;
    @BindView(R.id.tv_special_titile)
    public TextView tv_special_titile;
    @BindView(R.id.iv_note)
    public ImageView iv_note;


    public int paperId; //试卷Id
    public int tikuType; //题库做题类型
    public DefaultStateLayout questionView; // 对于负面情况的 View
    public static final String TAG = "WrongExerciseActivity";
    /**
     * Read from the intent extra "tag"; loadQuestions acts only on "cuiti" or "errorprone", and
     * setSpecialTitle shows the collect icon only for "cuiti".
     */
    public String mTag; //标识错题还是易错题
    /**
     * Set from the intent only in the "errorprone" case, and passed straight to showPaperAnalysis
     * by loadQuestions.
     */
    public TiKuKaoShiBean data = null;
    public ExamQuestionAdapter examAdapter;
    public List<TiKuKaoShiBean.ListContainerBean.LstTExamSubjectsBeanX> subjects;
    /**
     * Set by showResultView; while true, back presses submit answers and onError closes the
     * screen.
     */
    public boolean examFinished = false;
    /**
     * Index of the question on screen, changed through setCurrentPosition; every lookup in
     * subjects and collectCache uses it.
     */
    public int currentPosition = 0;
    /**
     * Maps a question position to "0" or "1" as saved by showLoading. A collect change made here
     * therefore overrides the subject's isCollect when updateCollectIcon revisits that page.
     */
    public SparseArray collectCache = new SparseArray();
    public int collectState; // 点击收藏图标 状态值 0:未收藏，1:已收藏
    public List<UserAnswer.LstTExamSubjectsBean> userAnswers; //用户答案集合
    public TiKuKaoShiBean.ListContainerBean listContainer;
    /**
     * Created during field initialisation, so it already holds this activity when initView
     * attaches it to the pager.
     */
    public ViewPager.OnPageChangeListener pageChangeListener = new WrongExercisePageChangeListener(this);
    public int mId;

    @Override
    public void initBaseData() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_wrong_esercise;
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
    public void initView() {
        // The state layout is added to fl_content before anything loads; its show() result decides
        // whether loadQuestions does anything.
        questionView = new WrongExerciseRefreshListener(this,mContext);
        fl_content.addView(questionView);

        paperId = getIntent().getIntExtra("PaperID", 0);
        tikuType = getIntent().getIntExtra("TiKU_TYPE", 0);
        mTag = getIntent().getStringExtra("tag");
        // Starts with no data; showPaperAnalysis supplies the subject list later through
        // updateData.
        examAdapter = new ExamQuestionAdapter(mContext, null);
        examAdapter.setTag(mTag);
        mVpTikukaoshiContent.setOffscreenPageLimit(1);
        mVpTikukaoshiContent.setAdapter(examAdapter);
        mVpTikukaoshiContent.setOnPageChangeListener(pageChangeListener);

        // Only the errorprone path carries its questions in the intent; cuiti leaves data null and
        // fetches instead.
        if (mTag.equals("errorprone")) {
            data = (TiKuKaoShiBean) getIntent().getSerializableExtra("errorprone_date");
        }
    }

    @Override
    public void initData() {

    }

    @Override
    public void initListeners() {
        // Loading starts here and relies on initView having already read mTag, paperId, tikuType
        // and data.
        loadQuestions();
    }

    @OnClick({R.id.btn_datika_back, R.id.iv_datika, R.id.iv_shoucang,
              R.id.tv_back_wrong_exercise, R.id.tv_soucang, R.id.iv_note})
    public void onClick(View view) {

        String content = "";
        switch (view.getId()) {
            case R.id.btn_datika_back:
                onBackPressed();
                break;
            case R.id.iv_datika:

                break;
            case R.id.iv_note:
                // The note is attached to the question on the current page.
                TiKuKaoShiBean.ListContainerBean.LstTExamSubjectsBeanX subjectsBeanX = subjects.get(currentPosition);
                // For types 16 and 51 the note text comes from the first nested subject instead of
                // the outer one. For example, a type 51 question sends
                // getLstTExamSubjects().get(0).getSbjContent(), while any other type sends its own
                // getSbjContent().
                switch (subjectsBeanX.getSbjType()) {
                    case 16:
                    case 51:
                        content = ((TiKuKaoShiBean.ListContainerBean.LstTExamSubjectsBeanX.LstTExamSubjectsBean) subjectsBeanX.
                                                                                                                                       getLstTExamSubjects().
                                                                                                                                                                    get(0)).
                                                                                                                                                                            getSbjContent();
                        break;
                    default:
                        content = subjectsBeanX.getSbjContent();
                        break;
                }
                Intent intent = new Intent(mContext, AddNoteActivity.class);
                intent.putExtra("SubjectID", subjectsBeanX.getSbjId());
                intent.putExtra("SbjContent", content);
                startActivity(intent);
                break;
            case R.id.tv_back_wrong_exercise:
                submitAnswers();
                break;
            case R.id.iv_shoucang:
            case R.id.tv_soucang:
                // Collecting needs the network; an offline tap only shows a toast and leaves
                // collectState unchanged.
                if (!NetworkUtils2.isNetworkConnected(mContext)) {
                    ToastUtils.show("亲，请检查网络");
                    return;
                }
                // Stored on the activity so listener classes can read it through getSbjIdAccess.
                sbjId = subjects.get(currentPosition).getSbjId();
                switch (collectState) {
                    // Not collected: flip to collected and show the filled icon before the
                    // request, and block taps on the icon for 3000 ms.
                    case 0:
                        collectState = 1;
                        iv_shoucang.setImageResource(R.drawable.shoucang_xuanzhong);
                        disableCollectForDelay();
                        presenter.loadExerciseHistory(tikuType, paperId, sbjId);
                        break;
                    // Already collected: removal goes through a confirmation dialog whose
                    // listeners receive this activity.
                    case 1:
                        showCancelCollectDialog();
                        break;
                }
                break;
        }
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Posts the "refresh_tag" string on the default bus on every destroy, whether or not the
        // questions loaded.
        EventBus.getDefault().post("refresh_tag");
    }


    @Override
    public void onError(String msg) {
        // After the results are shown, an error closes the screen. Before that, the state layout
        // switches to a loading message and a network toast appears.
        if (examFinished) {
            finish();
        } else {
            showMessage("加载中...", true);
            ToastUtils.show("亲，请检查网络");
        }
    }


    @Override
    public void showMessage(String msg) {
    }

    @Override
    public WrongExercisePresenter createPresenter() {
        return new WrongExercisePresenter();
    }

    @Override
    public void showPaperAnalysis(TiKuKaoShiBean bean) {
        // subjects must be set before AnswerCache builds its answer list, because submitAnswers
        // later reads that list from the same singleton.
        listContainer = bean.getListContainer();
        subjects = listContainer.getLstTExamSubjects();
        AnswerCache.getSingleton().loadOrBuildAnswers(null, subjects);
        examAdapter.updateData(subjects);
        // 一上来默认第一题，设置标题栏
        mTvCurrentNum.setText(String.valueOf(1));
        // For twelve subjects the header reads "1" and "/12".
        mTvTotalNum.setText("/" + String.valueOf(subjects.size()));
        setSpecialTitle(subjects.get(0).getSbjTypeName());
    }

    public void setSpecialTitle(String sbjTypeName) {
        tv_special_titile.setText(sbjTypeName);
        kaoshi_title.setVisibility(View.VISIBLE);
        iv_note.setVisibility(View.VISIBLE);
        // The comparison is null-safe. The collect icon appears only in the cuiti flow, while the
        // note icon is always made visible.
        if ("cuiti".equals(mTag)) {
            iv_shoucang.setVisibility(View.VISIBLE);
        }
        updateCollectIcon();
    }

    private void showResultView() {
        // Setting this flag changes what onBackPressed and onError do from now on.
        examFinished = true;
        ll_content.setVisibility(View.GONE);
        tv_total_time.setVisibility(View.GONE);
        iv_shoucang.setVisibility(View.GONE);
        iv_note.setVisibility(View.GONE);
        layout_commit_answers.setVisibility(View.VISIBLE);
    }

    /**
     * 更新收藏信息
     */
    private void updateCollectIcon() {
        // A cached value for this page wins over the subject's flag, so a collect made in this
        // session stays shown after paging away and back.
        String cs = (String) collectCache.get(currentPosition);
        int state = 0;
        if (null != cs) {
            state = Integer.parseInt(cs);
            if (state != collectState) {
                collectState = state;
            }
        } else {
            // With no cache entry, the subject's isCollect is used, and null counts as 0.
            String isCollect = subjects.get(currentPosition).getIsCollect();
            if (isCollect == null) {
                collectState = 0;
            } else {
                state = Integer.parseInt(isCollect);
                collectState = state;
            }

            // Negative values clamp to 0; for example, isCollect "-1" parses to -1 and shows the
            // normal icon.
            if (collectState <= 0) {
                collectState = 0;
            }
        }

        // Any state other than 0 or 1 leaves the icon as it was.
        switch (collectState) {
            case 0:
                iv_shoucang.setImageResource(R.drawable.soucang_normal);
                break;
            case 1:
                iv_shoucang.setImageResource(R.drawable.shoucang_xuanzhong);
                break;
        }
    }

    public int pageIndex;
    public int sbjId;

    private void submitAnswers() {
        // The answer list comes from the AnswerCache singleton filled in showPaperAnalysis.
        // listContainer from that same call supplies the paper name.
        userAnswers = AnswerCache.getSingleton().getAnswerList();
        TiKuTiJiao tiKuTiJiao = new TiKuTiJiao();
        tiKuTiJiao.setESubjectId(AppPrefs.getDirectoryId3());
        tiKuTiJiao.setLstTExamSubjects(userAnswers);
        tiKuTiJiao.setPaperID(paperId);
        tiKuTiJiao.setPaperName(listContainer.getPaperName());
        tiKuTiJiao.setTypeId(2);
        tiKuTiJiao.setUserID(AppPrefs.getUserID());
        presenter.submitExercise(tiKuTiJiao);
    }

    @Override
    public void onBackPressed() {
        if (examFinished) {
            submitAnswers();
        } else {
            finish();
        }
    }

    /**
     * 加载题目
     */
    private void loadQuestions() {
        // Nothing loads unless the state layout's show() returns true; a tag other than cuiti or
        // errorprone loads nothing.
        if (questionView.show()) {
            switch (mTag) {
                case "cuiti":
                    presenter.loadWrongExercises(AppPrefs.getDirectoryId3(), AppPrefs.getUserID(), paperId, tikuType);
                    break;
                case "errorprone":
                    showPaperAnalysis(data);
                    break;
            }
        }
    }

    /**
     * 取消收藏的dialog
     */
    private void showCancelCollectDialog() {
        // Builder style 2 with body, OK and cancel texts from resources. OK goes to
        // WrongExerciseClearListener and cancel to WrongExerciseCancelListener.
        CustomDialog.DialogBuilder titleOnly = new CustomDialog.DialogBuilder(mContext, 2);
        titleOnly.setBody(mContext.getResources().
                                                          getString(R.string.cancleCollect));
        titleOnly.setOkText(mContext.getResources().getString(R.string.confime));
        titleOnly.setCancelText(mContext.getResources().getString(R.string.cancle));
        titleOnly.setOkListener(new WrongExerciseClearListener(WrongExerciseActivity.this))
                .setCancelListener(new WrongExerciseCancelListener(WrongExerciseActivity.this))
                .create().show();
    }

    @Override
    public void showLoading() {
        // The toast follows collectState as it was already set before the request. The state is
        // then saved for this page in collectCache, where updateCollectIcon reads it first.
        switch (collectState) {
            case 0:
                ToastUtils.show("取消收藏");
                break;
            case 1:
                ToastUtils.show("收藏成功");
                break;
        }
        collectCache.put(currentPosition, String.valueOf(collectState));
    }

    @Override
    public void hideLoading5() {
        // Replaces the state layout content with the no-questions string, read through
        // getStringSafe.
        questionView.showTitleOnly(CommonUtils.getStringSafe(mContext, R.string.no_questions));
    }

    @Override
    public void showEmpty() {
        // An empty result closes the screen.
        finish();
    }

    private void disableCollectForDelay() {
        // Icon taps stay off until the timer fires after 3000 ms on the main thread;
        // WrongExerciseCollectCallback receives the tick and WrongExerciseErrorCallback any error.
        iv_shoucang.setClickable(false);
        Observable.timer(3000L, TimeUnit.MILLISECONDS)
                                         .observeOn(AndroidSchedulers
                                                         .mainThread())
                                                               .subscribe(new WrongExerciseCollectCallback(this), new WrongExerciseErrorCallback(this));
    }

    // 供监听器类访问本页成员
    public static WrongExercisePresenter getPresenterAccess(WrongExerciseActivity activity) {
        return activity.presenter;
    }

    public static int getTikuTypeAccess(WrongExerciseActivity activity) {
        return activity.tikuType;
    }

    public static int getPaperIdAccess(WrongExerciseActivity activity) {
        return activity.paperId;
    }

    public static int getSbjIdAccess(WrongExerciseActivity activity) {
        return activity.sbjId;
    }

    /**
     * Writes collectState without touching the icon; updateCollectAccess redraws it.
     */
    public static void setCollectState(WrongExerciseActivity activity, int collectState) {
        activity.collectState = collectState;
    }

    public static void disableCollectAccess(WrongExerciseActivity activity) {
        activity.disableCollectForDelay();
    }

    public static List<TiKuKaoShiBean.ListContainerBean.LstTExamSubjectsBeanX> getSubjectsAccess(WrongExerciseActivity activity) {
        return activity.subjects;
    }

    public static int getCurrentPositionAccess(WrongExerciseActivity activity) {
        return activity.currentPosition;
    }

    /**
     * Only stores the index; the header and icon are refreshed by separate calls such as
     * updateCollectAccess.
     */
    public static void setCurrentPosition(WrongExerciseActivity activity, int currentPosition) {
        activity.currentPosition = currentPosition;
    }

    public static String getTagAccess(WrongExerciseActivity activity) {
        return activity.mTag;
    }

    public static void showResultAccess(WrongExerciseActivity activity) {
        activity.showResultView();
    }

    public static void updateCollectAccess(WrongExerciseActivity activity) {
        activity.updateCollectIcon();
    }

    public static void loadQuestionsAccess(WrongExerciseActivity activity) {
        activity.loadQuestions();
    }
}
