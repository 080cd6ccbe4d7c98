/*
 * State layout for the favourites word list whose retry action reloads words through the fragment,
 * with the page index left unchanged.
 */
package app.home;

import android.content.Context;

import app.widget.DefaultStateLayout;
import com.zalvetra.graduate.fragment.ShouCangWordsFragment;

public class ShouCangWordsRefreshHandler extends DefaultStateLayout {
    public final ShouCangWordsFragment fragment;

    public ShouCangWordsRefreshHandler(ShouCangWordsFragment fragment, Context context) {
        super(context);
        this.fragment = fragment;
    }

    @Override
    public void refresh() {
        ShouCangWordsFragment.reloadData(fragment);
    }
}
