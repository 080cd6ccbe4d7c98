/*
 * On dialog confirmation, clears the file cache, shows a completion toast, refreshes the displayed
 * cache size and dismisses the dialog.
 */
package app.listener;

import android.content.DialogInterface;
import android.widget.Toast;

import com.zalvetra.graduate.activity.SettingActivity;

import app.util.FileCacheUtil;

public class SettingClearCacheDialogListener implements DialogInterface.OnClickListener {
    
    public final SettingActivity activity;
    
    public SettingClearCacheDialogListener(SettingActivity activity) {
        this.activity = activity;
    }
    
    @Override
    public void onClick(DialogInterface dialog, int which) {
        FileCacheUtil.cleanCache(activity.mContext);
        Toast.makeText(activity.mContext, "缓存清除完成", Toast.LENGTH_SHORT).show();
        // Refreshed after cleaning, so the shown size is measured from the emptied cache.
        SettingActivity.refreshCacheSize(activity);
        dialog.dismiss();
    }
}
