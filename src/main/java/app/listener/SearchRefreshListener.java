/*
 * State layout whose refresh() reloads the search results through SearchActivity.loadDataFor and
 * leaves the page index as it is.
 */
package app.listener;

import android.content.Context;

import app.widget.DefaultStateLayout;

import com.zalvetra.graduate.activity.SearchActivity;

public class SearchRefreshListener extends DefaultStateLayout {
    public final SearchActivity activity;

    public SearchRefreshListener(SearchActivity activity, Context context) {
        super(context);
        this.activity = activity;
    }

    @Override
    public void refresh() {
        SearchActivity.loadDataFor(activity);
    }
}
