/*
 * Runs the entry screen shown before sign-in, with buttons for password login, registration, SMS
 * login and tv_kankan. It has no presenter and only navigates. It leaves for MainActivity through
 * goToMain in three cases: when a screen started with REQUEST_CODE_LOGIN returns RESULT_OK, when
 * tv_kankan finds an exam already chosen, or when the register-success string arrives over
 * EventBus, which it receives because isEventBusEnabled returns true. A second back press within
 * two seconds exits the app.
 */
package com.zalvetra.graduate.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;

import butterknife.OnClick;

import com.zalvetra.graduate.R;

import app.activity.stack.ActivityStack;
import app.base.BasePresenter;
import app.base.BaseMvpActivity;
import app.listener.LoginGuidanceRegisterSpan;
import app.listener.LoginPrivacySpan;
import app.util.AppPrefs;
import app.util.ToastUtils;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class LoginGuidanceActivity extends BaseMvpActivity {
    public static final int REQUEST_CODE_LOGIN = 10000;
    public static final int REQUEST_CODE_REGISTER = 10001;
    public static final int BACK_PRESS_INTERVAL = 2000;
    /**
     * This stays zero until the first back press, so that press always shows the hint, because the
     * current epoch time is far larger than the 2000 ms interval.
     */
    public long lastBackPressTime = 0;

    @Override
    public BasePresenter createPresenter() {
        return null;
    }

    @Override
    public void initData() {

    }

    @Override
    public void initView() {

    }

    @Override
    public void initListeners() {

    }

    @Override
    public void initBaseData() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_login_guidance;
    }

    @Override
    public boolean isImmersive() {
        return false;
    }

    @Override
    public boolean isEventBusEnabled() {
        return true;
    }

    private void goToMain() {
        Intent intent = new Intent(this, MainActivity.class);
        // CLEAR_TOP together with SINGLE_TOP brings back a MainActivity that is already in the
        // task and removes the activities above it, instead of stacking a second copy. This screen
        // is then removed from ActivityStack.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        startActivity(intent);
        ActivityStack.getInstance().removeActivity(this);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any result other than RESULT_OK, such as backing out of the started screen, leaves the
        // user on this screen.
        if (resultCode == RESULT_OK) {
            if (requestCode == REQUEST_CODE_LOGIN) {
                goToMain();
            }
        }
    }

    @Override
    public void onBackPressed() {
        // For example, with the last press at 10000 ms, a press at 11500 gives 1500, which is
        // under 2000, so the app exits. A press at 12500 gives 2500, so it only shows the toast
        // and restarts the window from 12500.
        if (System.currentTimeMillis() - lastBackPressTime < BACK_PRESS_INTERVAL) {
            ActivityStack.getInstance().exitApp();
        } else {
            lastBackPressTime = System.currentTimeMillis();
            ToastUtils.showToast("再按一次回到桌面");
        }
    }

    @OnClick({R.id.btn_login, R.id.btn_register, R.id.tv_kankan, R.id.tv_duanxin})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_login:
                navigateForResult(LoginActivity.class, REQUEST_CODE_REGISTER);
                break;
            case R.id.btn_register:
                Bundle bundle = new Bundle();
                bundle.putString("FromType", "Register");
                navigateTo(RegisterActivity.class, bundle);
                break;
            case R.id.tv_kankan:
                // Skipping the exam picker needs both the chosen flag and a non-null saved
                // directory list. Otherwise ChooseExamActivity is started with REQUEST_CODE_LOGIN,
                // and its RESULT_OK leads on to goToMain in onActivityResult.
                if (AppPrefs.isExamChosen() && null != AppPrefs.getDirectoryList3()) {
                    goToMain();
                } else {
                    navigateForResult(ChooseExamActivity.class, REQUEST_CODE_LOGIN);
                }
                break;
            case R.id.tv_duanxin:
                navigateTo(SMSLoginActivity.class);
                break;

        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(String event) {
        // Only this exact string triggers goToMain, and any other String posted on the bus is
        // ignored. ThreadMode.MAIN delivers the event on the UI thread, so starting the activity
        // from here is allowed.
        if (event.equals("EVENBUS_TAG_REGISTER_SUCCESS")) {
            goToMain();
        }
    }

    private void applyPrivacyLink(String text, SpannableString spannable) {
        int start = text.indexOf("《隐私协议》");
        if (start > -1) {
            ForegroundColorSpan span = new ForegroundColorSpan(getResources().getColor(R.color.tg_color1));
            spannable.setSpan(span, start, start + 6, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
            spannable.setSpan(new LoginPrivacySpan(this), start, start + 6, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        }
    }

    private void applyUserAgreementLink(String text, SpannableString spannable) {
        int start = text.indexOf("《用户协议》");
        if (start > -1) {
            ForegroundColorSpan span = new ForegroundColorSpan(getResources().getColor(R.color.tg_color1));
            spannable.setSpan(span, start, start + 6, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
            spannable.setSpan(new LoginGuidanceRegisterSpan(this), start, start + 6, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        }
    }

    // 供监听器类访问本页成员
    public static void startActivityWithBundle(LoginGuidanceActivity activity, Class<?> cls, Bundle bundle) {
        // This calls navigateTo on the instance it is given, so callers must pass a live activity.
        activity.navigateTo(cls, bundle);
    }
}
