// Stand-in for PictureSelector 2.x (com.luck.picture.lib): the picker settings; forResult opens the system picker.
package com.luck.picture.lib;

import android.app.Activity;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;

public class PictureSelectionModel {
    public static final int MULTIPLE = 2;

    private final PictureSelector selector;
    final Context appContext;
    int maxSelectNum = 9;
    int selectionMode = MULTIPLE;
    boolean camera;
    boolean compress;
    int quality = 90;
    int minimumCompressSize = 100;
    Uri cameraOutput;

    PictureSelectionModel(PictureSelector selector, int mimeType) {
        this.selector = selector;
        this.appContext = selector.getActivity().getApplicationContext();
    }

    public PictureSelectionModel maxSelectNum(int maxSelectNum) {
        this.maxSelectNum = maxSelectNum;
        return this;
    }

    public PictureSelectionModel selectionMode(int selectionMode) {
        this.selectionMode = selectionMode;
        return this;
    }

    /** Offers the camera next to the gallery. */
    public PictureSelectionModel isCamera(boolean camera) {
        this.camera = camera;
        return this;
    }

    /** Writes each picked image as a JPEG file in the cache folder: its compress path. */
    public PictureSelectionModel compress(boolean compress) {
        this.compress = compress;
        return this;
    }

    /** The JPEG quality of the compressed images. */
    public PictureSelectionModel cropCompressQuality(int quality) {
        this.quality = quality;
        return this;
    }

    /** Images up to this many KB are copied without re-encoding. */
    public PictureSelectionModel minimumCompressSize(int sizeKb) {
        this.minimumCompressSize = sizeKb;
        return this;
    }

    // Settings of the library's own gallery, preview and crop screens: the system picker has none of them.

    public PictureSelectionModel theme(int themeStyleId) {
        return this;
    }

    public PictureSelectionModel minSelectNum(int minSelectNum) {
        return this;
    }

    public PictureSelectionModel imageSpanCount(int imageSpanCount) {
        return this;
    }

    public PictureSelectionModel previewImage(boolean enable) {
        return this;
    }

    public PictureSelectionModel previewEggs(boolean enable) {
        return this;
    }

    public PictureSelectionModel isGif(boolean enable) {
        return this;
    }

    public PictureSelectionModel openClickSound(boolean enable) {
        return this;
    }

    public PictureSelectionModel imageFormat(String suffix) {
        return this;
    }

    public PictureSelectionModel glideOverride(int width, int height) {
        return this;
    }

    public PictureSelectionModel enableCrop(boolean enable) {
        return this;
    }

    public PictureSelectionModel cropWH(int width, int height) {
        return this;
    }

    public PictureSelectionModel withAspectRatio(int x, int y) {
        return this;
    }

    public PictureSelectionModel freeStyleCropEnabled(boolean enable) {
        return this;
    }

    public PictureSelectionModel circleDimmedLayer(boolean enable) {
        return this;
    }

    public PictureSelectionModel showCropFrame(boolean enable) {
        return this;
    }

    public PictureSelectionModel showCropGrid(boolean enable) {
        return this;
    }

    public PictureSelectionModel rotateEnabled(boolean enable) {
        return this;
    }

    public PictureSelectionModel scaleEnabled(boolean enable) {
        return this;
    }

    /** Opens the system image picker (and camera, if asked for); the result comes to the activity. */
    public void forResult(int requestCode) {
        // PictureSelector 2.x opens its own gallery activity at this point; this stub hands the
        // choice to the system content picker instead.
        Intent pick = new Intent(Intent.ACTION_GET_CONTENT);
        pick.setType("image/*");
        pick.addCategory(Intent.CATEGORY_OPENABLE);
        // The library's gallery stops the user at maxSelectNum, but the system picker takes only
        // this yes-or-no multiple flag, so more images than maxSelectNum can come back.
        pick.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, selectionMode == MULTIPLE && maxSelectNum > 1);
        Intent intent = pick;
        if (camera) {
            try {
                cameraOutput = appContext.getContentResolver()
                        .insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, new ContentValues());
            } catch (RuntimeException e) {
                cameraOutput = null;
            }
            if (cameraOutput != null) {
                Intent capture = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                capture.putExtra(MediaStore.EXTRA_OUTPUT, cameraOutput);
                capture.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
                intent = Intent.createChooser(pick, null);
                intent.putExtra(Intent.EXTRA_INITIAL_INTENTS, new Intent[]{capture});
            }
        }
        PictureSelector.lastRequest = this;
        Activity activity = selector.getActivity();
        // The library's activity returns its selection as a media list in the result Intent, while
        // the system picker returns content URIs instead.
        activity.startActivityForResult(intent, requestCode);
    }
}
