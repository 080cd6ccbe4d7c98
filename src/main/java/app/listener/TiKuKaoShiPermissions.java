/*
 * Requests the phone state permission before the exam screen loads the device id.
 * requestPhoneStatePermission loads it at once if the permission is held, or asks the system with
 * request code 4. The activity must pass the system's answer to
 * onRequestPhoneStatePermissionResult, which sends it to the grant, never-ask-again or denied
 * handler.
 */
package app.listener;

import android.Manifest;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;

import com.zalvetra.graduate.activity.TiKuKaoShiActivity;

import permissions.dispatcher.PermissionUtils;

/**
 * 题库考试-读取手机状态权限请求
 */
public final class TiKuKaoShiPermissions {

    /**
     * Request code that the result callback matches; results with any other code are ignored.
     */
    public static final int REQUEST_READ_PHONE_STATE = 4;

    /**
     * A one-entry array used for the check, the request and the rationale test alike.
     */
    public static final String[] PHONE_STATE_PERMISSIONS = new String[]{
            Manifest.permission.READ_PHONE_STATE};

    public static void onRequestPhoneStatePermissionResult(@NonNull TiKuKaoShiActivity target,
                                                           int requestCode, int[] grantResults) {
        // Granted loads the device id. A denial without rationale calls
        // onPhoneStateNeverAskAgain, and a denial with rationale calls the denied handler.
        switch (requestCode) {
            case REQUEST_READ_PHONE_STATE:
                // verifyPermissions counts the request as granted only when every entry is
                // granted, and an empty result array, which Android returns for a cancelled
                // request, counts as not granted.
                if (PermissionUtils.verifyPermissions(grantResults)) {
                    target.loadDeviceId();
                } else if (!PermissionUtils.shouldShowRequestPermissionRationale(target, PHONE_STATE_PERMISSIONS)) {
                    target.onPhoneStateNeverAskAgain();
                } else {
                    target.onPhoneStatePermissionDenied();
                }
                break;
            default:
                break;
        }
    }

    public static void requestPhoneStatePermission(@NonNull TiKuKaoShiActivity target) {
        // With the permission already held, no prompt is shown and the device id loads
        // immediately.
        if (PermissionUtils.hasSelfPermissions(target, PHONE_STATE_PERMISSIONS)) {
            target.loadDeviceId();
        } else {
            ActivityCompat.requestPermissions(target, PHONE_STATE_PERMISSIONS, REQUEST_READ_PHONE_STATE);
        }
    }
}
