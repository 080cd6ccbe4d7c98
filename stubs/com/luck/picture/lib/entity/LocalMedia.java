// Stand-in for PictureSelector 2.x (com.luck.picture.lib): one picked image.
package com.luck.picture.lib.entity;

import com.luck.picture.lib.config.PictureMimeType;

public class LocalMedia {
    private final String path;
    private final String pictureType;
    private String compressPath;

    /** path is a file path, or the content URI the picker returned. */
    public LocalMedia(String path, String pictureType) {
        this.path = path;
        this.pictureType = pictureType;
    }

    public String getPath() {
        return path;
    }

    public String getPictureType() {
        return pictureType;
    }

    public int getMimeType() {
        return PictureMimeType.isPictureType(pictureType);
    }

    public void setCompressPath(String compressPath) {
        this.compressPath = compressPath;
    }

    public String getCompressPath() {
        return compressPath;
    }

    public boolean isCompressed() {
        return compressPath != null;
    }

    /** The system picker has no cropper, so no image is cut. */
    public boolean isCut() {
        return false;
    }

    public String getCutPath() {
        return null;
    }
}
