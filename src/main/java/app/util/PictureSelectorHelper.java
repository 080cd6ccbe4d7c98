package app.util;

import android.app.Activity;

import com.zalvetra.graduate.R;

import java.io.File;

/**
 * Opens the image picker in two preset configurations sharing one theme.
 */
public class PictureSelectorHelper {


    public static final int themeId = R.style.picture_white_style;

    /**
     * Clears a directory tree; failures to delete are swallowed, so the result is best effort and
     * nothing reports what remained.
     */
    public static void deleteRecursively(File filePath) {
        File[] render_img_list = filePath.listFiles();
        // listFiles returns null for a plain file or an unreadable directory, which makes the call
        // a no-op.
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

    /**
     * Crop variant: it turns on several flags the plain picker leaves off and adds the 300 by 300
     * and 1 to 1 size settings.
     */
    public static void openPictureSelectorCrop(Activity mActivity) {

        com.luck.picture.lib.PictureSelector.B(mActivity)
                .rh(com.luck.picture.lib.config.PictureMimeType.KD())
                .nh(themeId)
                .ih(1)
                .jh(1)
                .mh(1)
                .Lc(false)
                .Fc(true)
                .Bc(true)
                .Ac(true)
                .cc(".JPEG")
                .yc(160, 160)
                .zc(1, 1)
                .Hc(false)
                .Dc(true)
                .zc(true)
                .Pc(false)
                .Qc(false)
                .Jc(true)
                .xc(300, 300)
                .fh(90)
                .Kc(false)
                .kh(50)
                .Nc(true)
                .Oc(true)
                .gh(188);
    }

    /**
     * Plain variant with the same theme and request value 188; it differs in the boolean flags and
     * in 400 against 50 for kh.
     */
    public static void openPictureSelector(Activity mActivity) {

        com.luck.picture.lib.PictureSelector.B(mActivity)
                .rh(com.luck.picture.lib.config.PictureMimeType.KD())
                .nh(themeId)
                .ih(1)
                .jh(1)
                .mh(1)
                .Lc(false)
                .Fc(true)
                .Bc(false)
                .Ac(true)
                .cc(".JPEG")
                .yc(160, 160)
                .Hc(false)
                .Dc(false)
                .zc(false)
                .Pc(false)
                .Qc(false)
                .Jc(true)
                .fh(90)
                .Kc(false)
                .kh(400)
                .Nc(false)
                .Oc(false)
                .gh(188);
    }
}
