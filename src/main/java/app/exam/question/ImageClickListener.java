/*
 * Opens the pager photo dialog over all bitmaps of one explanation row, starting at the tapped
 * image.
 */
package app.exam.question;

import android.content.Context;
import android.view.View;

import app.util.PhotoDialogs;

public class ImageClickListener implements View.OnClickListener {
    public final BitmapTarget parent;

    public ImageClickListener(BitmapTarget bitmapTarget) {
        this.parent = bitmapTarget;
    }

    @Override
    public void onClick(View v) {
        Context windowContext = QuestionAdapter2.getViewContext(parent.explainImageAdapter.explainAdapter.questionAdapter);
        // Slots for images that have not loaded yet are still null in the list handed to the
        // dialog.
        PhotoDialogs.showPagerDialog(windowContext, parent.explainImageAdapter.bitmaps, parent.position);
    }
}
