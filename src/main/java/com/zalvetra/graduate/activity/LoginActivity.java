/*
 * Runs the password login screen: it prefills the account from saved preferences, turns the
 * agreement sentence into coloured link ranges, and keeps the login button disabled until both the
 * account and password fields hold text. A login tap is checked first against the agreement
 * checkbox and then against network connectivity before the credentials go to LoginPresenter. The
 * LoginView callbacks finish the flow: showError shows a one-button dialog, and showLoginResult
 * saves the returned profile in AppPrefs, resets any earlier exam choice, opens ChooseExamActivity
 * and posts a login-success event. The forgot-password and register links both open
 * RegisterActivity, told apart by a FromType extra.
 */
package com.zalvetra.graduate.activity;

import android.os.Bundle;
import android.text.Editable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zalvetra.graduate.R;
import com.zalvetra.graduate.bean.result.LoginResult;
import com.zalvetra.graduate.customView.ClearEditText;
import com.zalvetra.graduate.customView.TGTitle;

import app.activity.stack.ActivityStack;
import app.base.BaseMvpActivity;
import app.exam.view.LoginView;
import app.listener.LoginAgreementSpan;
import app.listener.LoginDialogDismissListener;
import app.listener.LoginPrivacySpan2;
import app.listener.LoginTitleListener;
import app.presenter.LoginPresenter;
import app.util.AppPrefs;
import app.util.EventBusHelper;
import app.util.NetworkUtils2;
import app.util.ToastUtils;
import app.widget.CustomDialog;

public class LoginActivity extends BaseMvpActivity<LoginView, LoginPresenter> implements LoginView {


    @BindView(R.id.et_user_id)
    public ClearEditText etUserId;
    @BindView(R.id.et_user_keyword)
    public ClearEditText etUserKeyword;
    @BindView(R.id.btn_login)
    public Button btnLogin;
    @BindView(R.id.title)
    public TGTitle tgTitle;
    /**
     * The layout text of tv_yinsi supplies the agreement sentence that initView turns into links,
     * and cb_yinsi must be checked before attemptLogin sends anything.
     */
    @BindView(R.id.tv_yinsi)
    public TextView tv_yinsi;
    @BindView(R.id.cb_yinsi)
    public CheckBox cb_yinsi;

    @Override
    public LoginPresenter createPresenter() {
        return new LoginPresenter();
    }

    @Override
    public void initData() {
        tgTitle.setTitleListener(new LoginTitleListener(this));
        // One watcher instance serves both fields. Because afterTextChanged rereads both fields,
        // the button state reflects the pair no matter which field changed.
        LoginTextWatcher loginTextWatcher = new LoginTextWatcher();
        etUserId.addTextChangedListener(loginTextWatcher);
        etUserKeyword.addTextChangedListener(loginTextWatcher);
    }

    @Override
    public void initView() {
        // The phone number that showLoginResult saved after the last successful login prefills the
        // account field. An empty or missing value leaves the field as the layout set it.
        String userPhone = AppPrefs.getUserPhone();
        if (!TextUtils.isEmpty(userPhone)) {
            etUserId.setText(userPhone);
        }
        // 用户协议
        String yinsi = tv_yinsi.getText().toString();
        SpannableString ss = new SpannableString(yinsi);
        // Both helpers search the unchanged original string, so their order does not matter and
        // each marks only the first occurrence of its phrase.
        applyUserAgreementLink(yinsi, ss);
        applyPrivacyLink(yinsi, ss);
        tv_yinsi.setText(ss);
        // Without a link movement method the TextView does not pass taps to the spans set on the
        // text, so the agreement ranges would only be coloured.
        tv_yinsi.setMovementMethod(LinkMovementMethod.getInstance());
    }

    @Override
    public void initListeners() {

    }

    @Override
    public void initBaseData() {

    }

    @Override
    public void showError(String error) {
        // The dialog has a single OK button, and its dismiss listener is given this activity.
        new CustomDialog.DialogBuilder(mContext, 1)
                .setBody(error)
                .setOkText("知道了")
                .setOkListener(new LoginDialogDismissListener(this))
                .create().show();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_login;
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
     * The watcher has no fields of its own. It reads the activity's bound views, so it only works
     * while those views are bound.
     */
    class LoginTextWatcher implements TextWatcher {

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            // A field that holds only spaces still counts as filled here, because only the exact
            // empty string disables the button.
            if (etUserId.getText().toString().equals("") || etUserKeyword.getText().toString().equals("")) {
                btnLogin.setEnabled(false);
            } else {
                btnLogin.setEnabled(true);
            }
        }
    }

