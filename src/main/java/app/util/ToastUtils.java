/*
 * Shows short toasts on the application context and skips null or empty messages; showToast passes
 * straight to show.
 */
package app.util;

import android.text.TextUtils;
import android.widget.Toast;

import com.zalvetra.graduate.TGApplication;

/**
 * Short toasts from anywhere, on the application context.
 */
public class ToastUtils {

    public static void show(String msg) {
        if (!TextUtils.isEmpty(msg)) {
            // Toast.makeText needs a thread with a Looper, usually the main thread.
            Toast.makeText(TGApplication.mContext, msg, Toast.LENGTH_SHORT).show();
        }
    }

    public static void showToast(String msg) {
        show(msg);
    }
}
