/*
 * Runs the launch screen: it requests remote config through ConfigPresenter, starts a three-second
 * LauncherSkipTimer, and routes the user onward when the skip view is tapped. Routing in goNext
 * keeps a fixed order: the privacy agreement gate first, then a stored login leading to goHome,
 * otherwise a one-click login attempt. goHome picks either exam selection or the main screen, then
 * drops this activity from ActivityStack. The static call* helpers let listener classes in other
 * packages reach these private steps. The timer field is shared by start, skip and destroy so that
 * each of them can cancel the same countdown.
 */
package com.zalvetra.graduate.activity;

import android.content.Intent;
import android.os.CountDownTimer;
import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zalvetra.graduate.R;
import com.zalvetra.graduate.TGApplication;
import com.zalvetra.graduate.bean.result.TgConfigBean;

import app.base.BaseMvpActivity;
import app.listener.LauncherLoginCallback;
import app.listener.LauncherPrivacyCallback;
import app.listener.LauncherSkipTimer;
import app.presenter.ConfigPresenter;
import app.exam.view.ConfigView;
import app.activity.stack.ActivityStack;
import app.util.AppPrefs;
import app.util.OneClickLoginManager;
import app.util.statusbar.StatusBarUtils;
import app.widget.PrivacyDialog;

public class LauncherActivity extends BaseMvpActivity<ConfigView, ConfigPresenter> implements ConfigView {

    @BindView(R.id.tv_skip)
    public TextView tv_skip;
    @BindView(R.id.iv_advertising)
    public ImageView ivAdvertising;
    /**
     * Null until startCountdown assigns it, so every cancel below is guarded.
     */
    public CountDownTimer timer;
    public OneClickLoginManager presenter2;

    @Override
    public ConfigPresenter createPresenter() {
        return new ConfigPresenter();
    }

    @Override
    public void initData() {}

    @Override
    public void initListeners() {
        // Config is requested once per launch, and the reply is delivered to showConfig.
        mPresenter.getConfig();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_launcher;
    }

    @Override
    public void initBaseData() {
        // 不是任务栈根且由桌面图标启动时，直接关闭自身
        if (!isTaskRoot()) {
            Intent intent = getIntent();
            String action = intent.getAction();
            // Matches only an icon launch (MAIN action plus LAUNCHER category); finishing then
            // shows the task the app already has instead of stacking a second launch screen on
            // top.
            if (intent.hasCategory(Intent.CATEGORY_LAUNCHER) && action.equals(Intent.ACTION_MAIN)) {
                finish();
            }
        }
    }

    @Override
    public boolean isImmersive() {
        return false;
    }

    @Override
    public void initView() {
        startCountdown();
    }

    @Override
    public void initStatusBar() {
        StatusBarUtils.setTranslucent(this);
    }

    @Override
    public boolean isEventBusEnabled() {
        return false;
    }

    /**
     * 开始倒计时
     */
    private void startCountdown() {
        // Runs for 3000 ms in total and ticks every 1000 ms; what happens on each tick and at the
        // end is handled inside LauncherSkipTimer.
        timer = new LauncherSkipTimer(this, 3000, 1000);
        timer.start();
    }


    @OnClick({R.id.tv_skip})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_skip:
                // Cancelling first stops the countdown from running on after the user has already
                // moved on.
                if (timer != null) {
                    timer.cancel();
                }
                goNext();
                break;
        }
    }

    /**
     * 前进动作
     */
    private void goNext() {
        // The privacy agreement gates every later step; the dialog's callback is given this
        // activity so it can act on it once the user answers.
        if (!AppPrefs.isAgreeProtocol()) {
            PrivacyDialog privacyDialog = new PrivacyDialog(mContext);
            privacyDialog.setCallback(new LauncherPrivacyCallback(this));
            privacyDialog.showFirstStep();
            return;
        }
        /**
         * 已登录前往首页，未登录尝试一键登录
         */
        if (AppPrefs.isLoggedIn()) {
            goHome();
        } else {
            //一键登录
            presenter2 = new OneClickLoginManager(mContext, new LauncherLoginCallback(this));
            if (presenter2 != null) {
                presenter2.startOneClickLogin();
            } else {
                navigateTo(LoginGuidanceActivity.class);
                //从Activity栈中移除启动页
                ActivityStack.getInstance().removeActivity(this);
            }
        }
    }

    /**
     * 前往首页，未选择考试时先进入选择考试页
     */
    private void goHome() {
            // Exam selection is shown when no exam is stored as chosen or the stored directory
            // list is null; both must be present to open the main screen.
            if (!AppPrefs.isExamChosen() || AppPrefs.getDirectoryList3() == null) {
                navigateTo(ChooseExamActivity.class);
            } else {
                Intent intent = new Intent(LauncherActivity.this, MainActivity.class);
                // CLEAR_TOP with SINGLE_TOP reuses a MainActivity already in the task and closes
                // anything above it, instead of creating a second instance.
                intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
            }
        // Runs on both branches, removing this launch screen from the app's own stack after
        // navigation starts.
        ActivityStack.getInstance().removeActivity(this);
    }

    // 供外部回调类调用
    public static void callGoNext(LauncherActivity activity) {
        activity.goNext();
    }

    public static void callGoHome(LauncherActivity activity) {
        activity.goHome();
    }

    public static void callNavigateTo(LauncherActivity activity, Class cls) {
        activity.navigateTo(cls);
    }


    @Override
    public void onDestroy() {
        // Stops the countdown so it cannot tick against a destroyed activity.
        if (timer != null) {
            timer.cancel();
        }
        super.onDestroy();
    }

    @Override
    public void showConfig(TgConfigBean tgConfigBean) {
        // Only a reply with message code "001" updates the shared CDN and download values; any
        // other code leaves TGApplication's fields as they were.
        if ("001".equals(tgConfigBean.getMsgCode())) {
            TGApplication.aliCdn = tgConfigBean.getInfo().getAliCdn();
            TGApplication.downLoad = tgConfigBean.getInfo().getDownLoad();
        }
    }

    /**
     * Pager adapter that shows one center-cropped ImageView for each drawable resource id, so the
     * page count equals the array length.
     */
    class GuidePagerAdapter extends PagerAdapter {
        public int[] imageIds;
        public GuidePagerAdapter(int[] imageIds) {
            this.imageIds = imageIds;
        }
        @Override
        public int getCount() {
            return imageIds.length;
        }
        @Override
        public boolean isViewFromObject(View view, Object object) {
            // instantiateItem returns the ImageView itself as the page key, so an identity
            // comparison is enough.
            return view == object;
        }
        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            ImageView imageView = new ImageView(container.getContext());
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            imageView.setImageResource(imageIds[position]);
            container.addView(imageView);
            return imageView;
        }
        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // Removes exactly the view that instantiateItem added for this page.
            container.removeView((ImageView) object);
        }
    }

}
