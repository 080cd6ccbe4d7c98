/*
 * Stands in front of TestExplainActivity.getDeviceId_2: the check method calls it at once or asks
 * the system for READ_PHONE_STATE with request code 5. The activity must pass its permission
 * result to onRequestPermissionsResult, where a grant leads to the same call and other request
 * codes are ignored.
 */
package app.exam.core.activity;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;

import com.zalvetra.graduate.activity.TestExplainActivity;

import permissions.dispatcher.PermissionUtils;

/**
 * 答案解析界面-读取手机状态权限请求，以获得设备唯一标识
 */
public final class TestExplainActivityPermissionsDispatcher {

    public static final int REQUEST_GETDEVICEID_2 = 5;

    public static final String[] PERMISSION_GETDEVICEID_2 = new String[]{"android.permission.READ_PHONE_STATE"};

    /**
     * Reads the device id at once when the permission is held, otherwise asks for it.
     */
    public static void getDeviceId_2WithPermissionCheck(@NonNull TestExplainActivity target) {
        if (PermissionUtils.hasSelfPermissions(target, PERMISSION_GETDEVICEID_2)) {
            target.getDeviceId_2();
        } else {
            ActivityCompat.requestPermissions(target, PERMISSION_GETDEVICEID_2, REQUEST_GETDEVICEID_2);
        }
    }

    public static void onRequestPermissionsResult(@NonNull TestExplainActivity target, int requestCode, int[] grantResults) {
        if (requestCode == REQUEST_GETDEVICEID_2) {
            if (PermissionUtils.verifyPermissions(grantResults)) {
                target.getDeviceId_2();
            } else if (!PermissionUtils.shouldShowRequestPermissionRationale(target, PERMISSION_GETDEVICEID_2)) {
                target.onPhonePermissionNeverAskAgain();
            } else {
                target.onPhonePermissionDenied();
            }
        }
    }
}
