/*
 * Routes debounced clicks on the search screen to SearchActivity.onClick. ButterKnife accepts one
 * click, then ignores the others until its posted re-enable runs.
 */
package app.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.zalvetra.graduate.activity.SearchActivity;
import com.zalvetra.graduate.activity.SearchActivity_ViewBinding;

public class SearchActivityClickListener extends DebouncingOnClickListener {
    
    public final SearchActivity_ViewBinding binding;
    public final SearchActivity activity;
    
    public SearchActivityClickListener(SearchActivity_ViewBinding binding, SearchActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }
    
    @Override
    public void doClick(View v) {
        activity.onClick(v);
    }
}
