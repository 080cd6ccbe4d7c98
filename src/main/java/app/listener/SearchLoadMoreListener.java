/*
 * Pull handler for the search list. A pull-to-refresh reloads page 1, and a load-more fetches the
 * next page or shows a toast when there is no more data.
 */
package app.listener;

import android.widget.Toast;

import app.base.BaseActivity;

import com.zalvetra.graduate.activity.SearchActivity;

public class SearchLoadMoreListener extends in.srain.cube.views.ptr.PtrDefaultHandler2 {
    public final SearchActivity activity;
    public SearchLoadMoreListener(SearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onLoadMoreBegin(in.srain.cube.views.ptr.PtrFrameLayout refreshLayout) {
        // The pull indicator is closed right away, before loading starts, so it does not wait for
        // the request.
        activity.fragmentConsultationPtr.refreshComplete();
        if (SearchActivity.isLoadMore(activity)) {
            // The page index goes up before loading, for example from 2 to 3, so loadDataFor asks
            // for the next page.
            SearchActivity.setPageIndex(activity, SearchActivity.getPageIndex(activity) + 1);
            SearchActivity.loadDataFor(activity);
        } else {
            Toast.makeText(((BaseActivity) activity).mContext, "到底了~~", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onRefreshBegin(in.srain.cube.views.ptr.PtrFrameLayout refreshLayout) {
        activity.fragmentConsultationPtr.refreshComplete();
        // A refresh sets paging back to 1 before reloading.
        SearchActivity.setPageIndex(activity, 1);
        SearchActivity.loadDataFor(activity);
    }
}
