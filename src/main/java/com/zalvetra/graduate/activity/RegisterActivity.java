/*
 * Asks for a phone number and requests a verification code, either to register a new account or to
 * recover a password, as chosen by the "FromType" extra. initView sets the title and button text
 * for the mode and, when registering, fills in a phone number passed in the intent. A click sends
 * the typed number to FindPasswordPresenter.findPassword with type 3 for registration or 1
 * otherwise. showActionResult acts on the reply code: on "001" it opens CheckSmsCodeActivity with
 * the phone and mode, and on "103", "104" and "105" it shows a dialog. The static helpers let the
 * listener classes reach this activity's navigation and phone number.
 */
package com.zalvetra.graduate.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;

import butterknife.BindView;
import butterknife.OnClick;

import com.zalvetra.graduate.R;
import com.zalvetra.graduate.bean.result.BaseResult;
import com.zalvetra.graduate.customView.ClearEditText;
import com.zalvetra.graduate.customView.TGTitle;

import app.activity.stack.ActivityStack;
import app.base.BaseMvpActivity;
import app.exam.view.ActionView;
import app.listener.RegisterConfirmListener;
import app.listener.RegisterDialogClickListener;
import app.listener.RegisterDialogDismissListener;
import app.listener.RegisterPhoneWatcher;
import app.listener.RegisterTitleListener;
import app.presenter.FindPasswordPresenter;
import app.widget.CustomDialog;

public class RegisterActivity extends BaseMvpActivity<ActionView, FindPasswordPresenter> implements ActionView {
    @BindView(R.id.title)
    public TGTitle tgTitle;
    @BindView(R.id.et_user_phone)
    public ClearEditText etPhone;
    @BindView(R.id.btn_register)
    public Button btnRegister;

    /**
     * phone starts as the intent's "RegisterPhone" value and is overwritten with the field's text
     * on each click.
     */
    public String fromType, phone;

    // 供外部监听器调用的访问方法
    public static void openPage(RegisterActivity activity, Class c) {
        // These static accessors let listener objects open pages and read the phone number through
        // the activity they were given.
        activity.navigateTo(c);
    }

    public static String getPhone(RegisterActivity activity) {
        return activity.phone;
    }

    public static void openPage(RegisterActivity activity, Class c, Bundle bundle) {
        activity.navigateTo(c, bundle);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_register;
    }

    @Override
    public FindPasswordPresenter createPresenter() {
        return new FindPasswordPresenter();
    }

    @Override
    public void initBaseData() {
        Intent intent = getIntent();
        fromType = intent.getStringExtra("FromType");
        phone = intent.getStringExtra("RegisterPhone");
    }

    @Override
    public void initView() {
        if ("Register".equals(fromType)) {
            tgTitle.setTitle("欢迎注册会员");
            btnRegister.setText("注册");
            etPhone.setText(phone);
            // The button is enabled here only when a phone number was passed in, and only in
            // register mode.
            if (!TextUtils.isEmpty(phone)) {
                btnRegister.setEnabled(true);
            }
        } else {
            tgTitle.setTitle("找回密码");
            btnRegister.setText("获取验证码");
        }
    }

    @Override
    public void initListeners() {
        tgTitle.setTitleListener(new RegisterTitleListener(this));
        // Further changes to the phone field are handled by RegisterPhoneWatcher.
        etPhone.addTextChangedListener(new RegisterPhoneWatcher(this));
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

    @OnClick({R.id.btn_register})
    public void onClick(View view) {
        if (view.getId() == R.id.btn_register) {
            // The text is sent as typed, without trimming.
            phone = etPhone.getText().toString();
            if ("Register".equals(fromType)) {
                // The second argument is 3 for registration and 1 for password recovery.
                presenter.findPassword(phone, 3);
            } else {
                presenter.findPassword(phone, 1);
            }
        }

    }

    //获取验证码返回
    @Override
    public void showActionResult(BaseResult data) {
        // The literal is compared first, so a null code matches no branch and nothing happens.
        if ("001".equals(data.getMsgCode())) {
            // Both branches differ only in the FromType passed on. Each then removes this screen
            // from the ActivityStack, so going back from the code screen skips it.
            if ("Register".equals(fromType)) {
                Bundle bundle = new Bundle();
                bundle.putString("RegisterPhone", phone);
                bundle.putString("FromType", "Register");
                navigateTo(CheckSmsCodeActivity.class, bundle);
                ActivityStack.getInstance().removeActivity(this);
            } else {
                Bundle bundle = new Bundle();
                bundle.putString("RegisterPhone", phone);
                bundle.putString("FromType", "FindPassword");
                navigateTo(CheckSmsCodeActivity.class, bundle);
                ActivityStack.getInstance().removeActivity(this);
            }
        } else if ("103".equals(data.getMsgCode())) { // 失败
            // Dialog type 1 gets only an OK button showing the server's error message, while the
            // "104" and "105" dialogs use type 2 with both cancel and OK texts.
            new CustomDialog.DialogBuilder(mContext, 1).setBody(data.getErrMsg()).setOkText("知道了")
                    .setOkListener(new RegisterDialogDismissListener(this)).create()
                    .show();
        } else if ("104".equals(data.getMsgCode())) {//跳转登录
            // 手机号已注册，前去登录
            new CustomDialog.DialogBuilder(this, 2).setBody(getString(R.string.phone_exist))
                    .setOkListener(new RegisterConfirmListener(this))
                    .setCancelText("取消").setOkText("去登录").create().show();
        } else if ("105".equals(data.getMsgCode())) {// 跳转注册
            // Shown when the number has no account, offering to switch to registration through
            // RegisterDialogClickListener.
            new CustomDialog.DialogBuilder(this, 2).setBody("该手机号不存在，是否注册")
                    .setOkListener(new RegisterDialogClickListener(this))
                    .setCancelText("取消").setOkText("去注册").create().show();
        }
    }
}
