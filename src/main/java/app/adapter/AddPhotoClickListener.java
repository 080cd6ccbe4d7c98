/*
 * Forwards taps on the photo grid's add tile to the OnAddClickListener given to the PhotoAdapter's
 * constructor, read at tap time.
 */
package app.adapter;

import android.view.View;

public class AddPhotoClickListener implements View.OnClickListener {
    public final PhotoAdapter adapter;

    public AddPhotoClickListener(PhotoAdapter adapter) {
        this.adapter = adapter;
    }


    @Override
    public void onClick(View v) {
        PhotoAdapter.getAddClickListener(adapter).onAddClicked();
    }
}
