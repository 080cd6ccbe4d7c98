// Stand-in for PictureSelector 2.x (com.luck.picture.lib): hands image picking to the system picker and camera.
package com.luck.picture.lib;

import android.app.Activity;
import android.content.ClipData;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;

import com.luck.picture.lib.entity.LocalMedia;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

public final class PictureSelector {
    /** The settings of the last picker started; the result intent carries only the picked URIs. */
    static PictureSelectionModel lastRequest;

    private final Activity mActivity;

    private PictureSelector(Activity activity) {
        mActivity = activity;
    }

    public static PictureSelector create(Activity activity) {
        return new PictureSelector(activity);
    }

    Activity getActivity() {
        return mActivity;
    }

    /** The callers ask for images only (PictureMimeType.ofImage()). */
    public PictureSelectionModel openGallery(int mimeType) {
        return new PictureSelectionModel(this, mimeType);
    }

    /** The preview is the system viewer, which has no theme of ours. */
    public PictureSelector themeStyle(int themeStyleId) {
        return this;
    }

    /** Shows the image at position in the system's image viewer. */
    public void openExternalPreview(int position, List<LocalMedia> medias) {
        String path = medias.get(position).getPath();
        Uri uri = path.startsWith("/") ? Uri.fromFile(new File(path)) : Uri.parse(path);
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setDataAndType(uri, "image/*");
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        mActivity.startActivity(intent);
    }

    /**
     * The images in a picker result: the intent's clip data or data, or the camera's photo. With
     * compress on, each is written as a JPEG to the cache folder.
     */
    public static List<LocalMedia> obtainMultipleResult(Intent data) {
        PictureSelectionModel request = lastRequest;
        lastRequest = null;
        List<Uri> uris = new ArrayList<>();
        ClipData clip = data == null ? null : data.getClipData();
        if (clip != null) {
            for (int i = 0; i < clip.getItemCount(); i++) {
                uris.add(clip.getItemAt(i).getUri());
            }
        } else if (data != null && data.getData() != null) {
            uris.add(data.getData());
        }
        Context context = request == null ? null : request.appContext;
        if (request != null && request.cameraOutput != null) {
            if (uris.isEmpty()) {
                uris.add(request.cameraOutput);
            } else {
                context.getContentResolver().delete(request.cameraOutput, null, null);
            }
        }
        List<LocalMedia> result = new ArrayList<>();
        for (Uri uri : uris) {
            if (request != null && result.size() >= request.maxSelectNum) {
                break;
            }
            String type = context == null ? null : typeOf(context, uri);
            String path = ContentResolver.SCHEME_FILE.equals(uri.getScheme()) ? uri.getPath() : uri.toString();
            LocalMedia media = new LocalMedia(path, type != null ? type : "image/jpeg");
            if (request != null && request.compress) {
                media.setCompressPath(compress(request, uri, result.size()));
            }
            result.add(media);
        }
        return result;
    }

    private static String typeOf(Context context, Uri uri) {
        try {
            return context.getContentResolver().getType(uri);
        } catch (RuntimeException e) {
            return null;
        }
    }

    /** Re-encodes the image as JPEG, or copies it as it is when under the minimum size. */
    private static String compress(PictureSelectionModel request, Uri uri, int index) {
        // This stub compresses by re-encoding once as JPEG at the request's quality.
        // PictureSelector compresses through its bundled Luban library.
        File out = new File(request.appContext.getCacheDir(),
                "picture_" + System.currentTimeMillis() + "_" + index + ".jpg");
        try (InputStream in = request.appContext.getContentResolver().openInputStream(uri);
             OutputStream os = new FileOutputStream(out)) {
            if (in == null) {
                return null;
            }
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            for (int n; (n = in.read(buffer)) != -1; ) {
                bytes.write(buffer, 0, n);
            }
            if (bytes.size() <= request.minimumCompressSize * 1024) {
                bytes.writeTo(os);
                return out.getPath();
            }
            Bitmap bitmap = BitmapFactory.decodeByteArray(bytes.toByteArray(), 0, bytes.size());
            if (bitmap == null || !bitmap.compress(Bitmap.CompressFormat.JPEG, request.quality, os)) {
                return null;
            }
            return out.getPath();
        } catch (IOException e) {
            return null;
        }
    }
}
