/*
 * Base layout with toast and device-state helpers: each constructor stores the context, then calls
 * the subclass's initViews. showToast shows the message directly on the main thread, otherwise
 * posts a ToastRunnable that returns through deliverToast. runOnUiThread applies the same thread
 * test to any Runnable.
 */
package app.ui.popup;

import android.content.Context;
import android.content.res.Configuration;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.Toast;

import common.annotation.NullableArg;

public abstract class ToastLinearLayout extends LinearLayout{
    public abstract void initViews();

    public Context mContext;

    /**
     * initViews runs inside the constructor, after mContext is set but before subclass field
     * initializers.
     */
    public ToastLinearLayout(Context context) {
        super(context);
        this.mContext = context;
        initViews();
    }

    public ToastLinearLayout(Context context, @NullableArg AttributeSet attrs) {
        super(context, attrs);
        this.mContext = context;
        initViews();
    }

    public ToastLinearLayout(Context context, @NullableArg AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.mContext = context;
        initViews();
    }

    /**
     * 直接显示消息。
     */
    private void showToastDirect(String message) {
        // Null or empty messages are dropped silently.
        if(TextUtils.isEmpty(message))
            return;
        Toast.makeText(mContext, message, Toast.LENGTH_SHORT).show();
    }

    /**
     * Static bridge so ToastRunnable can reach the private showToastDirect.
     */
    public static void deliverToast(ToastLinearLayout layout, String message) {
        layout.showToastDirect(message);
    }

    /**
     * 显示消息。
     */
    public void showToast(String message) {
        if(!isOnMainThread())
            new Handler(Looper.getMainLooper()).post(new ToastRunnable(this, message));
        else
            showToastDirect(message);
    }

    /**
     * 是否处于主线程环境。
     */
    public boolean isOnMainThread() {
        // A thread without a looper gets null here, so it counts as off the main thread.
        return Looper.myLooper() == Looper.getMainLooper();
    }

    /**
     * 是否有可用网络。
     */
    public boolean isNetworkAvailable() {
        ConnectivityManager connectivityManager
                = (ConnectivityManager) mContext.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = connectivityManager.getActiveNetworkInfo();
        // No active network gives null, which counts as unavailable.
        return (info != null && info.isAvailable());
    }

    /**
     * 是否竖直方向。
     */
    public boolean isPortrait() {
        // Any orientation other than landscape, including undefined, counts as portrait.
        boolean isPortrait = mContext.getResources().getConfiguration().orientation != Configuration.ORIENTATION_LANDSCAPE;
        return isPortrait;
    }

    public void runOnUiThread(Runnable runnable) {
        if(!isOnMainThread())
            new Handler(Looper.getMainLooper()).post(runnable);
        else
            runnable.run();
    }
}
