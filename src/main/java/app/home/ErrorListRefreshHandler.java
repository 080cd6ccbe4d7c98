/*
 * State layout for the error list whose retry action requests data again, keeping the fragment's
 * current page index unchanged.
 */
package app.home;

import android.content.Context;

import app.widget.DefaultStateLayout;
import com.zalvetra.graduate.fragment.ErrorListFragment;

public class ErrorListRefreshHandler extends DefaultStateLayout {
    public final ErrorListFragment fragment;

    public ErrorListRefreshHandler(ErrorListFragment fragment, Context context) {
        super(context);
        this.fragment = fragment;
    }

    @Override
    public void refresh() {
        ErrorListFragment.triggerRequestData(fragment);
    }
}
