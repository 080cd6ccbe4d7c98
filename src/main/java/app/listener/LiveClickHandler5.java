/*
 * Routes a debounced tap on a live-screen view to the activity's onClick method.
 */
package app.listener;

import android.view.View;

import com.zalvetra.graduate.activity.LiveActivity;
import com.zalvetra.graduate.activity.LiveActivity_ViewBinding;

import butterknife.internal.DebouncingOnClickListener;

public class LiveClickHandler5 extends DebouncingOnClickListener {
    private final LiveActivity_ViewBinding binding;
    private final LiveActivity activity;

    public LiveClickHandler5(LiveActivity_ViewBinding binding, LiveActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        // Which action runs depends only on the view the activity receives here.
        this.activity.onClick(view);
    }
}
