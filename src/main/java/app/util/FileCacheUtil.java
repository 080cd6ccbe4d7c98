/*
 * Deletes and measures app storage: helpers empty the cache, files, databases and shared_prefs
 * folders, remove whole trees, sum folder sizes and format byte counts as text. Two deletion
 * styles coexist: clearDirectory deletes only the direct children of a folder, while
 * deleteDirectory and deleteFilesRecursive walk the whole tree. clearAllCache chains the clean*
 * methods, and getCacheSize sums getFolderSize over the cache folders before passing the total to
 * formatSize.
 */
package app.util;

import android.content.Context;
import android.os.Environment;
import android.text.TextUtils;

import java.io.File;
import java.math.BigDecimal;

public class FileCacheUtil {

	/**
	 * Depth-first: children are removed before the folder, because File.delete fails on a
	 * non-empty directory; the first child that fails stops the walk and returns false, leaving
	 * the rest in place.
	 */
	public static boolean deleteDirectory(File dir) {
		if (dir != null && dir.isDirectory()) {
			String[] children = dir.list();
			for (int i = 0; i < children.length; i++) {
				boolean success = deleteDirectory(new File(dir, children[i]));
				if (!success) {
					return false;
				}
			}
		}
		return dir.delete();
	}
	public static void deleteDatabase(Context context, String databaseName) {
		context.deleteDatabase(databaseName);
	}

	public static String getFormattedSize(File f) throws Exception{
		return formatSize(getFolderSize(f));
	}


	/**
	 * 取得文件夹大小
	 * @param f
	 * @return
	 * @throws Exception
	 */
	public static long getFolderSize(File f)throws Exception{
		long size = 0;
		try {
			// If the folder cannot be listed, the failure is caught below and the total gathered
			// so far, possibly 0, is returned instead of throwing.
			File flist[] = f.listFiles();
			for (int i = 0; i < flist.length; i++){
				if (flist[i].isDirectory()){
					size = size + getFolderSize(flist[i]);
				} else {
					size = size + flist[i].length();
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		}

		return size;
	}


	/**
	 * 清除数据库缓存
	 * @param context
	 */
	public static void cleanDatabases(Context context) {
		// Builds the databases path from the package name under /data/data rather than asking the
		// Context for it.
		String rootCache = "/data/data/" + context.getPackageName() + "/databases";
		clearDirectory(new File(rootCache));
	}

	/**
	 * 清除外部cache下的内容
	 * @param context
	 */
	public static void cleanExternalCache(Context context) {
		if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
			clearDirectory(context.getExternalCacheDir()); 
		}
	}

	/**
	 * 清除本应用 files 目录下的文件
	 */
	public  static void cleanFilesDir(Context context) {
		clearDirectory(context.getFilesDir());
	}

	/**
	 * 清除内部缓存
	 * @param context
	 */ 
	public static void cleanInternalCache(Context context) {
		clearDirectory(context.getCacheDir());
	}

	/**
	 * 清除/data/data/com.xxx.xxx/shared_prefs下的所有文件
	 */
	public static void cleanSharedPrefs(Context context) {
		String rootCache = "/data/data/" + context.getPackageName() + "/shared_prefs";
		clearDirectory(new File(rootCache));
	}
	
	/** * 清除 App 缓存   */
	public static void cleanCache(Context context) {
		// Unlike cleanInternalCache, this removes the cache folders themselves, not just their
		// contents.
		deleteDirectory(context.getCacheDir());
		if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED))
			deleteDirectory(context.getExternalCacheDir());
	}
	/**
	 *  获取 App 缓存 大小
	 * @return
	 */
	public static String getCacheSize(Context context) throws Exception {
		long fileSize =  getFolderSize(context.getCacheDir());
		if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED))
			fileSize+=getFolderSize(context.getExternalCacheDir());
		return formatSize(fileSize);
	}
	
	/**
	 * 清除自定义路径下的文件，使用需小心，请不要误删。而且只支持目录下的文件删除
	 * @param filePath filePath
	 */
	public static void cleanPath(String filePath) {
		clearDirectory(new File(filePath));
	}
	
	
	/**
	 * 清除缓存 包括内部和外部缓存
	 * @param context context
	 * @param filePath 要删除缓存的路径 (可以输入多个)
	 */
	public static void clearAllCache(Context context,String... filePath) {
		cleanInternalCache(context);
		cleanExternalCache(context);
		cleanDatabases(context);
		cleanSharedPrefs(context);
		cleanFilesDir(context);
		// A null array only arises if a caller passes null explicitly; calling with no paths gives
		// an empty array and the loop does nothing.
		if (filePath==null) return;
		for(String path:filePath){
			cleanPath(path);
		}
	}

	/**
	 * Format a size into a human readable String
	 */
	public static String formatSize(double size) {
		double kiloByte = size / 1024;
		// Worked example: 500 gives "500.0B" because a double is concatenated; 1536 gives kiloByte
		// 1.5 and megaByte below 1, so the result is "1.50K", with two places rounded half up.
		if (kiloByte < 1) {
			return size + "B";
		}
		double megaByte = kiloByte / 1024;
		if (megaByte < 1) {
			BigDecimal result1 = new BigDecimal(Double.toString(kiloByte));
			return (result1.setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + "K");
		}

		double gigaByte = megaByte / 1024;
		if (gigaByte < 1) {
			BigDecimal result2 = new BigDecimal(Double.toString(megaByte));
			return (result2.setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + "M");
		}
		double teraBytes = gigaByte / 1024;
		if (teraBytes < 1) {
			BigDecimal result3 = new BigDecimal(Double.toString(gigaByte));
			return (result3.setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + "G");
		}
		BigDecimal result4 = new BigDecimal(teraBytes);
		return (result4.setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + "T");
	}


	/**
	 * 递归删除文件夹下所有文件
	 */
	public static void deleteFilesRecursive(String path, boolean b){
		if(!TextUtils.isEmpty(path)) {
			try {
				File file=new File(path);
				if (file.isDirectory()) {
					File[] files = file.listFiles();
					for (int i = 0; i < files.length; i++) {
						deleteFilesRecursive(files[i].getAbsolutePath(), true);
					}
				}
				// The top-level path is removed only when b is true, while every child is visited
				// with true; a folder is deleted only once it has become empty, so
				// deleteFilesRecursive(dir, false) empties dir but keeps it.
				if (b) {
					if (!file.isDirectory()) {
						file.delete();
					} else {
						if (file.listFiles().length == 0) {
							file.delete();
						}
					}
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}

	/**
	 * clearUselessFile
	 *清空文件夹
	 * @param file file
	 */
	public static void clearDirectory(File file) {
		if (file != null && file.exists() && file.isDirectory()) {
			for (File child : file.listFiles()){
				// File.delete removes a child folder only if it is empty, so content nested in
				// subfolders is left behind.
				child.delete();
			}
		}
	}
}
