/*
 * Asks for five runtime permissions as one batch and maps the outcome to one of three activity
 * callbacks: granted, denied or never-ask-again. requestPermissions starts the flow, and the
 * activity must pass its permission results on to handlePermissionResult.
 */
package app.listener;

import android.Manifest;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;

import com.zalvetra.graduate.activity.MainActivity;

import permissions.dispatcher.PermissionUtils;

public final class MainPermissions {
    public static final String[] permissions = new String[]{
            Manifest.permission.READ_PHONE_STATE,
            Manifest.permission.CAMERA,
            Manifest.permission.RECORD_AUDIO,
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE};

    /**
     * Code 0 marks this batch; handlePermissionResult ignores results that carry any other code.
     */
    public static final int requestCode = 0;

    public static void requestPermissions(@NonNull MainActivity activity) {
        // If every permission is already held, the granted callback runs at once and no system
        // prompt appears.
        if (PermissionUtils.hasSelfPermissions(activity, permissions)) {
            activity.onPermissionsGranted();
        } else {
            ActivityCompat.requestPermissions(activity, permissions, requestCode);
        }
    }

    public static void handlePermissionResult(@NonNull MainActivity activity,
                                              int requestCode,
                                              int[] grantResults) {
        if (requestCode == MainPermissions.requestCode) {
            // Counts as granted only when every result in the array is granted.
            if (PermissionUtils.verifyPermissions(grantResults)) {
                activity.onPermissionsGranted();
            } else if (!PermissionUtils.shouldShowRequestPermissionRationale(activity, permissions)) {
                activity.onPermissionsNeverAskAgain();
            } else {
                activity.onPermissionsDenied();
            }
        }
    }
}
