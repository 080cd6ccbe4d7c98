/*
 * State layout for the favourites paper list whose retry action reloads data through the fragment,
 * keeping the current page index as it is.
 */
package app.home;

import android.content.Context;

import app.widget.DefaultStateLayout;
import com.zalvetra.graduate.fragment.ShouCangListFragment;

public class ShouCangListRefreshHandler extends DefaultStateLayout {
    public final ShouCangListFragment fragment;

    public ShouCangListRefreshHandler(ShouCangListFragment fragment, Context context) {
        super(context);
        this.fragment = fragment;
    }

    @Override
    public void refresh() {
        ShouCangListFragment.reloadData(fragment);
    }
}
