/*
 * Phone-number login screen: the user enters a number, requests an SMS code, types the code, ticks
 * the agreement box and submits. Button clicks reach onClick, which validates the input and hands
 * requests to SmsLoginPresenter. The presenter answers through showActionResult for code sending
 * and showLoginResult for login. The SendCodeTimer built in initView locks the send button for 60
 * seconds once the server accepts a send, so initView must run before any send result arrives.
 * LoginInputWatcher enables the login button only while both fields hold text.
 */
package com.zalvetra.graduate.activity;

import android.os.Bundle;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zalvetra.graduate.R;
import com.zalvetra.graduate.bean.request.SMSLoginRequest;
import com.zalvetra.graduate.bean.result.BaseResult;
import com.zalvetra.graduate.bean.result.LoginResult;
import com.zalvetra.graduate.customView.ClearEditText;
import com.zalvetra.graduate.customView.TGTitle;

import app.api.ServerConfig;
import app.base.BaseMvpActivity;
import app.listener.SMSLoginPrivacySpan;
import app.listener.SMSLoginRegisterSpan;
import app.listener.SMSLoginTitleListener;
import app.listener.SmsLoginDialogDismiss;
import app.activity.stack.ActivityStack;
import app.presenter.SmsLoginPresenter;
import app.exam.view.AuthView;
import app.util.AppPrefs;
import app.util.ToastUtils;
import app.widget.CustomDialog;

/**
 * @description 手机号登录
 */
public class SMSLoginActivity extends BaseMvpActivity<AuthView, SmsLoginPresenter> implements AuthView {
    @BindView(R.id.title)
    public TGTitle tgTitle;
    @BindView(R.id.et_user_id)
    public ClearEditText etUserId;
    @BindView(R.id.et_yanzhengma)
    public EditText etYanzhengma;
    @BindView(R.id.btn_send)
    public Button btnSend;
    @BindView(R.id.btn_login)
    public Button btnLogin;
    @BindView(R.id.tv_yinsi)
    public TextView tv_yinsi;
    @BindView(R.id.cb_yinsi)
    public CheckBox cb_yinsi;
    /**
     * Filled by initBaseData from the UMENG_CHANNEL entry of the manifest meta-data and passed
     * into every SMSLoginRequest built by submitLogin.
     */
    public String channel;//渠道号
    /**
     * Created in initView and started only by showActionResult; onDestroy cancels it so no later
     * tick writes to btnSend, then drops the reference.
     */
    public SendCodeTimer timer;


    @Override
    public SmsLoginPresenter createPresenter() {
        return new SmsLoginPresenter();
    }

    @Override
    public void showLoginResult(LoginResult loginResult) {
        AppPrefs.setUserPhone(etUserId.getText().toString()); //保存手机号码
        AppPrefs.setHeadPortrait(loginResult.getInfo().getImgUrl());
        AppPrefs.setUserAuthKey(loginResult.getInfo().getAuthKey());
        AppPrefs.setUserTableId(loginResult.getInfo().getUserTableId());
        AppPrefs.setNickName(loginResult.getInfo().getNickName());
        AppPrefs.setLoggedIn(true);
        AppPrefs.setDirectoryList3(null);
        AppPrefs.setDirectoryId3(0);
        AppPrefs.setChooseExam(false);

        // RESULT_OK tells a caller that started this screen for a result that login succeeded; the
        // screen then opens ChooseExamActivity and is removed from ActivityStack.
        setResult(RESULT_OK);
        navigateTo(ChooseExamActivity.class);

        ActivityStack.getInstance().removeActivity(this);
    }

    @Override
    public void showActionResult(BaseResult baseResult) {
        if ("001".equals(baseResult.getMsgCode())) {
            timer.start();
        } else if ("103".equals(baseResult.getMsgCode())) {
            CustomDialog dialog = new CustomDialog.DialogBuilder(mContext, 1)
                    .setBody(baseResult.getErrMsg())
                    .setOkText("知道了")
                    .setOkListener(new SmsLoginDialogDismiss(this))
                    .create();
            dialog.show();
        } else {
            onError(baseResult.getErrMsg());
        }
    }

    @Override
    public void initData() {
        String userNameId = AppPrefs.getUserPhone();
        if (!TextUtils.isEmpty(userNameId))
            etUserId.setText(userNameId);
    }

    @Override
    public void initListeners() {
        tgTitle.setTitleListener(new SMSLoginTitleListener(this));
        LoginInputWatcher loginInputWatcher = new LoginInputWatcher();
        etUserId.addTextChangedListener(loginInputWatcher);
        etYanzhengma.addTextChangedListener(loginInputWatcher);
    }


