/*
 * Keeps the register button enabled only while the phone field holds text, checking after every
 * edit. The other two watcher callbacks do nothing.
 */
package app.listener;

import android.text.Editable;
import android.text.TextWatcher;

import com.zalvetra.graduate.activity.RegisterActivity;

// 注册界面手机号输入监听，控制注册按钮是否可用
public class RegisterPhoneWatcher implements TextWatcher {
    public final RegisterActivity activity;

    public RegisterPhoneWatcher(RegisterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        // Reads the field itself rather than the passed Editable; any character, even a single
        // space, counts as non-empty and enables the button.
        if (activity.etPhone.getText().toString().equals("")) {
            activity.btnRegister.setEnabled(false);
        } else {
            activity.btnRegister.setEnabled(true);
        }
    }
}
