/*
 * Relays taps on a free-class detail view to the activity's shared onClick method, after
 * butterknife's debouncing base class has dropped rapid repeat taps.
 */
package app.listener;

import android.view.View;

import com.zalvetra.graduate.activity.FreeClassDetailActivity;
import com.zalvetra.graduate.activity.FreeClassDetailActivity_ViewBinding;

import butterknife.internal.DebouncingOnClickListener;

public class FreeClassClickHandler extends DebouncingOnClickListener {
    private final FreeClassDetailActivity_ViewBinding binding;
    private final FreeClassDetailActivity activity;

    public FreeClassClickHandler(FreeClassDetailActivity_ViewBinding binding, FreeClassDetailActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        // The activity tells its buttons apart by the view passed in, so this handler needs no id
        // of its own.
        this.activity.onClick(view);
    }
}
