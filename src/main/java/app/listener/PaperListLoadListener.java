/*
 * Pull handler that pages through PaperListActivity's page index and request accessors. Both
 * gestures end the pull animation at once, then set the page before requesting.
 */
package app.listener;

import android.widget.Toast;

import com.zalvetra.graduate.activity.PaperListActivity;

import in.srain.cube.views.ptr.PtrDefaultHandler2;
import in.srain.cube.views.ptr.PtrFrameLayout;

/**
 * Pull to refresh reloads page 1; pulling up loads the next page while the server has more.
 */
public class PaperListLoadListener extends PtrDefaultHandler2 {

    public final PaperListActivity activity;

    public PaperListLoadListener(PaperListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onLoadMoreBegin(PtrFrameLayout frame) {
        // refreshComplete comes first, so the footer closes at once instead of waiting for the
        // response.
        activity.fragmentConsultationPtr.refreshComplete();
        if (PaperListActivity.accessLoadMore(activity)) {
            // Example: on page 2 with more available, the index becomes 3 before the request, so
            // page 3 is fetched.
            PaperListActivity.accessSetPageIndex(activity, PaperListActivity.accessPageIndex(activity) + 1);
            PaperListActivity.accessRequestPapers(activity);
        } else {
            // With no more pages, nothing is requested and the index stays.
            Toast.makeText(activity.mContext, "到底了~~", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onRefreshBegin(PtrFrameLayout frame) {
        activity.fragmentConsultationPtr.refreshComplete();
        // The reset comes before the request, so a refresh after paging starts again from the
        // first page.
        PaperListActivity.accessSetPageIndex(activity, 1);
        PaperListActivity.accessRequestPapers(activity);
    }
}
