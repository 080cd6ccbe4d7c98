/*
 * Forwards a debounced tap on a bound view of the image pager screen to the activity's onClick,
 * which picks the action from the view.
 */
package app.listener;

import android.view.View;

import com.zalvetra.graduate.activity.ViewPagerActivity;
import com.zalvetra.graduate.activity.ViewPagerActivity_ViewBinding;

import butterknife.internal.DebouncingOnClickListener;

public class ViewPagerClickHandler extends DebouncingOnClickListener {
    private final ViewPagerActivity_ViewBinding binding;
    private final ViewPagerActivity activity;

    public ViewPagerClickHandler(ViewPagerActivity_ViewBinding binding, ViewPagerActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        // Repeat taps are filtered by the base class before this point.
        this.activity.onClick(view);
    }
}
