package app.listener;

import android.view.View;

import com.zalvetra.graduate.activity.SettingActivity;
import com.zalvetra.graduate.activity.SettingActivity_ViewBinding;

import d.a.c_2;

/**
 * Fourth settings click forwarder to onClick.
 */
public class SettingClickHandler4 extends c_2 {
    /**
     * Not used.
     */
    private final SettingActivity_ViewBinding binding;
    private final SettingActivity activity;

    public SettingClickHandler4(SettingActivity_ViewBinding binding, SettingActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void id(View view) {
        this.activity.onClick(view);
    }
}
