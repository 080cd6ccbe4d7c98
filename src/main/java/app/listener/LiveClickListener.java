/*
 * Routes view clicks to the live activity's onClick through ButterKnife's debouncing. That
 * debouncing drops a click while any debounced listener's posted re-enable is still pending, since
 * the enable flag is shared.
 */
package app.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.zalvetra.graduate.activity.LiveActivity;
import com.zalvetra.graduate.activity.LiveActivity_ViewBinding;

public class LiveClickListener extends DebouncingOnClickListener {
    
    public final LiveActivity_ViewBinding binding;
    public final LiveActivity activity;
    
    public LiveClickListener(LiveActivity_ViewBinding binding, LiveActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }
    
    @Override
    public void doClick(View v) {
        activity.onClick(v);
    }
}
