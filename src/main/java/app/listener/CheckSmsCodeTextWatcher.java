/*
 * Enables the SMS-code screen's next button only while the code field holds text. The watcher
 * reads the activity's field directly rather than the Editable it is handed.
 */
package app.listener;

import android.text.Editable;
import android.text.TextWatcher;

import com.zalvetra.graduate.activity.CheckSmsCodeActivity;

public class CheckSmsCodeTextWatcher implements TextWatcher {
    public final CheckSmsCodeActivity activity;

    public CheckSmsCodeTextWatcher(CheckSmsCodeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
    }

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
    }

    @Override
    public void afterTextChanged(Editable editable) {
        // Only an exactly empty field disables the button. Any text, even a single space, enables
        // it, because the test is a plain equality check.
        if (activity.etMsgCode.getText().toString().equals("")) {
            activity.btnNext.setEnabled(false);
        } else {
            activity.btnNext.setEnabled(true);
        }
    }
}
