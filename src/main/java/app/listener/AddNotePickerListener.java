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
    // Caps the total at 4 images. With 1 already added, up to 3 more can be picked.
    int maxSelectNum = 4 - AddNoteActivity.getMediaList(activity).size();
    PictureSelector.B(activity)
        .rh(PictureMimeType.KD())
        .nh(R.style.picture_white_style)
        .ih(maxSelectNum)
        .jh(1)
        .hh(4)
        .mh(2)
        .Ac(true)
        .fh(80)
        .kh(400)
        .gh(188);
  }
}
