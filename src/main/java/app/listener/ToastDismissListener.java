/*
 * Dismisses the dialog on any button press; the parent runnable is stored, and the click acts only
 * on the dialog.
 */
package app.listener;

import android.content.DialogInterface;

/**
 * 对话框关闭监听
 */
public class ToastDismissListener implements DialogInterface.OnClickListener {

    public final LiveToastRunnable parent;

    public ToastDismissListener(LiveToastRunnable parent) {
        this.parent = parent;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
