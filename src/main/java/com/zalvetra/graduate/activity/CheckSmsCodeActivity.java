/*
 * Shows the phone number the code was sent to, sends the typed code to VerifyPresenter, and can
 * ask for a new code. Results come back through the SmsCodeView methods: showSmsCode moves on to
 * PasswordSettingActivity, showResult confirms a resend, and showError shows the presenter's
 * message.
 */
package com.zalvetra.graduate.activity;

import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;

import com.zalvetra.graduate.R;
import com.zalvetra.graduate.bean.result.BaseResult;
import com.zalvetra.graduate.bean.result.TGSMSCode;
import com.zalvetra.graduate.customView.ClearEditText;

import app.activity.stack.ActivityStack;
import app.base.BaseMvpActivity;
import app.exam.view.SmsCodeView;
import app.listener.CheckSmsCodeTextWatcher;
import app.presenter.VerifyPresenter;
import app.util.ToastUtils;

/**
 * Second step of registering or resetting a password: checks the SMS code sent to "RegisterPhone",
 * then opens the password screen with the same "FromType".
 */
public class CheckSmsCodeActivity extends BaseMvpActivity<SmsCodeView, VerifyPresenter> implements SmsCodeView {

    @BindView(R.id.tv_phone)
    public TextView tvPhone;
    @BindView(R.id.et_msg_code)
    public ClearEditText etMsgCode;
    @BindView(R.id.btn_next)
    public Button btnNext;

    public String phone, fromType;

    @Override
    public int getLayoutId() {
        return R.layout.activity_check_sms_code;
    }

    @Override
    public VerifyPresenter createPresenter() {
        return new VerifyPresenter();
    }

    @Override
    public void initBaseData() {
        Intent intent = getIntent();
        phone = intent.getStringExtra("RegisterPhone");
        // Either value is null if the caller left it out; both are passed on unchanged to the next
        // screen.
        fromType = intent.getStringExtra("FromType");
    }

    @Override
    public void initView() {
        tvPhone.setText("验证码已发送至 " + phone);
    }

    @Override
    public void initListeners() {
        etMsgCode.addTextChangedListener(new CheckSmsCodeTextWatcher(this));
    }

    @Override
    public void initData() {
    }

    @Override
    public boolean isImmersive() {
        return false;
    }

    @Override
    public boolean isEventBusEnabled() {
        return false;
    }

    public void next() {
        // The code is trimmed before it is checked.
        presenter.verifyCode(phone, etMsgCode.getText().toString().trim());
    }

    /**
     * Any fromType other than "Register", including null, asks for purpose 1.
     */
    public void sendAgain() {
        // The same SMS purposes as RegisterActivity: 3 when registering, 1 when recovering a password.
        presenter.fetchSmsCode(phone, "Register".equals(fromType) ? 3 : 1);
    }

    @Override
    public void showSmsCode(TGSMSCode data) {
        Bundle bundle = new Bundle();
        bundle.putString("RegisterPhone", phone);
        bundle.putString("FromType", fromType);
        // The phone and fromType are forwarded, and this screen is then removed from ActivityStack
        // so the flow continues without it.
        navigateTo(PasswordSettingActivity.class, bundle);
        ActivityStack.getInstance().removeActivity(this);
    }

    @Override
    public void showResult(BaseResult result) {
        // Only confirms the send; the content of the result is not read.
        ToastUtils.show("验证码已发送");
    }

    @Override
    public void showError(String msg) {
        ToastUtils.show(msg);
    }
}
