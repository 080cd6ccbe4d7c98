/*
 * Drives paging for the error list from pull gestures. Pull-down resets the page index to 1, and
 * pull-up adds one while the fragment still reports more data; both then ask the fragment to
 * request data.
 */
package app.home;

import android.widget.Toast;

import com.zalvetra.graduate.fragment.ErrorListFragment;

public class ErrorListLoadMoreListener extends in.srain.cube.views.ptr.PtrDefaultHandler2 {
    public final ErrorListFragment fragment;

    public ErrorListLoadMoreListener(ErrorListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onLoadMoreBegin(in.srain.cube.views.ptr.PtrFrameLayout layout) {
        // The pull indicator is closed right away, before the request starts, rather than when the
        // response arrives.
        this.fragment.fragmentConsultationPtr.refreshComplete();
        if (ErrorListFragment.isLoadMore(this.fragment)) {
            ErrorListFragment.setPageIndex(this.fragment, ErrorListFragment.getPageIndex(this.fragment) + 1);
            ErrorListFragment.triggerRequestData(this.fragment);
        } else {
            // With no further pages, the page index stays unchanged and only a short toast
            // appears.
            Toast.makeText(ErrorListFragment.getActivity(this.fragment), "到底了~~", Toast.LENGTH_SHORT).show();
        }

    }

    @Override
    public void onRefreshBegin(in.srain.cube.views.ptr.PtrFrameLayout layout) {
        this.fragment.fragmentConsultationPtr.refreshComplete();
        ErrorListFragment.setPageIndex(this.fragment, 1);
        ErrorListFragment.triggerRequestData(this.fragment);
    }
}
