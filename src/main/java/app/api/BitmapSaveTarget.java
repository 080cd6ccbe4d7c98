/*
 * Glide target that runs once a downloaded bitmap is ready: it writes the bitmap to the task's
 * path and file name, asks the media scanner to index the new file, and shows a toast naming the
 * save folder.
 */
package app.api;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.util.BitmapFileUtil;
import app.util.ToastUtils;

import java.io.File;

public class BitmapSaveTarget extends com.bumptech.glide.request.target.SimpleTarget<Bitmap> {
    public final ImageDownloadTask task;

    public BitmapSaveTarget(ImageDownloadTask imageDownloadTask) {
        this.task = imageDownloadTask;
    }

    @Override
    public void onResourceReady(@NonNull Bitmap bitmap, @Nullable com.bumptech.glide.request.transition.Transition<? super Bitmap> transition) {
        BitmapFileUtil.saveBitmap(bitmap, task.path, task.fileName);
        Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
        // The scan URI is rebuilt from the same path and fileName passed to saveBitmap, so it
        // points at the file just written.
        Uri uri = Uri.fromFile(new File(task.path + "/" + task.fileName));
        intent.setData(uri);
        // The broadcast is sent from the Activity held by the task's JsBridge.
        JsBridge.getActivity(task.jsBridge).sendBroadcast(intent);
        ToastUtils.show("图片已保存至" + task.path);
    }
}
