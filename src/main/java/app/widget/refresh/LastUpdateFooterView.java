/*
 * The header view in footer mode: it shows the load-more texts, and it neither reads nor stores a
 * last-update time.
 */
package app.widget.refresh;

import android.content.Context;

/**
 * The pull-up footer of a list that loads its next page (see LastUpdateHeaderView).
 */
public class LastUpdateFooterView extends LastUpdateHeaderView {

    public LastUpdateFooterView(Context context) {
        super(context, true);
    }
}
