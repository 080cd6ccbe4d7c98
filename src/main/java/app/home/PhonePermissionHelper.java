/*
 * Requests the phone-state permission for the study record fragment and routes the outcome. If it
 * is granted, getDeviceId runs. If it is denied with no rationale left to show,
 * onPhonePermissionNeverAsk runs; otherwise onPhonePermissionDenied runs. requestPhoneState starts
 * the flow, and the fragment must pass its permission result to handlePermissionResult.
 */
package app.home;

import androidx.annotation.NonNull;

import com.zalvetra.graduate.fragment.StudyRecordFragment;

import permissions.dispatcher.PermissionUtils;

// Runtime permission flow for reading the device id in StudyRecordFragment.
public final class PhonePermissionHelper {
    public static final String[] PHONE_STATE_PERMISSIONS = new String[]{"android.permission.READ_PHONE_STATE"};
    public static final int REQUEST_PHONE_STATE = 1;

    public PhonePermissionHelper() {
    }

    public static void handlePermissionResult(@NonNull StudyRecordFragment target, int requestCode, int[] grantResults) {
        switch(requestCode) {
            case 1:
                // verifyPermissions counts the request as granted only when every entry in
                // grantResults is granted.
                if (PermissionUtils.verifyPermissions(grantResults)) {
                    target.getDeviceId();
                } else if (!PermissionUtils.shouldShowRequestPermissionRationale(target, PHONE_STATE_PERMISSIONS)) {
                    target.onPhonePermissionNeverAsk();
                } else {
                    target.onPhonePermissionDenied();
                }
            default:
        }
    }

    public static void requestPhoneState(@NonNull StudyRecordFragment target) {
        if (PermissionUtils.hasSelfPermissions(target.requireActivity(), PHONE_STATE_PERMISSIONS)) {
            target.getDeviceId();
        } else {
            // Request code 1 is the value handlePermissionResult switches on; results with any
            // other code are ignored.
            target.requestPermissions(PHONE_STATE_PERMISSIONS, 1);
        }

    }
}
