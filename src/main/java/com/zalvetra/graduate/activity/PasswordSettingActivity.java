/*
 * Lets the user type a new password twice and then either finish registration or change an
 * existing password, depending on the "FromType" extra. initBaseData reads the phone number and
 * mode from the launching intent and the channel value from the app's manifest meta-data. A shared
 * PasswordWatcher enables the button only while both fields hold text. A click trims and validates
 * the two entries, then sends them to RegisterPresenter. The presenter answers through
 * showSmsCode, which reports a successful change and returns to login, or showCheckSmsResult,
 * which stores the new session and opens exam selection.
 */
package com.zalvetra.graduate.activity;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.zalvetra.graduate.R;
import com.zalvetra.graduate.bean.result.TGSMSCode;
import com.zalvetra.graduate.customView.ClearEditText;
import com.zalvetra.graduate.customView.TGTitle;

import app.activity.stack.ActivityStack;
import app.api.ServerConfig;
import app.base.BaseMvpActivity;
import app.exam.view.SmsView;
import app.listener.PasswordSettingTitleListener;
import app.presenter.RegisterPresenter;
import app.util.AppPrefs;
import app.util.ToastUtils;

public class PasswordSettingActivity extends BaseMvpActivity<SmsView, RegisterPresenter> implements SmsView {

    @BindView(R.id.title)
    public TGTitle title;
    @BindView(R.id.et_password)
    public ClearEditText etPassword;
    @BindView(R.id.et_password_2)
    public ClearEditText etPassword2;
    @BindView(R.id.btn_next)
    public Button btnNext;

    /**
     * userName holds the phone number from "RegisterPhone", fromType selects the register or
     * modify path, and channel is sent with registration.
     */
    public String userName,fromType,channel;

    @Override
    public int getLayoutId() {
        return R.layout.activity_password_setting;
    }

    @Override
    public RegisterPresenter createPresenter() {
        return new RegisterPresenter();
    }

    @Override
    public void initBaseData() {
        Intent intent = getIntent();
        userName = intent.getStringExtra("RegisterPhone");
        fromType = intent.getStringExtra("FromType");
        ApplicationInfo appInfo = null;
        try {
            // GET_META_DATA is needed so appInfo.metaData is filled in for the channel read below.
            appInfo = getPackageManager().getApplicationInfo(getPackageName(),
                    PackageManager.GET_META_DATA);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        //从 appInfo 中获得渠道值
        channel = appInfo.metaData.getString("UMENG_CHANNEL");
    }

    @Override
    public void initView() {
        // The literal is compared first, so a missing FromType (null) takes the password-change
        // branch.
        if ("Register".equals(fromType)) {
            btnNext.setText("完成注册");
        }else {
            btnNext.setText("确认修改");
        }
    }

    @Override
    public void initListeners() {
        // 监听两个密码输入框，控制按钮是否可用
        PasswordWatcher passwordWatcher = new PasswordWatcher();
        // One watcher serves both fields because its check reads both fields, whichever one
        // changed.
        etPassword.addTextChangedListener(passwordWatcher);
        etPassword2.addTextChangedListener(passwordWatcher);
        title.setTitleListener(new PasswordSettingTitleListener(this));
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

    @OnClick({R.id.btn_next})
    public void onViewClicked(View view) {
        if (view.getId() == R.id.btn_next) {
            // Trimming means spaces alone count as empty and length is measured without edge
            // spaces: "  abc123  " becomes "abc123", 6 characters, and passes.
            String password = etPassword.getText().toString().trim();
            String password2 = etPassword2.getText().toString().trim();
            // The keyboard is hidden on every click, even when validation then fails.
            hideKeyboard();
            if (validatePassword(password,password2)) {
                if ("Register".equals(fromType)) {
                    // The app id is turned into a string by concatenation, and the channel comes
                    // from initBaseData.
                    presenter.register(userName,password,""+ServerConfig.getAppId(),channel);
                }else {
                    // Both entries are passed even though validation has already made them equal.
                    presenter.modifyPassword(userName,password,password2);
                }
            }
        }
    }

    /**
     * 隐藏软键盘
     */
    public void hideKeyboard() {
        // 隐藏键盘
        InputMethodManager imm = (InputMethodManager) this
                .getSystemService(Context.INPUT_METHOD_SERVICE);
        // peekDecorView returns null if the window decor has not been created yet, in which case
        // nothing is hidden.
        View view = getWindow().peekDecorView();
        if (view != null) {
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    /**
     * 校验密码
     */
    private boolean validatePassword(String password,String password2) {
        // Checks run in order and the first failure shows its toast and stops, so the user sees
        // only one message per click.
        if (TextUtils.isEmpty(password)){
            ToastUtils.show("请输入密码");
            return false;
        }
        if (TextUtils.isEmpty(password2)){
            Toast.makeText(this, "请再次输入密码", Toast.LENGTH_SHORT).show();
            return false;
        }
        // Bounds are inclusive for both entries: 5 characters fails and 16 passes. Length is
        // checked before equality, so "abc" against "abcdef" reports the length message.
        if (password.length() < 6 || password.length() > 16 || password2.length() < 6 || password2.length() > 16) {
            ToastUtils.show("请输入6-16位中英文字符");
            return false;
        }
        // The comparison is case-sensitive, so "Abc123" and "abc123" do not match.
        if (!password.equals(password2)) {
            ToastUtils.show("两次密码输入不一致");
            return false;
        }
        return true;
    }

    @Override
    public void showSmsCode(TGSMSCode data) {
        ToastUtils.show("修改成功");
        // Finishing after navigating removes this screen from the back stack.
        navigateTo(LoginActivity.class);
        finish();
    }

    @Override
    public void showCheckSmsResult(TGSMSCode data) {
        ToastUtils.show("注册成功");
        // Stores the phone and the session data returned by the server, marks the user as logged
        // in, and resets the saved directory and exam choice before opening exam selection.
        AppPrefs.setUserPhone(userName);
        AppPrefs.setUserAuthKey(data.getAuthKey());
        AppPrefs.setUserTableId(data.getUserTableId());
        AppPrefs.setNickName(data.getNicName());
        AppPrefs.setLoggedIn(true);
        AppPrefs.setDirectoryList3(null);
        AppPrefs.setDirectoryId3(0);
        AppPrefs.setChooseExam(false);
        navigateTo(ChooseExamActivity.class);
        // The activity is removed through the app's ActivityStack here instead of calling finish()
        // directly.
        ActivityStack.getInstance().removeActivity(this);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    /**
     * 密码输入框监听
     */
    class PasswordWatcher implements TextWatcher {

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            // The test uses untrimmed text, so spaces alone enable the button; validatePassword
            // rejects them on click.
            if (etPassword.getText().toString().equals("") || etPassword2.getText().toString().equals("")) {
                btnNext.setEnabled(false);
            } else {
                btnNext.setEnabled(true);
            }
        }
    }
}
