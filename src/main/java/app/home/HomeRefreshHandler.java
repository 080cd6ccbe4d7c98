/*
 * State layout for the home screen whose retry action runs the fragment's header refresh rather
 * than a paged reload.
 */
package app.home;

import android.content.Context;

import app.widget.DefaultStateLayout;
import com.zalvetra.graduate.fragment.HomeFragment;

public class HomeRefreshHandler extends DefaultStateLayout {
    public final HomeFragment fragment;

    public HomeRefreshHandler(HomeFragment fragment, Context context) {
        super(context);
        this.fragment = fragment;
    }

    @Override
    public void refresh() {
        HomeFragment.invokeRefreshHeader(fragment);
    }
}
