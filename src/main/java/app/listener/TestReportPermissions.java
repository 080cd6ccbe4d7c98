/*
 * Runtime permission flow for reading phone state on the test report screen.
 * requestPhonePermission reads the device id at once if permission is already held, otherwise asks
 * the system with request code 3. onPhonePermissionResult then routes the answer to readDeviceId,
 * the never-ask-again handler or the denied handler.
 */
package app.listener;

import com.zalvetra.graduate.activity.TestReportActivity;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import permissions.dispatcher.PermissionUtils;

// 测试报告界面动态权限管理类
// 需要动态获取读取电话状态权限，以获得设备唯一标识
public final class TestReportPermissions {
    public static final int REQUEST_PHONE_STATE = 3;
    public static final String[] PHONE_STATE_PERMISSIONS = new String[]{"android.permission.READ_PHONE_STATE"};

    public static void onPhonePermissionResult(@NonNull TestReportActivity activity, int requestCode, int[] grantResults) {
        // Results carrying any other request code fall through and are ignored.
        switch (requestCode) {
            case REQUEST_PHONE_STATE:
                if (PermissionUtils.verifyPermissions(grantResults)) {
                    activity.readDeviceId();
                } else if (!PermissionUtils.shouldShowRequestPermissionRationale(activity, PHONE_STATE_PERMISSIONS)) {
                    activity.onReadPhoneStateNeverAskAgain();
                } else {
                    activity.onReadPhoneStateDenied();
                }
                break;
        }
    }

    public static void requestPhonePermission(@NonNull TestReportActivity activity) {
        if (PermissionUtils.hasSelfPermissions(activity, PHONE_STATE_PERMISSIONS)) {
            // 权限已经授予
            activity.readDeviceId();
        } else {
            ActivityCompat.requestPermissions(activity, PHONE_STATE_PERMISSIONS, REQUEST_PHONE_STATE);
        }
    }
}