    //手机号和验证码都不为空时才启用登录按钮
    class LoginInputWatcher implements TextWatcher {

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            // One watcher serves both fields, so it rereads both instead of using s. The check is
            // equality with "" without trimming, so a field holding only spaces still counts as
            // filled.
            if (!etUserId.getText().toString().equals("") &&
                    !etYanzhengma.getText().toString().equals("")) {
                btnLogin.setEnabled(true);
            } else {
                btnLogin.setEnabled(false);
            }
        }
    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_sms_login;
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
    public void initBaseData() {
        ApplicationInfo appInfo = null;
        try {
            appInfo = this.getPackageManager()
                    .getApplicationInfo(getPackageName(),
                            PackageManager.GET_META_DATA);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        channel = appInfo.metaData.getString("UMENG_CHANNEL");
    }

    //验证码计时类
    class SendCodeTimer extends CountDownTimer {

        public SendCodeTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onFinish() {
            btnSend.setEnabled(true);
            btnSend.setText("获取验证码");
        }

        @Override
        public void onTick(long millisUntilFinished) {
            btnSend.setEnabled(false);
            String data = String.valueOf(millisUntilFinished / 1000);
            btnSend.setText(data + "s重新获取");
        }
    }

    @Override
    public void initView() {
        String text = tv_yinsi.getText().toString();
        SpannableString span = new SpannableString(text);
        setUserAgreementLink(text, span);
        setPrivacyLink(text, span);
        tv_yinsi.setText(span);
        tv_yinsi.setMovementMethod(LinkMovementMethod.getInstance());
        timer = new SendCodeTimer(60 * 1000, 1000);
    }


    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @OnClick({R.id.btn_send,
            R.id.btn_login})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_login:
                submitLogin();
                break;
            case R.id.btn_send:
                requestSmsCode();
                break;
        }
    }

    /**
     * Checks only that the phone field is non-empty. The countdown is not started here but in
     * showActionResult once the server answers "001", so a rejected send leaves the button usable.
     */
    private void requestSmsCode() {
        String username = etUserId.getText().toString();
        if (TextUtils.isEmpty(username)) {
            ToastUtils.show("请输入手机号");
            return;
        }
        presenter.sendSms(username);
    }

    /**
     * Checks run in order: phone, then code, then the agreement box. The first failure shows its
     * toast and stops. When all pass, the request carries the app id from ServerConfig, the
     * channel read at startup and the fixed values 17 and 2.
     */
    private void submitLogin() {
        String username = etUserId.getText().toString();
        if (TextUtils.isEmpty(username)) {
            ToastUtils.show("请输入手机号");
            return;
        }
        String smsCode = etYanzhengma.getText().toString();
        if (TextUtils.isEmpty(smsCode)) {
            ToastUtils.show("请输入验证码");
            return;
        }
        if (!cb_yinsi.isChecked()) {
            ToastUtils.show("请勾选并同意示例学苑《用户协议》和《隐私协议》");
            return;
        }
        int appId = ServerConfig.getAppId();
        SMSLoginRequest smsLoginRequest = new SMSLoginRequest(username, smsCode, appId, channel, 17, 2);
        presenter.smsLogin(smsLoginRequest);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The null check covers a destroy that happens before initView has created the timer, and
        // a repeated call after the reference was dropped.
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
    }

    /**
     * Colours and links only the first occurrence found by indexOf. The end offset index + 6 is
     * the length of the six-character "《隐私协议》": found at 10, the spans cover 10 to 16. Text
     * without the title gets no spans.
     */
    private void setPrivacyLink(String text, SpannableString spannableString) {
        String privacyPolicy = "《隐私协议》";
        int privacyIndex = text.indexOf(privacyPolicy);
        if (privacyIndex > -1) {
            ForegroundColorSpan colorSpan = new ForegroundColorSpan(getResources().getColor(R.color.tg_color1));
            spannableString.setSpan(colorSpan, privacyIndex, privacyIndex + 6, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
            spannableString.setSpan(new SMSLoginPrivacySpan(this), privacyIndex, privacyIndex + 6, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        }
    }

    /**
     * Same scheme as setPrivacyLink, applied to "《用户协议》", whose click span is
     * SMSLoginRegisterSpan.
     */
    private void setUserAgreementLink(String text, SpannableString spannableString) {
        String userAgreement = "《用户协议》";
        int userAgreementIndex = text.indexOf(userAgreement);
        if (userAgreementIndex > -1) {
            ForegroundColorSpan colorSpan = new ForegroundColorSpan(getResources().getColor(R.color.tg_color1));
            spannableString.setSpan(colorSpan, userAgreementIndex, userAgreementIndex + 6, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
            spannableString.setSpan(new SMSLoginRegisterSpan(this), userAgreementIndex, userAgreementIndex + 6, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        }
    }

    // 供监听器类访问本页成员
    public static void forwardToActivity(SMSLoginActivity activity, Class<?> cls, Bundle bundle) {
        activity.navigateTo(cls, bundle);
    }
}
