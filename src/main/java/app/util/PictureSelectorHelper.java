/*
 * Opens the PictureSelector image gallery for picking one image, either with a square crop or
 * without cropping, and offers a helper that deletes a folder's contents. Both pickers use the
 * themeId style, allow the camera, compress the result as JPEG and report back through forResult
 * with the value 188, so the calling activity handles the picked image under that value.
 */
package app.util;

import android.app.Activity;

import com.zalvetra.graduate.R;

import java.io.File;

public class PictureSelectorHelper {


    public static final int themeId = R.style.picture_white_style;

    /**
     * Removes everything inside filePath but not filePath itself, and swallows any delete failure.
     * For a plain file listFiles returns null, so the recursive call on it does nothing before the
     * file is deleted.
     */
    public static void deleteRecursively(File filePath) {
        File[] render_img_list = filePath.listFiles();
        if (render_img_list != null) {
            for (File file : render_img_list) {
                if (file.isDirectory()) {
                    deleteRecursively(file);
                    try {
                        file.delete();
                    } catch (Exception e) {
                    }
                } else if (file.exists()) {
                    deleteRecursively(file);
                    try {
                        file.delete();
                    } catch (Exception e) {
                    }
                }
            }
        }
    }

    public static void openPictureSelectorCrop(Activity mActivity) {

        // Cropping setup: a max and min count of 1 allow exactly one image, the crop starts at a
        // 1:1 ratio with free-style cropping on, a circular dimmed overlay and no frame or grid,
        // and the cropped output is sized by cropWH(300, 300) at quality 90 before compression.
        com.luck.picture.lib.PictureSelector.create(mActivity)
                .openGallery(com.luck.picture.lib.config.PictureMimeType.ofImage())
                .theme(themeId)
                .maxSelectNum(1)
                .minSelectNum(1)
                .selectionMode(1)
                .previewImage(false)
                .isCamera(true)
                .enableCrop(true)
                .compress(true)
                .imageFormat(".JPEG")
                .glideOverride(160, 160)
                .withAspectRatio(1, 1)
                .isGif(false)
                .freeStyleCropEnabled(true)
                .circleDimmedLayer(true)
                .showCropFrame(false)
                .showCropGrid(false)
                .openClickSound(true)
                .cropWH(300, 300)
                .cropCompressQuality(90)
                .previewEggs(false)
                .minimumCompressSize(50)
                .rotateEnabled(true)
                .scaleEnabled(true)
                .forResult(188);
    }

    /**
     * Plain variant with the same theme and request value 188; it differs in the boolean flags and
     * in 400 against 50 for minimumCompressSize.
     */
    public static void openPictureSelector(Activity mActivity) {

        com.luck.picture.lib.PictureSelector.create(mActivity)
                .openGallery(com.luck.picture.lib.config.PictureMimeType.ofImage())
                .theme(themeId)
                .maxSelectNum(1)
                .minSelectNum(1)
                .selectionMode(1)
                .previewImage(false)
                .isCamera(true)
                .enableCrop(false)
                .compress(true)
                .imageFormat(".JPEG")
                .glideOverride(160, 160)
                .isGif(false)
                .freeStyleCropEnabled(false)
                .circleDimmedLayer(false)
                .showCropFrame(false)
                .showCropGrid(false)
                .openClickSound(true)
                .cropCompressQuality(90)
                .previewEggs(false)
                .minimumCompressSize(400)
                .rotateEnabled(false)
                .scaleEnabled(false)
                .forResult(188);
    }
}
