/*
 * Click handler for the SMS-code screen's resend button. The debouncing base class collapses taps
 * that arrive in a quick burst into one, and each accepted tap calls the activity's sendAgain.
 */
package app.listener;

import android.view.View;

import com.zalvetra.graduate.activity.CheckSmsCodeActivity;
import com.zalvetra.graduate.activity.CheckSmsCodeActivity_ViewBinding;

import butterknife.internal.DebouncingOnClickListener;

public class CheckSmsCodeResendClickListener extends DebouncingOnClickListener {
    public final CheckSmsCodeActivity_ViewBinding binding;
    public final CheckSmsCodeActivity activity;

    public CheckSmsCodeResendClickListener(CheckSmsCodeActivity_ViewBinding binding, CheckSmsCodeActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.sendAgain();
    }
}
