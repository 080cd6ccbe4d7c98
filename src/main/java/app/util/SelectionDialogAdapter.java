/*
 * Builds one ItemViewHolder per app files folder from getExternalFilesDirs, skipping volumes that
 * are missing or not mounted.
 */
package app.util;

import android.content.Context;
import android.os.Environment;

import com.zalvetra.graduate.TGApplication;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * The storage volumes a download folder can be chosen from: the built-in storage first, then each
 * removable card.
 */
public class SelectionDialogAdapter {

    public static class ItemViewHolder {
        public String path;
    }

    public static List<ItemViewHolder> getStorageItems() {
        List<ItemViewHolder> items = new ArrayList<>();
        Context context = TGApplication.mContext;
        // The platform lists the primary volume first and removable ones after it, which sets the
        // order of the list.
        for (File dir : context.getExternalFilesDirs(null)) {
            if (dir == null || !Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState(dir))) {
                continue;
            }
            String path = dir.getAbsolutePath();
            // Cuts off the app-specific tail: /storage/emulated/0/Android/data/x/files yields
            // /storage/emulated/0. A path without /Android/ is kept whole.
            int appDir = path.indexOf("/Android/");
            ItemViewHolder item = new ItemViewHolder();
            item.path = appDir > 0 ? path.substring(0, appDir) : path;
            items.add(item);
        }
        return items;
    }
}
