/*
 * Opens the pager photo dialog for a loaded explanation image, passing the adapter's shared bitmap
 * list and starting at this image's position.
 */
package app.fragment.question;

import android.view.View;

import app.util.PhotoDialogs;

public class CaseExplainImageClickListener implements View.OnClickListener {

    public final ExplainImageLoadTarget callback;

    public CaseExplainImageClickListener(ExplainImageLoadTarget callback) {
        this.callback = callback;
    }

    @Override
    public void onClick(View view) {
        PhotoDialogs.showPagerDialog(ExplainImageAdapter.getContext(callback.adapter),callback.adapter.bitmaps,callback.position);
    }
}
