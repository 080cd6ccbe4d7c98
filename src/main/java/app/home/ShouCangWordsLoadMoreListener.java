/*
 * Drives paging for the favourites word list from pull gestures. Pull-down resets the page index
 * to 1, and pull-up adds one while the fragment reports more data; each path then reloads through
 * the fragment.
 */
package app.home;

import android.widget.Toast;

import com.zalvetra.graduate.fragment.ShouCangWordsFragment;

public class ShouCangWordsLoadMoreListener extends in.srain.cube.views.ptr.PtrDefaultHandler2 {
    public final ShouCangWordsFragment fragment;

    public ShouCangWordsLoadMoreListener(ShouCangWordsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onLoadMoreBegin(in.srain.cube.views.ptr.PtrFrameLayout layout) {
        // The indicator closes at once instead of waiting for the reload to finish.
        this.fragment.fragmentConsultationPtr.refreshComplete();
        if (ShouCangWordsFragment.isLoadMore(this.fragment)) {
            ShouCangWordsFragment.setPageIndex(this.fragment, ShouCangWordsFragment.getPageIndex(this.fragment) + 1);
            ShouCangWordsFragment.reloadData(this.fragment);
        } else {
            // At the last page, the index stays put and only a short toast appears.
            Toast.makeText(ShouCangWordsFragment.getHostActivity(this.fragment), "到底了~~", Toast.LENGTH_SHORT).show();
        }

    }

    @Override
    public void onRefreshBegin(in.srain.cube.views.ptr.PtrFrameLayout layout) {
        this.fragment.fragmentConsultationPtr.refreshComplete();
        ShouCangWordsFragment.setPageIndex(this.fragment, 1);
        ShouCangWordsFragment.reloadData(this.fragment);
    }
}
