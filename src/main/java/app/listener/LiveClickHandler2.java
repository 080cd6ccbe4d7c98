/*
 * Passes debounced taps from a bound live-screen view on to the activity's single onClick method.
 */
package app.listener;

import android.view.View;

import com.zalvetra.graduate.activity.LiveActivity;
import com.zalvetra.graduate.activity.LiveActivity_ViewBinding;

import butterknife.internal.DebouncingOnClickListener;

public class LiveClickHandler2 extends DebouncingOnClickListener {
    private final LiveActivity_ViewBinding binding;
    private final LiveActivity activity;

    public LiveClickHandler2(LiveActivity_ViewBinding binding, LiveActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        // Rapid repeat taps are dropped by the base class before this point.
        this.activity.onClick(view);
    }
}
