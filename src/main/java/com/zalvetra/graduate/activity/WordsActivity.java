/*
 * Shows a daily list of words in a ViewPager and, when the user leaves, sends the checked ids
 * through the presenter. If AppPrefs holds no learning plan (0), initListeners opens
 * WordsSettingActivity for a result and loads only after it returns OK. Otherwise the presenter
 * requests the list for the stored user and plan, and showWords fills the shared mList behind the
 * pager. dispatchTouchEvent keeps the latest horizontal swipe direction, and showResult flips one
 * word's collect flag.
 */
package com.zalvetra.graduate.activity;

import android.content.Intent;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.zalvetra.graduate.R;
import com.zalvetra.graduate.bean.request.CommitWordsBean;
import com.zalvetra.graduate.bean.result.BaseResult;
import com.zalvetra.graduate.bean.result.WordsBean;
import com.zalvetra.graduate.customView.TGTitle;

import app.adapter.WordPagerAdapter;
import app.base.BaseMvpActivity;
import app.base.BasePresenter;
import app.listener.WordsItemAdapter;
import app.listener.WordsPageChangeListener;
import app.listener.WordsTitleListener;
import app.presenter.WordsPresenter;
import app.exam.view.WordsView;
import app.util.AppPrefs;
import app.util.LogUtil;
import app.util.ToastUtils;
import app.widget.CustomDialog;

import java.util.ArrayList;
import java.util.List;

public class WordsActivity extends BaseMvpActivity<WordsView, WordsPresenter> implements WordsView {

    @BindView(R.id.title)
    public TGTitle title;
    @BindView(R.id.vp_words)
    public ViewPager vpWords;
    @BindView(R.id.layout_resoult)
    public View layout_resoult;
    @BindView(R.id.tv_change_plan)
    public TextView tvChangePlan;

    public WordPagerAdapter pagerAdapter;
    /**
     * Guards commitWords so the checked ids are sent at most once per loaded list; showWords sets
     * it back to false when a new list arrives.
     */
    public boolean committed;
    public List<WordsBean.InfoBean> mList;
    public List<Integer> checkedIds = new ArrayList<>();
    /**
     * Request code for both launches of WordsSettingActivity, from initListeners and from
     * openSettings; onActivityResult matches results against it.
     */
    public final int requestCode = 10000;

    /**
     * Last horizontal swipe direction; DEFOULT holds only until the first move event, and value is
     * the text written to the log.
     */
    public enum Direction {
        DEFOULT("d"), LEFT("left"), RIGHT("right");
        public final String value;

        Direction(String s) {
            value = s;
        }

        public static String getValue(Direction direction) {
            return direction.value;
        }
    }

    public Direction direction = Direction.DEFOULT;
    /**
     * Created at field initialisation with this activity, and attached to the pager in initView.
     */
    public ViewPager.OnPageChangeListener pageListener = new WordsPageChangeListener(this);
    public float startX = 0;
    public float endX = 0;

