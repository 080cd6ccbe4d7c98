/*
 * Handles a button of the exit dialog on the free class detail page by dismissing the dialog and
 * then finishing the activity.
 */
package app.listener;

import android.content.DialogInterface;

import com.zalvetra.graduate.activity.FreeClassDetailActivity;

/**
 * 公开课详情-关闭页面对话框按钮监听
 */
public class FreeClassExitDialogListener implements DialogInterface.OnClickListener {

    public final FreeClassDetailActivity activity;

    public FreeClassExitDialogListener(FreeClassDetailActivity activity) {
        this.activity = activity;
    }

    /**
     * The which argument is not checked, so every button wired to this listener closes the page.
     */
    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        activity.finish();
    }
}
