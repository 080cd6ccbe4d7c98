package app.listener;

import android.view.View;

import com.zalvetra.graduate.activity.CheckSmsCodeActivity;
import com.zalvetra.graduate.activity.CheckSmsCodeActivity_ViewBinding;

import d.a.c_2;

/**
 * Click on the next button runs the activity's next step.
 */
public class CheckSmsCodeNextClickListener extends c_2 {
    public final CheckSmsCodeActivity_ViewBinding binding;
    public final CheckSmsCodeActivity activity;

    public CheckSmsCodeNextClickListener(CheckSmsCodeActivity_ViewBinding binding, CheckSmsCodeActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void id(View view) {
        activity.next();
    }
}
