/*
 * Searches for a tapped history tag: the tag is put into the search box, then a click on the
 * search button is simulated.
 */
package app.listener;

import com.zalvetra.graduate.activity.SearchActivity;
import com.zalvetra.graduate.customView.FlowLayout;

/**
 * 搜索-点击标签搜索监听
 */
public class HistoryTagClickListener implements FlowLayout.OnTagClickListener {

    public final SearchActivity activity;

    public HistoryTagClickListener(SearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onTagClick(String tagName) {
        activity.et_search.setText(tagName);
        // performClick runs the button's own click listener, so a tag search follows the same path
        // as a typed one.
        activity.tv_search.performClick();
    }
}