    @OnClick({R.id.tv_forget, R.id.btn_login, R.id.tv_register})
    public void onViewClicked(View view) {
        // A fresh Bundle is made on each click. The two RegisterActivity cases differ only in the
        // FromType value, "FindPassword" or "Register".
        Bundle bundle = new Bundle();
        switch (view.getId()) {
            case R.id.tv_forget:
                bundle.putString("FromType", "FindPassword");
                navigateTo(RegisterActivity.class, bundle);
                break;
            case R.id.tv_register:
                bundle.putString("FromType", "Register");
                navigateTo(RegisterActivity.class, bundle);
                break;
            case R.id.btn_login:
                attemptLogin();
                break;
        }
    }

    public void attemptLogin() {
        String userid = etUserId.getText().toString();
        String keyword = etUserKeyword.getText().toString();
        // The agreement check comes before the network check, so an unchecked box shows its toast
        // even when the device is offline.
        if (cb_yinsi.isChecked() == false) {
            ToastUtils.showToast("请勾选并同意星辰学苑《用户协议》和《隐私协议》");
        } else if (!NetworkUtils2.isNetworkConnected(this)) {
            ToastUtils.showToast("请检查网络");
        } else {
            // Empty fields are not checked again here, because the watcher already keeps the
            // button disabled until both fields have text.
            presenter.login(userid, keyword);
        }
    }

    private void applyPrivacyLink(String text, SpannableString spannable) {
        int start = text.indexOf("《隐私协议》");
        if (start > -1) {
            ForegroundColorSpan span = new ForegroundColorSpan(getResources().getColor(R.color.tg_color1));
            // The phrase is six characters including its brackets, so the span ends at start + 6.
            // For example, with the text "同意《隐私协议》" indexOf returns 2, so the colour span and the
            // click span both cover 2 to 8. SpannableString text cannot change, so the INCLUSIVE
            // flags never get the chance to grow the span.
            spannable.setSpan(span, start, start + 6, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
            spannable.setSpan(new LoginPrivacySpan2(this), start, start + 6, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        }
    }

    private void applyUserAgreementLink(String text, SpannableString spannable) {
        int start = text.indexOf("《用户协议》");
        if (start > -1) {
            ForegroundColorSpan span = new ForegroundColorSpan(getResources().getColor(R.color.tg_color1));
            // This is the same six-character range logic as applyPrivacyLink, with
            // LoginAgreementSpan as the span attached to the range.
            spannable.setSpan(span, start, start + 6, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
            spannable.setSpan(new LoginAgreementSpan(this), start, start + 6, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        }
    }

    @Override
    public void showLoginResult(LoginResult loginBean) {
        // The stored phone comes from the input field, not from the response. That exact text is
        // what initView prefills on the next visit.
        AppPrefs.setUserPhone(etUserId.getText().toString());
        AppPrefs.setHeadPortrait(loginBean.getInfo().getImgUrl());
        AppPrefs.setUserAuthKey(loginBean.getInfo().getAuthKey());
        AppPrefs.setUserTableId(loginBean.getInfo().getUserTableId());
        AppPrefs.setNickName(loginBean.getInfo().getNickName());
        AppPrefs.setLoggedIn(true);
        // Clearing the saved directory list and id and the exam-chosen flag forces a new exam
        // selection after each login, which is why ChooseExamActivity is opened next.
        AppPrefs.setDirectoryList3(null);
        AppPrefs.setDirectoryId3(0);
        AppPrefs.setChooseExam(false);
        // RESULT_OK is set before navigating, so a caller that started this screen for a result
        // receives it when this activity finishes.
        setResult(RESULT_OK);
        navigateTo(ChooseExamActivity.class);
        ActivityStack.getInstance().removeActivity(this);
        EventBusHelper.postEvent("EVENT_TAG_LOGIN_SUCCESS");
        ActivityStack.getInstance().removeActivity(this);
    }

    // 供监听器类访问本页成员
    public static void startActivityWithBundle(LoginActivity activity, Class<?> cls, Bundle bundle) {
        // This calls navigateTo on the instance it is given, so callers must pass a live activity.
        activity.navigateTo(cls, bundle);
    }
}
