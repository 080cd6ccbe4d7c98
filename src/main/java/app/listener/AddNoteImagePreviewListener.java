/*
 * Opens a full-screen preview when a thumbnail in the note editor's photo grid is tapped. It reads
 * the tapped item from the activity's media list by position.
 */
package app.listener;

import android.view.View;

import app.adapter.PhotoAdapter;
import com.luck.picture.lib.entity.LocalMedia;
import com.zalvetra.graduate.R;
import com.zalvetra.graduate.activity.AddNoteActivity;

import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.PictureSelector;

public class AddNoteImagePreviewListener implements PhotoAdapter.OnItemClickListener {

  public final AddNoteActivity activity;

  public AddNoteImagePreviewListener(AddNoteActivity activity) {
    this.activity = activity;
  }

  @Override public void onItemClick(int position, View v) {
    // The non-empty check only covers an empty list. Position must still be a valid index into
    // that same list.
    if (AddNoteActivity.getMediaList(activity).size() > 0) {
      LocalMedia media = (LocalMedia) AddNoteActivity.getMediaList(activity).get(position);
      int mimeType = PictureMimeType.pictureToVideo(media.getPictureType());
      // Only type code 1 from pictureToVideo opens the external preview. Every other code falls
      // through, and the tap does nothing.
      switch (mimeType) {
        case 1:
          PictureSelector.create(activity).themeStyle(R.style.picture_white_style).openExternalPreview(position, AddNoteActivity.getMediaList(activity));
          break;
      }
    }
  }
}
