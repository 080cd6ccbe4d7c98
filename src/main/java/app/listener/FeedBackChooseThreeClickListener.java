/*
 * Sends a debounced click on a feedback option to FeedBackActivity.choose, so the activity decides
 * from the view which option was picked.
 */
package app.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.zalvetra.graduate.activity.FeedBackActivity;
import com.zalvetra.graduate.activity.FeedBackActivity_ViewBinding;

/**
 * 用户反馈-选择按钮监听
 */
public class FeedBackChooseThreeClickListener extends DebouncingOnClickListener {

    /**
     * The view binding given at construction, stored together with the target activity.
     */
    public final FeedBackActivity_ViewBinding binding;
    public final FeedBackActivity activity;

    public FeedBackChooseThreeClickListener(FeedBackActivity_ViewBinding binding, FeedBackActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    /**
     * Repeated taps in quick succession are dropped by the debouncing base class, so choose runs
     * once per burst.
     */
    @Override
    public void doClick(View view) {
        activity.choose(view);
    }
}
