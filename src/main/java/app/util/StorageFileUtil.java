/*
 * Works out app storage paths and deletes files. Paths are built from a root on external storage
 * when it is mounted and under the app's files folder otherwise, with a folder named after
 * CIVIL_PACKAGE_NAME and then Cache and Image below it; createImageFile uses that chain for
 * timestamped JPEG names. The delete helpers differ in reach: deleteFile removes a whole tree,
 * while clearFilesInDir removes only the plain files directly inside a folder.
 */
package app.util;

import android.content.Context;
import android.os.Environment;
import android.text.TextUtils;

import java.io.File;
import java.io.FilenameFilter;
import java.text.SimpleDateFormat;
import java.util.Date;

public class StorageFileUtil {

    public static final String CIVIL_PACKAGE_NAME = "com.zalvetra.civil";

    public static final String CACHE_DIR_NAME = "Cache";

    public static final String IMAGE_DIR_NAME = "Image";

    public static final String APP_ROOT_PATH_SUFFIX = File.separator + CIVIL_PACKAGE_NAME + File.separator;

    public static final String CACHE_PATH_SUFFIX = File.separator + "Cache" + File.separator;

    public static final String IMAGE_PATH_SUFFIX = File.separator +"Image"+ File.separator;

    public static final String EXTENSION_SEPARATOR = ".";

    public static String getImagePath(Context context) {

        // Concatenating suffixes doubles the separator, e.g. root ".../com.zalvetra.civil/" +
        // "/Cache/" + "/Image/".
        return getCachePath(context) + IMAGE_PATH_SUFFIX;
    }

    public static File createImageFile(Context context) {
        File dir = new File(getImagePath(context));
        if(!dir.exists()){
            dir.mkdirs();
        }
        // Names have one-second resolution (IMG_ plus yyyyMMdd_HHmmss plus .jpg), so two calls in
        // the same second return the same path; only the folder is created, not the file.
        String imageFileName = "IMG_"+ new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date());
        File image = new File(dir.getAbsolutePath() + File.separator + imageFileName + ".jpg");
        return image;
    }

    /**
     * Same check as isExternalStorageMounted.
     */
    public static boolean hasSdcard() {
        String status = Environment.getExternalStorageState();
        if (Environment.MEDIA_MOUNTED.equals(status)) {
            return true;
        } else {
            return false;
        }
    }

    public static String getRootPath(Context context) {
        if (isExternalStorageMounted()) {
            return getSdcardAppRootPath();
        } else {
            return getInternalRootPath(context);
        }
    }

    public static String getInternalRootPath(Context context) {
        return context.getFilesDir().getAbsolutePath() + APP_ROOT_PATH_SUFFIX;
    }

    public static String getSdcardAppRootPath() {
        return Environment.getExternalStorageDirectory().getAbsolutePath() + APP_ROOT_PATH_SUFFIX;
    }

    public static boolean isExternalStorageMounted() {
        return Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState());
    }

    public static String getCachePath(Context context) {
        return getRootPath(context) + CACHE_PATH_SUFFIX;
    }

    public static boolean deleteFile(File file) {
        if (file == null) {
            throw new NullPointerException("file is null");
        }

        if (!file.exists()) {
            return true;
        }

        if (file.isFile()) {
            return file.delete();
        }

        if (!file.isDirectory()) {
            return false;
        }

        File[] files = file.listFiles();
        // When a directory cannot be listed, this reports true without deleting the directory
        // itself.
        if (files == null) {
            return true;
        }

        for (File subFile : files) {
            if (subFile.isFile()) {
                subFile.delete();
            } else if (subFile.isDirectory()) {
                // Subfolders go through the String overload, which wraps the path back into a
                // File; failures on children are ignored, but the final delete of a parent that is
                // still non-empty then returns false.
                deleteFile(subFile.getAbsolutePath());
            }
        }
        return file.delete();
    }

    public static boolean deleteFile(String filePath) {
        if (TextUtils.isEmpty(filePath)) {
            return true;
        }
        return deleteFile(new File(filePath));
    }

    public static String getFileNameWithoutExtension(String fileName) {
        if (TextUtils.isEmpty(fileName)) {
            return fileName;
        }

        // Worked examples: "photo.jpg" gives "photo"; "dir/file" gives "file"; "a.b/c" has its dot
        // before the last separator, so it gives "c".
        int extenPosi = fileName.lastIndexOf(EXTENSION_SEPARATOR);
        int filePosi = fileName.lastIndexOf(File.separator);
        if (filePosi == -1) {
            return (extenPosi == -1 ? fileName : fileName.substring(0, extenPosi));
        }
        if (extenPosi == -1) {
            return fileName.substring(filePosi + 1);
        }
        return (filePosi < extenPosi ? fileName.substring(filePosi + 1, extenPosi) : fileName.substring(filePosi + 1));
    }

    public static void clearFilesInDir(String path, FilenameFilter filter) {
        if (TextUtils.isEmpty(path)) {
            return;
        }

        File dirFile = new File(path);
        if (!dirFile.exists()) {
            return;
        }

        // A path naming a plain file is deleted here, and the method then returns at the directory
        // check below.
        if (dirFile.isFile()) {
            dirFile.delete();
        }

        if (!dirFile.isDirectory()) {
            return;
        }

        File[] files = null;
        if (filter != null) {
            files = dirFile.listFiles(filter);
        } else {
            files = dirFile.listFiles();
        }

        if (files == null) {
            return;
        }

        // Only plain files are removed; subfolders stay, even ones that pass the filter.
        for (File file : files) {
            if (file.isFile()) {
                file.delete();
            }
        }
    }

}
