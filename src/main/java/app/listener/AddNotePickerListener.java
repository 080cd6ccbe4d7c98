/*
 * Launches the image picker when the add tile in the note editor's photo grid is tapped. The
 * number of images that can be picked is capped so the note never holds more than four in total.
 */
package app.listener;

import com.zalvetra.graduate.R;
import com.zalvetra.graduate.activity.AddNoteActivity;

import app.adapter.PhotoAdapter;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.PictureSelector;

public class AddNotePickerListener implements PhotoAdapter.OnAddClickListener {

  public final AddNoteActivity activity;

  public AddNotePickerListener(AddNoteActivity activity) {
    this.activity = activity;
  }

  @Override public void onAddClicked() {
    // Remaining slots: with 1 image already chosen, 4 - 1 = 3 may still be picked. With 4 chosen,
    // the cap becomes 0.
    int maxSelectNum = 4 - AddNoteActivity.getMediaList(activity).size();
    // Compression is on at quality 80. The picked images return to the activity's onActivityResult
    // under request code 188.
    PictureSelector.create(activity)
        .openGallery(PictureMimeType.ofImage())
        .theme(R.style.picture_white_style)
        .maxSelectNum(maxSelectNum)
        .minSelectNum(1)
        .imageSpanCount(4)
        .selectionMode(2)
        .compress(true)
        .cropCompressQuality(80)
        .minimumCompressSize(400)
        .forResult(188);
  }
}
