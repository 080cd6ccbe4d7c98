/*
 * Sends a debounced click to SearchActivity.onClick, so the activity's single handler branches on
 * the clicked view.
 */
package app.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.zalvetra.graduate.activity.SearchActivity;
import com.zalvetra.graduate.activity.SearchActivity_ViewBinding;

/**
 * 搜索-点击事件监听
 */
public class SearchClickListener extends DebouncingOnClickListener {

    /**
     * The view binding given at construction, stored next to the activity.
     */
    public final SearchActivity_ViewBinding binding;
    public final SearchActivity activity;

    public SearchClickListener(SearchActivity_ViewBinding binding, SearchActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    /**
     * The debouncing base class filters repeated quick clicks before onClick runs.
     */
    @Override
    public void doClick(View view) {
        activity.onClick(view);
    }
}
