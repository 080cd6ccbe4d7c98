/*
 * Keeps one shared loading dialog in a static field. getLoadingDialog creates it only when the
 * field is null, showMessage fills it with a fresh message view and spinning animation, and
 * dismissLoading cancels it and clears the field so the next show builds a new one.
 */
package app.widget;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zalvetra.graduate.R;

import app.util.LogUtil;

public class LoadingDialog {
    public static Dialog loadingDialog;

    public static void dismissLoading() {
        if (loadingDialog != null) {
            loadingDialog.cancel();
            loadingDialog = null;
        }

    }

    /**
     * Until dismissLoading clears the field, later calls return the existing dialog and ignore
     * their context.
     */
    public static synchronized Dialog getLoadingDialog(Context context) {
        if(loadingDialog == null) {
            loadingDialog = new Dialog(context, R.style.CustomProgressDialog);
        }

        return loadingDialog;
    }

    public static void show(Context context) {
        showDefault(context, true);
    }

    public static void showMessage(Context context, String message, boolean cancelable) {
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_loading, null);
        TextView tv_message = (TextView) view.findViewById(R.id.tv_message);
        ImageView iv_progress = (ImageView) view.findViewById(R.id.iv_progress);
        tv_message.setText(message);
        getLoadingDialog(context);
        LogUtil.e("LoadingDialog",loadingDialog.toString());
        // The flag only governs touches outside the dialog; it does not disable the back key.
        loadingDialog.setCanceledOnTouchOutside(cancelable);
        loadingDialog.setContentView(view, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.FILL_PARENT, LinearLayout.LayoutParams.FILL_PARENT));
        iv_progress.setBackgroundResource(R.drawable.anim_progress);
        AnimationDrawable progressAnim = (AnimationDrawable)iv_progress.getBackground();
        // The start is posted to the image view so it runs after the content view has been set.
        iv_progress.post(new AnimationStarter(progressAnim));
        try {
            loadingDialog.show();
        } catch (Exception ex) {
            loadingDialog = null;
        }
    }

    public static void showDefault(Context context, boolean cancelable) {
        showMessage(context, "加载中...", cancelable);
    }

}
