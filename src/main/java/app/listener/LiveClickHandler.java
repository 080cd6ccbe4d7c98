/*
 * Forwards a tap on a bound live-screen view to the activity's shared onClick once the debouncing
 * base class lets it through.
 */
package app.listener;

import android.view.View;

import com.zalvetra.graduate.activity.LiveActivity;
import com.zalvetra.graduate.activity.LiveActivity_ViewBinding;

import butterknife.internal.DebouncingOnClickListener;

public class LiveClickHandler extends DebouncingOnClickListener {
    private final LiveActivity_ViewBinding binding;
    private final LiveActivity activity;

    public LiveClickHandler(LiveActivity_ViewBinding binding, LiveActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        // The activity picks the action from the view passed in.
        this.activity.onClick(view);
    }
}
