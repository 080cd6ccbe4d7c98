/*
 * Same toast and thread helpers on a RelativeLayout: constructors store the context and call
 * initViews, and showToast shows the message at once on the main thread or posts a
 * RelativeToastRunnable that returns through deliverToast.
 */
package app.ui.popup;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.RelativeLayout;
import android.widget.Toast;

public abstract class ToastRelativeLayout extends RelativeLayout {
    public abstract void initViews();

    public Context mContext;

    public ToastRelativeLayout(Context context) {
        super(context);
        this.mContext = context;
        initViews();
    }

    public ToastRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.mContext = context;
        initViews();
    }

    public ToastRelativeLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.mContext = context;
        initViews();
    }

    /**
     * 直接显示消息。
     */
    private void showToastDirect(String message) {
        // Null or empty messages show nothing.
        if(TextUtils.isEmpty(message))
            return;
        Toast.makeText(mContext, message, Toast.LENGTH_SHORT).show();
    }

    /**
     * Static bridge so RelativeToastRunnable can call the private showToastDirect.
     */
    public static void deliverToast(ToastRelativeLayout layout, String message) {
        layout.showToastDirect(message);
    }

    /**
     * 显示消息。
     */
    public void showToast(String message) {
        if(!isOnMainThread())
            new Handler(Looper.getMainLooper()).post(new RelativeToastRunnable(this, message));
        else
            showToastDirect(message);
    }

    /**
     * 是否处于主线程环境。
     */
    public boolean isOnMainThread() {
        return Looper.myLooper() == Looper.getMainLooper();
    }


    public void runOnUiThread(Runnable runnable) {
        // Off the main thread the runnable is queued and runs later; on it, it runs before this
        // method returns.
        if(!isOnMainThread())
            new Handler(Looper.getMainLooper()).post(runnable);
        else
            runnable.run();
    }
}
