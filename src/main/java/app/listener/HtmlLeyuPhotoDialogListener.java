/*
 * Handles the choice made in the photo source dialog of the HTML chat page. Item 0 takes a camera
 * photo, asking for camera permission first when it is missing. Any other item opens the system
 * gallery picker.
 */
package app.listener;

import android.Manifest;
import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.provider.MediaStore;

import com.zalvetra.graduate.activity.HtmlLeyuActivity;

public class HtmlLeyuPhotoDialogListener implements DialogInterface.OnClickListener {

  public final HtmlLeyuActivity activity;

  public HtmlLeyuPhotoDialogListener(HtmlLeyuActivity activity) {
    this.activity = activity;
  }

  /*
   * 对话框按钮点击事件
   */
  @Override
  public void onClick(DialogInterface dialog, int which) {
    // Without the permission, the camera is not opened now. The outcome of the request arrives in
    // the activity's permission callback under request code 3.
    if (which == 0) {
      // 判断是否有CAMERA权限
      if (androidx.core.content.ContextCompat.checkSelfPermission(activity.mContext, Manifest.permission.CAMERA)
          != PackageManager.PERMISSION_GRANTED) {
        // activity.mContext must be an Activity, because it is cast both for the permission
        // request and for starting the gallery picker.
        androidx.core.app.ActivityCompat.requestPermissions((Activity) activity.mContext,
            new String[] { Manifest.permission.CAMERA },
            3);
      } else {
        activity.openCamera();
      }
    } else {
      // 激活系统图库，选择一张图片
      Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
      ((Activity) activity.mContext).startActivityForResult(intent, 2);
    }
  }
}
