/*
 * A second debounced click route for the search screen with the same body as the click listener.
 * Both end in SearchActivity.onClick with the tapped view.
 */
package app.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.zalvetra.graduate.activity.SearchActivity;
import com.zalvetra.graduate.activity.SearchActivity_ViewBinding;

public class SearchActivityTapListener extends DebouncingOnClickListener {
    
    public final SearchActivity_ViewBinding binding;
    public final SearchActivity activity;
    
    public SearchActivityTapListener(SearchActivity_ViewBinding binding, SearchActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }
    
    @Override
    public void doClick(View v) {
        activity.onClick(v);
    }
}
