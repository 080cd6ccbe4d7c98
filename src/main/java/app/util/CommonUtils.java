/*
 * Static helpers for an Android app: network state checks, phone-number validation, storage
 * location and size queries, download-folder creation, PDF opening, soft keyboard control and
 * small string and file utilities. Storage paths flow through getDownloadPath, which picks the
 * primary external download folder or, when AppPrefs.isExternalStorage() is true and a removable
 * card path is known, the card's download folder; getVideoCacheDir and getOrCreateFile build on
 * it. The card path is found by parsing mount output and cached in the static sSDCardPath, which
 * every SD-card helper reads through getSDCardPath. Path-returning helpers create missing folders
 * as a side effect.
 */
package app.util;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.Parcelable;
import android.os.StatFs;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import com.zalvetra.graduate.R;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Pattern;

public class CommonUtils {

    public final static String TAG = "CommonUtils";
    /**
     * cache Sd card path so we don't recompute it again and again
     */
    public static String sSDCardPath = "";

    /**
     * 是否有网络连接
     *
     * @param ctx
     */
    public static boolean isNetworkConnected(Context ctx) {
        if (ctx == null) {
            return false;
        }
        // Either Wi-Fi or mobile counts, but a network's state must be exactly CONNECTED, so
        // CONNECTING or SUSPENDED yield false; a network type the device lacks gives null info and
        // is skipped.
        ConnectivityManager connectivityManager = (ConnectivityManager)
                ctx.getSystemService(Context.CONNECTIVITY_SERVICE);
        boolean isWIFI = false;
        boolean isMobile = false;
        if (connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_WIFI) != null) {
            NetworkInfo.State wifiState = connectivityManager.getNetworkInfo(
                    ConnectivityManager.TYPE_WIFI).getState();
            isWIFI = (null != wifiState && NetworkInfo.State.CONNECTED == wifiState);
        }
        NetworkInfo mobileNetInfo = connectivityManager.getNetworkInfo(ConnectivityManager
                .TYPE_MOBILE);
        if (mobileNetInfo != null) {
            NetworkInfo.State mobileState = mobileNetInfo.getState();
            isMobile = (null != mobileState && NetworkInfo.State.CONNECTED == mobileState);
        }
        return isMobile || isWIFI;
    }

    /**
     * 验证手机号是否合法
     */
    public static boolean isPhoneNumber(String number) {
        if (TextUtils.isEmpty(number)) {
            return false;
        }
        // Eleven digits: a leading 1, a second digit from 3 to 8, then nine more digits.
        // Pattern.matches needs the whole string to match, so a country prefix, spaces or a second
        // digit of 2 or 9 all fail.
        String pattern = "[1][345678]\\d{9}";
        boolean b = Pattern.matches(pattern, number);
        return b;
    }


    /**
     * 是否是WiFi网络
     */
    public static boolean isWifiConnected(Context ctx) {
        if (ctx == null) {
            return false;
        }
        ConnectivityManager manager = (ConnectivityManager) ctx.getSystemService(Context
                .CONNECTIVITY_SERVICE);
        NetworkInfo wifiInfo = manager.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
        return wifiInfo != null && wifiInfo.isConnected();
    }


    /**
     * 是否是移动网络
     */
    public static boolean isMobileConnected(Context ctx) {
        if (ctx == null) {
            return false;
        }
        ConnectivityManager manager = (ConnectivityManager) ctx.getSystemService(Context
                .CONNECTIVITY_SERVICE);
        NetworkInfo mobileInfo = manager.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
        return mobileInfo != null && mobileInfo.isConnected();
    }

    /**
     * 检查外部存储器是否可用
     *
     * @return true if external storage can be used
     */
    public static boolean isExternalStorageMounted() {
        String status = Environment.getExternalStorageState();
        // Only MEDIA_MOUNTED counts; a read-only mount returns false.
        return status.equals(Environment.MEDIA_MOUNTED);
    }

    /**
     * 获得外部存储器路径
     *
     * @return String
     */
    public static String getExternalStoragePath() {
        if (isExternalStorageMounted()) {
            return Environment.getExternalStorageDirectory().getAbsolutePath();
        } else {
            LogUtil.w(TAG, "external storage is not writeable!");
        }

        // Null signals unavailable storage; getExternalDownloadPath checks for it before building
        // a path.
        return null;
    }

    /**
     * 检查制定路径是否可用,如果不存在,需要创建,则创建,直到创建成功或遇到异常
     *
     * @param path
     * @return boolean
     */
    public static boolean makeDirs(String path) {
        if (path == null || path.isEmpty()) {
            return false;
        }
        // Checked before touching the path, so no folders are created while external storage is
        // unmounted.
        if (!CommonUtils.isExternalStorageMounted()) {
            // 如果外部存储不可用,直接返回false
            return false;
        }
        File f = new File(path);
        if (!f.exists()) {
            // Walks the path one component at a time. Example: '/a/b' splits into '', 'a', 'b';
            // the empty part adds '/', then '/a/' and '/a/b/' are each made, first deleting any
            // plain file that holds a component's name.
            String[] subPaths = path.split(File.separator);
            String tmpPath = "";
            for (String p : subPaths) {
                if (TextUtils.isEmpty(p)) {
                    tmpPath += File.separator;
                } else {
                    tmpPath += p + File.separator;
                    File tf = new File(tmpPath);
                    if (tf.exists()) {
                        if (!tf.isDirectory()) {
                            tf.delete();
                        }
                    }
                    // The mkdirs result is ignored and true is still returned, so true only means
                    // the input was non-empty and storage was mounted.
                    tf.mkdirs();
                }
            }
        } else if (!f.isDirectory()) {
            f.delete();
            f.mkdirs();
        }
        return true;
    }


    /**
     * 获取外部存储器大小
     *
     * @return MB
     */
    public static long getExternalTotalMb() {
        File path = Environment.getExternalStorageDirectory();
        StatFs stat = new StatFs(path.getPath());
        long blockSize = stat.getBlockSize();
        long totalBlocks = stat.getBlockCount();
        // Total bytes become MB by integer division, truncating; e.g. 262144 blocks of 4096 bytes
        // is 1073741824 bytes, giving 1024.
        return totalBlocks * blockSize / 1024 / 1024;
    }


    /**
     * 获取外部存储剩余空间
     *
     * @return MB
     */
    public static long getExternalAvailableMb() {
        File path = Environment.getExternalStorageDirectory();
        StatFs stat = new StatFs(path.getPath());
        long blockSize = stat.getBlockSize();
        long availableBlocks = stat.getAvailableBlocks();
        // Counts blocks available to the app, which can be fewer than free blocks; the same
        // truncating MB conversion applies.
        return availableBlocks * blockSize / 1024 / 1024;
    }

    public static long getSDCardTotalMb() {
        // Returns 0 when no removable card path is known, so StatFs is never built on an empty
        // path.
        if (TextUtils.isEmpty(CommonUtils.getSDCardPath())) {
            return 0;
        }
        File path = new File(CommonUtils.getSDCardPath());
        StatFs stat = new StatFs(path.getPath());
        long blockSize = stat.getBlockSize();
        long totalBlocks = stat.getBlockCount();
        return totalBlocks * blockSize / 1024 / 1024;
    }

    public static long getSDCardAvailableMb() {
        if (TextUtils.isEmpty(CommonUtils.getSDCardPath())) {
            return 0;
        }
        Environment.getExternalStorageDirectory().getPath();
        File path = new File(CommonUtils.getSDCardPath());
        StatFs stat = new StatFs(path.getPath());
        long blockSize = stat.getBlockSize();
        long availableBlocks = stat.getAvailableBlocks();
        return availableBlocks * blockSize / 1024 / 1024;
    }

    /**
     * 获取外部下载目录
     *
     * @return String
     */
    public static String getExternalDownloadPath() {
        String path = CommonUtils.getExternalStoragePath();
        if (path != null && !path.isEmpty()) {
            // Appends Android/data, the app package folder, then TGgraduate/downloads, and creates
            // them via makeDirs; its result is ignored, so the returned path may not exist.
            path = path + "/Android/data" + File.separator + "com.zalvetra.graduate" + File
                    .separator + "TGgraduate" + File.separator + "downloads";
            makeDirs(path);
            return path;
        } else {
            return null;
        }
    }

    /**
     * Same folder layout as getExternalDownloadPath but rooted at the card path from
     * getSDCardPath; null when that path is empty.
     */
    public static String getSdCardDownloadPath() {
        String path = CommonUtils.getSDCardPath();
        if (path != null && !path.isEmpty()) {
            path = path + "/Android/data" + File.separator + "com.zalvetra.graduate" + File
                    .separator + "TGgraduate" + File.separator + "downloads";
            makeDirs(path);
            return path;
        } else {
            return null;
        }
    }

    /**
     * 获取文件夹大小
     */
    public static long getFolderSize(File folder) {
        long size = 0;
        // listFiles gives null for a non-folder or unreadable folder; the resulting
        // NullPointerException is caught and 0 returned. Subfolders are summed recursively, and an
        // exception partway returns the sum gathered so far.
        File[] fileList = folder.listFiles();
        try {
            for (int i = 0; i < fileList.length; i++) {
                // 如果下面还有文件
                if (fileList[i].isDirectory()) {
                    size = size + getFolderSize(fileList[i]);
                } else {
                    size = size + fileList[i].length();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return size;
    }

    /**
     * 获得已使用下载空间大小（返回MB）
     */
    public static float getExternalDownloadSizeMb() {
        String path = CommonUtils.getExternalDownloadPath();
        if (path == null) {
            return 0;
        }
        // Bytes divide to KB as a long, truncating, then to MB as a float; e.g. 1572864 bytes
        // gives 1536, then 1.5.
        return getFolderSize(new File(path)) / 1024 / 1024f;

    }

    public static float getSdCardDownloadSizeMb() {
        String path = CommonUtils.getSdCardDownloadPath();
        if (path == null) {
            return 0;
        }
        return getFolderSize(new File(path)) / 1024 / 1024f;
    }


    /**
     * Get video cache dir, if user specifies cache dir, just use user's
     * specific.
     *
     * @param context
     * @param cacheDir user's specific cache dir
     * @param url
     * @return File
     */
    public static File getVideoCacheDir(Context context, String cacheDir,
                                        final String url) {
        // Resolves the base download folder; if it is not writable only a toast is shown and the
        // method carries on.
        String path = getDownloadPath();
        File Path = new File(path == null ? "" : path);
        if (!Path.canWrite()) {
            Toast.makeText(context, "手机存储不可用 ", Toast.LENGTH_LONG).show();
        }
        String newPath = cacheDir;
        if (TextUtils.isEmpty(cacheDir)) {
            // No separator is added between 'video' and url, so url '/abc' yields
            // <download>/video/abc while 'abc' yields <download>/videoabc.
            newPath = Path + File.separator + "video" + url;
        } else {
            // For a path ending in .m3u8 its parent folder becomes the cache folder; any other
            // non-empty cacheDir is used as given.
            if (cacheDir.endsWith(".m3u8")) {
                File file = new File(cacheDir);
                newPath = file.getParent();
            }
        }
        // Places an empty .nomedia marker, which the Android media scanner treats as a signal to
        // skip the folder; creation errors are printed and ignored.
        File noMedia = new File(newPath + "/" + ".nomedia");
        if (!noMedia.exists()) {
            try {
                noMedia.createNewFile();
            } catch (Exception ignore) {
                ignore.printStackTrace();
            }
        }
        // The File is returned even when mkdirs fails.
        File file = new File(newPath);
        if (!file.exists()) {
            file.mkdirs();
        }
        return file;
    }


    public static void openPdf(String filePath, Context context) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            File file = new File(filePath);
            String filePathStr = context.getResources().getString(R.string.fileProviderAuthorities);
            Uri apkUri = FileProvider.getUriForFile(context, filePathStr, file);
            intent.setDataAndType(apkUri, "application/pdf");
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
            context.startActivity(intent);
        } else {
            // Older versions build one explicit view intent per PDF handler, skipping any package
            // whose name contains the excluded fragment.
            File file = new File(filePath);
            Intent openintent = createPdfIntent(file);
            // createPdfIntent returns null when the file does not exist, so a missing file is
            // dropped without feedback.
            if (openintent == null) {
                return;
            }
            List<ResolveInfo> resolveList = context.getPackageManager().queryIntentActivities(openintent, 0);
            // If no app handles PDFs at all nothing happens; the toast below covers only the case
            // where every handler was excluded.
            if (!resolveList.isEmpty()) {
                List<Intent> targetIntents = new ArrayList<>();
                for (ResolveInfo resolveInfo : resolveList) {
                    Intent intent = new Intent(Intent.ACTION_VIEW);
                    intent.setDataAndType(Uri.fromFile(file), "application/pdf");
                    String packageName = resolveInfo.activityInfo.packageName;
                    if (packageName.contains("com.tencent.mobileqq")) {
                        continue;
                    }
                    intent.setPackage(packageName);
                    targetIntents.add(intent);
                }
                if (targetIntents.size() != 0) {
                    // The first remaining intent becomes the chooser's main target and the rest go
                    // in EXTRA_INITIAL_INTENTS; remove(0) keeps the first from appearing twice.
                    Intent chooserIntent = Intent.createChooser(targetIntents.remove(0), "打开方式");
                    chooserIntent.putExtra(Intent.EXTRA_INITIAL_INTENTS, targetIntents.toArray(new Parcelable[]{}));
                    context.startActivity(chooserIntent);
                } else {
                    Toast.makeText(context, "没有可选程序", Toast.LENGTH_SHORT).show();
                }
            }
        }
    }

    public static Intent createPdfIntent(final File file) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.addCategory(Intent.CATEGORY_DEFAULT);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        if (file.exists()) {
            Uri uri = Uri.fromFile(file);
            intent.setDataAndType(uri, "application/pdf");
            return intent;
        }
        return null;
    }

    public static String getDownloadPath() {
        // Starts from the primary external download path; this call creates that folder even when
        // the card path wins below.
        String videoCachePath = getExternalDownloadPath();

        boolean isExternalStorage = AppPrefs.isExternalStorage();
        // The card path is used only when AppPrefs.isExternalStorage() is true and a card download
        // path was resolved; otherwise the primary path, possibly null, is returned.
        if (isExternalStorage) {
            String sdCardPath = getSdCardDownloadPath();
            if (!TextUtils.isEmpty(sdCardPath)) {
                videoCachePath = sdCardPath;
            }
        }
        LogUtil.i(TAG, "存储路径" + videoCachePath);
        return videoCachePath;
    }


    /**
     * Deletes a file.
     *
     * @param path
     */
    public static void deleteFile(String path) {
        if (TextUtils.isEmpty(path))
            return;

        // The boolean from delete is discarded, so failure passes silently; File.delete does not
        // remove a folder that still has contents.
        new File(path).delete();
    }

    public static boolean isFileExist(String path) {
        if (TextUtils.isEmpty(path)) {
            return false;
        }
        return new File(path).exists();
    }

    public static boolean isKeyboardShowing(Activity activity) {
        boolean active = false;
        // Without a decor view the window has no content yet, so false is returned; otherwise true
        // needs both an active input method and a focused view in the window.
        if (activity.getWindow().peekDecorView() != null) {
            InputMethodManager inputMethodManager = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
            active = inputMethodManager.isActive() && activity.getWindow().getCurrentFocus() != null;
        }
        return active;

    }

    /*
    * 检查service是否运行
    * */
    public static boolean isServiceRunning(Context context, String className) {
        boolean isRunning = false;
        // An empty or null className returns false without querying the system.
        if (!"".equals(className) && className != null) {
            ActivityManager activityManager = (ActivityManager) context.getSystemService(Context
                    .ACTIVITY_SERVICE);
            // Only the first 30 running services are examined, and the fully qualified class name
            // must match exactly.
            ArrayList<ActivityManager.RunningServiceInfo> serviceList = (ArrayList<ActivityManager.RunningServiceInfo>)
                    activityManager.getRunningServices(30);
            for (int i = 0; i < serviceList.size(); i++) {
                if (serviceList.get(i).service.getClassName().toString().equals(className)) {
                    isRunning = true;
                    break;
                }
            }
        }
        return isRunning;
    }

    public static void hideSoftInput(EditText editText, Context context) {
        InputMethodManager imm = (InputMethodManager) context
                .getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(editText.getWindowToken(), 0); //强制隐藏键盘
    }


    /*
        * 选择显示软件盘
        * */
    public static void showSoftInput(EditText editText, Context context) {
        InputMethodManager inputMethodManager = (InputMethodManager) context
                .getSystemService(Context.INPUT_METHOD_SERVICE);
        inputMethodManager.showSoftInput(editText, InputMethodManager.SHOW_FORCED);
        inputMethodManager.toggleSoftInput(InputMethodManager.SHOW_FORCED,
                InputMethodManager.HIDE_IMPLICIT_ONLY);
    }

    public static boolean isTouchInside(View view, MotionEvent event) {
        int[] location = new int[2];
        view.getLocationOnScreen(location);
        int left = location[0];//获取View左上角的X坐标
        int top = location[1];//获取View左上角的Y坐标
        // Edges are inclusive: a view at screen (100, 200) with width 50 accepts x from 100 to
        // 150. The event is read with getX and getY, not getRawX and getRawY.
        return !(event.getX() < left) && !(event.getX() > left + view.getWidth()) && !(event.getY() < top)
                && !(event.getY() > top + view.getHeight());
    }

    /**
     * 如果为 空 或者 null 返回true 不为空 返回false
     *
     * @param s
     * @return
     */
    public static boolean isEmptyString(String s) {
        // Null is tested first, so length() is never called on null; any string with at least one
        // character, even a space, returns false.
        if (s == null || TextUtils.isEmpty(s) || "" == s || s.length() <= 0) {
            return true;
        }
        return false;
    }

    public static File getOrCreateFile(Context context, String folderName) {
        String directoryPath = CommonUtils.getDownloadPath();
        // A null download path becomes an empty File path, which is not writable, so the toast and
        // null return are taken.
        File root = new File(directoryPath == null ? "" : directoryPath);
        if (!root.canWrite()) {
            Toast.makeText(context, "手机存储不可用 ", Toast.LENGTH_LONG).show();
            return null;
        }
        File file = new File(root, folderName);
        // mkdirs returns false both when the folder already exists and when creation fails;
        // createNewFile then returns false if something is already at that name, so an existing
        // folder is left intact, and the File is returned either way.
        boolean a = file.mkdirs();
        if (!a) {
            try {
                file.createNewFile();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return file;
    }


    /**
     * 判断某个Activity界面是否在前台
     *
     * @param context   Context
     * @param className 界面的类名
     * @return 是否在前台显示
     */
    public static boolean isTopActivity(Context context, String className) {
        if (context == null || TextUtils.isEmpty(className)) {
            return false;
        }
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        // Looks only at the most recent task and matches when className is a substring of the top
        // activity's short class name, so 'Main' matches '.MainActivity'. Since Android 5.0
        // getRunningTasks returns only the caller's own tasks.
        for (ActivityManager.RunningTaskInfo taskInfo : am.getRunningTasks(1)) {
            if (taskInfo.topActivity.getShortClassName().contains(className)) {
                return true;
            }
        }
        return false;
    }

    public static String getSDCardPath() {
        // A non-empty cached value is returned directly; an empty cache causes a fresh scan on
        // every call.
        if (sSDCardPath.length() > 0) {
            return sSDCardPath;
        }

        File externalStorage = Environment.getExternalStorageDirectory();

        try {
            // Runs the mount command and reads it line by line; lines naming fat, fuse or storage
            // are candidates, and lines containing any excluded word such as asec, obb or data are
            // skipped.
            Process process = Runtime.getRuntime().exec("mount");
            InputStream processOutput = process.getInputStream();

            InputStreamReader sdReader = new InputStreamReader(processOutput);
            BufferedReader br = new BufferedReader(sdReader);
            String line = null;

            while ((line = br.readLine()) != null) {
                boolean isUsbOrFat = line.contains("fat") || line.contains("fuse");
                boolean isStorage = line.contains("storage");
                if (isUsbOrFat || isStorage) {

                    if (line.contains("asec") || line.contains("firmware") || line.contains("shell")
                            || line.contains("obb") || line.contains("legacy")
                            || line.contains("data")) {
                        continue;
                    }

                    // The second space-separated field is taken as the mount point, e.g. 'dev
                    // /storage/sdcard1 vfat rw' gives '/storage/sdcard1'.
                    String[] contents = line.split(" ");
                    if (contents.length > 1) {
                        String path = contents[1];
                        if (path.contains("/") && !path.contains("data") && !path.contains("Data")) {
                            File tryFile = new File(path);
                            // A path is accepted only if it is an existing writable folder with
                            // nonzero length() and differs from the primary external storage path;
                            // the loop does not stop, so the last acceptable line wins.
                            if (tryFile.exists() && tryFile.isDirectory() && tryFile.canWrite()
                                    && tryFile.length() != 0
                                    && !path.equals(externalStorage.getAbsolutePath())) {
                                sSDCardPath = path;
                            }
                        }
                    }
                }

            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Fallback when the scan found nothing: take the path of the second item from
        // SelectionDialogAdapter.getStorageItems() when there is more than one.
        if ((sSDCardPath.equals("") || sSDCardPath == null) && SelectionDialogAdapter.getStorageItems().size() > 1) {
            sSDCardPath = ((SelectionDialogAdapter.ItemViewHolder) SelectionDialogAdapter.getStorageItems().get(1)).path;
        }

        return sSDCardPath;
    }

    /**
     * 用于获取字符串资源文件
     *
     * @param context  application 上下文
     * @param stringId R.string.xxx
     * @return 获取不到就返回空字符串
     */
    public static String getStringSafe(Context context, int stringId) {
        // Resources.getString throws Resources.NotFoundException for an unknown id rather than
        // returning null, so the empty-string branch only covers a null result.
        String str = context.getResources().getString(stringId);
        return str == null ? "" : str;
    }

    /**
     * @param fileNameWithSuffix 路径（或文件名）
     */
    @androidx.annotation.NonNull
    public static String getFileName(String fileNameWithSuffix) {
        // Returns everything after the last '/', e.g. 'docs/a.pdf' gives 'a.pdf'; with no slash,
        // lastIndexOf is -1 and the whole string comes back. Only '/' is treated as a separator.
        int start = fileNameWithSuffix.lastIndexOf("/");
        return fileNameWithSuffix.substring(start + 1);
    }
}
