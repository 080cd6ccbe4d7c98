/*
 * Debounced click listener that hands every click it lets through to SMSLoginActivity.onClick,
 * which then picks its action from the clicked view.
 */
package app.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.zalvetra.graduate.activity.SMSLoginActivity;
import com.zalvetra.graduate.activity.SMSLoginActivity_ViewBinding;

public class SmsLoginClickThree extends DebouncingOnClickListener {
    public final SMSLoginActivity_ViewBinding binding;
    public final SMSLoginActivity activity;

    public SmsLoginClickThree(SMSLoginActivity_ViewBinding binding, SMSLoginActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        // Any click the base class does not debounce away is passed on unchanged, with the
        // original view as its argument.
        activity.onClick(view);
    }
}
