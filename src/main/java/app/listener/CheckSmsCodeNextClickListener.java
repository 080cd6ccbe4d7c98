/*
 * Click handler for the SMS-code screen's next button. ButterKnife's debouncing base class filters
 * rapid repeat taps, and each accepted tap calls the activity's next method. The view binding is
 * stored beside the activity.
 */
package app.listener;

import android.view.View;

import com.zalvetra.graduate.activity.CheckSmsCodeActivity;
import com.zalvetra.graduate.activity.CheckSmsCodeActivity_ViewBinding;

import butterknife.internal.DebouncingOnClickListener;

public class CheckSmsCodeNextClickListener extends DebouncingOnClickListener {
    public final CheckSmsCodeActivity_ViewBinding binding;
    public final CheckSmsCodeActivity activity;

    public CheckSmsCodeNextClickListener(CheckSmsCodeActivity_ViewBinding binding, CheckSmsCodeActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.next();
    }
}