    @Override
    public int getLayoutId() {
        return R.layout.activity_words;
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
    public void initListeners() {

        // A stored plan of 0 means no daily count has been chosen yet, so the list cannot be
        // requested.
        if (AppPrefs.getWordsLearningPlan() == 0) {
            navigateForResult(WordsSettingActivity.class, requestCode);
        } else {
            presenter.loadWordsList(AppPrefs.getUserID(), AppPrefs.getWordsLearningPlan());
        }
    }


    /**
     * Direction comes from the x of the last down event and each move event: a positive difference
     * is RIGHT, and anything else, including 0, is LEFT. For example, down at 300 and a move to
     * 250 gives -50, so LEFT. The value stays after the finger lifts until the next move, and the
     * event is always passed to super so the pager still scrolls.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // x轴滑动方向：
        int action = event.getAction(); //获取触摸事件
        switch (action) {
            case MotionEvent.ACTION_DOWN://手指按下时x坐标
                startX = event.getX();
                break;
            case MotionEvent.ACTION_MOVE://移动时x坐标
                endX = event.getX();
                if (endX - startX > 0) {
                    direction = Direction.RIGHT;
                } else {
                    direction = Direction.LEFT;
                }
                LogUtil.i("Direction", "x1 = " + startX + ",x2 = " + endX);
                break;
        }
        LogUtil.i("Direction", Direction.getValue(direction));

        return super.dispatchTouchEvent(event);
    }

    @Override
    public void initData() {
        title.setTitleListener(new WordsTitleListener(this));
    }

    @Override
    public void initView() {
        mList = new ArrayList<>();

        // The adapter keeps this same mList, so showWords must clear and refill it in place rather
        // than assign a new list, or the pager would keep showing the old words.
        pagerAdapter = new WordsItemAdapter(this, mContext, mList);
        vpWords.setAdapter(pagerAdapter);
        vpWords.addOnPageChangeListener(pageListener);

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelling the settings screen closes this screen too when no plan is set; with no plan
        // there is nothing to show.
        if (resultCode == RESULT_OK) {
            // The parameter shadows the field, so the field is reached through WordsActivity.this.
            if (requestCode == WordsActivity.this.requestCode) {
                // Running initListeners again now finds a nonzero plan and requests the word list.
                initListeners();
            }
        } else if (resultCode == RESULT_CANCELED) {
            if (requestCode == WordsActivity.this.requestCode && AppPrefs.getWordsLearningPlan() == 0) {
                finish();
            }
        }
    }

    @Override
    public void onBackPressed() {
        // Sends the checked ids before super finishes the activity; the tv_back click reaches this
        // same path.
        commitWords();
        super.onBackPressed();
    }

    private void commitWords() {
        if (committed) {
            return;
        }
        CommitWordsBean bean = new CommitWordsBean(checkedIds, AppPrefs.getUserID());
        presenter.commitWords(bean);
        // Set once the request is handed to the presenter, not on a reply, so a later back press
        // sends nothing more for this list.
        committed = true;
    }


    @Override
    public boolean onTouchEvent(MotionEvent event) {

        return super.onTouchEvent(event);
    }

    @OnClick({R.id.tv_back, R.id.tv_agin, R.id.tv_change_plan})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_back:
                onBackPressed();
                break;
            case R.id.tv_agin:
                // Starting again hides the result panel if it is shown and returns to the first
                // word.
                if (layout_resoult.getVisibility() != View.GONE) {
                    hideResult();
                }
                vpWords.setCurrentItem(0);
                break;
            case R.id.tv_change_plan:
                openSettings();
                break;
        }
    }

    @Override
    public void showWords(WordsBean bean) {
        // A message code of "002" or a null info list takes the error branch, which shows a
        // network toast and leaves the current list and checked ids as they were.
        if (bean.getMsgCode().equals("002") || bean.getInfo() == null) {
            ToastUtils.show("请检查网络");
        } else {
            // A fresh list resets the submit guard and the checked ids so they match the new
            // words.
            committed = false;
            checkedIds.clear();
            mList.clear();
            mList.addAll(bean.getInfo());

            // Refresh the pages, then move to the first word and hide any result panel left from
            // the previous round.
            pagerAdapter.notifyDataSetChanged();
            vpWords.setCurrentItem(0);
            if (layout_resoult.getVisibility() != View.GONE) {
                hideResult();
            }
        }
    }

    @Override
    public WordsPresenter createPresenter() {
        return new WordsPresenter();
    }

    @Override
    public void showResult(BaseResult result, int position) {
        // The hint dialog appears only on the first collect ever; the flag is marked before the
        // dialog is shown so it never appears again.
        if (!AppPrefs.isFirstCollectWord()) {
            AppPrefs.markFirstCollectWord();
            new CustomDialog
                    .DialogBuilder(mContext, 1)
                    .setBody("收藏成功，可以在【我的收藏】中查看")
                    .setOkText("知道啦")
                    .create()
                    .show();
        }

        // position indexes mList, so it must refer to the list currently loaded; the word's
        // collect flag is flipped and the pages are redrawn.
        mList.get(position).changCollect();
        pagerAdapter.notifyDataSetChanged();
    }


    private void hideResult() {
        layout_resoult.setVisibility(View.GONE);
        // The panel is made GONE first and then given the slide-out animation; showResultLayout
        // mirrors this with the slide-in one.
        layout_resoult.setAnimation(AnimationUtils.loadAnimation(mContext, R.anim.hide_right_popup_anim));
    }

    private void showResultLayout() {
        layout_resoult.setVisibility(View.VISIBLE);
        layout_resoult.setAnimation(AnimationUtils.loadAnimation(mContext, R.anim.show_right_popup_anim));
    }

    private void openSettings() {
        navigateForResult(WordsSettingActivity.class, requestCode);
    }

    // 以下静态方法供监听器类访问本页成员
    public static List getWordList(WordsActivity activity) {
        // Returns the very list the adapter holds, not a copy, so changes made by a caller appear
        // after notifyDataSetChanged.
        return activity.mList;
    }

    public static BasePresenter getWordsPresenter(WordsActivity activity) {
        return activity.presenter;
    }

    public static List getCheckedIds(WordsActivity activity) {
        return activity.checkedIds;
    }

    public static Direction getDirection(WordsActivity activity) {
        return activity.direction;
    }

    public static void callShowResultLayout(WordsActivity activity) {
        activity.showResultLayout();
    }

    public static void callOpenSettings(WordsActivity activity) {
        activity.openSettings();
    }

}
