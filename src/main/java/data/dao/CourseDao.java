/*
 * Stores one row per video download in the course table and converts DownloadInfo objects to and
 * from those rows. Callers identify rows by server_id, not by the _id primary key: status, sizes
 * and local path are updated by that id, and the list queries filter on download_status using
 * DownloadInfo's status constants. DatabaseHelper runs createTableSql when the database is first
 * created, so a column renamed here must also change in both mapping methods.
 */
package data.dao;

import android.content.ContentValues;
import android.database.Cursor;

import data.model.DownloadInfo;
import app.util.CommonUtils;
import app.util.LogUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 下载管理 tablename：“course” table： vid ，user，examid ，classid，name
 * ,teachername, downloadstatus, downloadsize, totalsize, localpath ，
 * totaltime ,playtime
 */
public class CourseDao extends BaseDao {

	public static final String TABLE_NAME = "course";

	/**
	 * Only the SQLite row key; no method here reads or writes it, so inserts let SQLite assign it.
	 */
	public static final String _ID = "_id";
	public static final String COLUMN_SERVER_ID = "server_id";// vedioid
	public static final String COLUMN_EXAM_ID = "exam_id";
	public static final String COLUMN_CLASS_ID = "class_id";// 某课程的id
	public static final String COLUMN_TEACHER_NAME = "teacher_name";
	public static final String COLUMN_DOWNLOAD_STATUS = "download_status";// 下载状态
	public static final String COLUMN_TOTAL_SIZE = "total_size";// 总大小
	public static final String COLUMN_DOWNLOAD_SIZE = "download_size";// 已经下载的大小

	public static final String COLUMN_PLAY_TIME = "play_time";
	public static final String COLUMN_TOTAL_TIME = "total_time";

	public static final String COLUMN_LOCAL_PATH = "local_path";

	public static final String TSTopUrl = "tstopurl";
	public static final String USER = "user";
	public static final String NAME = "name";

	/**
	 * IF NOT EXISTS makes running this against an existing table a no-op. LONG is not an SQLite
	 * type name; under SQLite's affinity rules those columns get NUMERIC affinity, which still
	 * stores whole numbers as integers.
	 */
	public static String createTableSql() {
		StringBuilder sb = new StringBuilder();
		sb.append("CREATE TABLE IF NOT EXISTS " + TABLE_NAME + " (");
		sb.append(_ID + " INTEGER PRIMARY KEY,");
		sb.append(COLUMN_SERVER_ID + " INTEGER,");
		sb.append(USER + " TEXT,");
		sb.append(COLUMN_EXAM_ID + " INTEGER,");
		sb.append(COLUMN_CLASS_ID + " INTEGER,");
		sb.append(TSTopUrl + " TEXT,");
		sb.append(NAME + " TEXT,");
		sb.append(COLUMN_TEACHER_NAME + " TEXT,");
		sb.append(COLUMN_DOWNLOAD_STATUS + " INTEGER,");
		sb.append(COLUMN_DOWNLOAD_SIZE + " LONG,");
		sb.append(COLUMN_TOTAL_SIZE + " LONG,");
		sb.append(COLUMN_PLAY_TIME + " LONG,");
		sb.append(COLUMN_TOTAL_TIME + " LONG,");
		sb.append(COLUMN_LOCAL_PATH + " TEXT");
		sb.append(");");
		return sb.toString();
	}

	/**
	 * Fills every column except _id, so an insert built from this map writes a complete row.
	 */
	private ContentValues toContentValues(DownloadInfo downloadInfo) {
		ContentValues values = new ContentValues();
		values.put(COLUMN_SERVER_ID, downloadInfo.serverId);
		values.put(USER, downloadInfo.user);
		values.put(COLUMN_EXAM_ID, downloadInfo.examId);
		values.put(COLUMN_CLASS_ID, downloadInfo.classId);
		values.put(TSTopUrl, downloadInfo.tstopUrl);
		values.put(NAME, downloadInfo.name);
		values.put(COLUMN_TEACHER_NAME, downloadInfo.teacherName);
		values.put(COLUMN_DOWNLOAD_STATUS, downloadInfo.downloadStatus);
		values.put(COLUMN_DOWNLOAD_SIZE, downloadInfo.downloadSize);
		values.put(COLUMN_TOTAL_SIZE, downloadInfo.totalSize);
		values.put(COLUMN_TOTAL_TIME, downloadInfo.totalTime);
		values.put(COLUMN_PLAY_TIME, downloadInfo.playTime);
		values.put(COLUMN_LOCAL_PATH, downloadInfo.localPath);
		return values;
	}

	/**
	 * Reads whichever row the cursor is on, so callers must position it first. Each index is
	 * looked up by column name, so the column order in the table does not matter.
	 */
	private DownloadInfo cursorToDownloadInfo(Cursor cursor) {
		DownloadInfo downloadInfo = new DownloadInfo();
		downloadInfo.serverId = cursor.getInt(cursor
				.getColumnIndex(COLUMN_SERVER_ID));
		downloadInfo.examId = cursor.getInt(cursor
				.getColumnIndex(COLUMN_EXAM_ID));
		downloadInfo.classId = cursor.getInt(cursor
				.getColumnIndex(COLUMN_CLASS_ID));
		downloadInfo.tstopUrl = cursor.getString(cursor
				.getColumnIndex(TSTopUrl));
		downloadInfo.downloadStatus = cursor.getInt(cursor
				.getColumnIndex(COLUMN_DOWNLOAD_STATUS));
		downloadInfo.totalSize = cursor.getLong(cursor
				.getColumnIndex(COLUMN_TOTAL_SIZE));
		downloadInfo.downloadSize = cursor.getLong(cursor
				.getColumnIndex(COLUMN_DOWNLOAD_SIZE));
		downloadInfo.localPath = cursor.getString(cursor
				.getColumnIndex(COLUMN_LOCAL_PATH));
		downloadInfo.playTime = cursor.getLong(cursor
				.getColumnIndex(COLUMN_PLAY_TIME));
		downloadInfo.totalTime = cursor.getLong(cursor
				.getColumnIndex(COLUMN_TOTAL_TIME));
		downloadInfo.name = cursor.getString(cursor.getColumnIndex(NAME));
		downloadInfo.user = cursor.getString(cursor.getColumnIndex(USER));
		downloadInfo.teacherName = cursor.getString(cursor
				.getColumnIndex(COLUMN_TEACHER_NAME));
		return downloadInfo;
	}

	/**
	 * 更新视频状态 下载状态
	 * 
	 * @param serverId
	 * @param status
	 */
	public void updateDownloadStatus(int serverId, int status) {
		// The id is concatenated into the where clause, so every row with this server_id changes
		// and an unknown id changes nothing.
		ContentValues values = new ContentValues();
		values.put(COLUMN_DOWNLOAD_STATUS, status);
		update(TABLE_NAME, values, COLUMN_SERVER_ID + "=" + serverId, null);
	}

	/**
	 * 查找第一个下载中的数据
	 * 
	 * @return
	 */
	public DownloadInfo findFirstDownloading() {
		// No ORDER BY is given, so "first" is whatever row SQLite returns first among status 1
		// rows; null when there are none.
		Cursor cursor = query(TABLE_NAME, null, COLUMN_DOWNLOAD_STATUS + "="
				+ DownloadInfo.STATUS_DOWNLOADING, null, null, null, null);
		if (cursor.getCount() == 0) {
			return null;
		}
		cursor.moveToFirst();
		DownloadInfo downloadInfo = cursorToDownloadInfo(cursor);
		cursor.close();
		return downloadInfo;
	}

	/**
	 * 列出下载中、等待、暂停和结束状态的数据
	 * 
	 * @return
	 */
	public List<DownloadInfo> findAllUnfinished() {
		// Accepts statuses 1, 2, 3 and 4, so it leaves out only STATUS_NORMAL (0) rows and any
		// other value; an empty table gives an empty list, never null.
		Cursor cursor = query(
				TABLE_NAME,
				null,
				"(" + COLUMN_DOWNLOAD_STATUS + "="
						+ DownloadInfo.STATUS_DOWNLOADING + " or "
						+ COLUMN_DOWNLOAD_STATUS + "="
						+ DownloadInfo.STATUS_PENDING + " or "
						+ COLUMN_DOWNLOAD_STATUS + "="
						+ DownloadInfo.STATUS_PAUSED + " or "
						+ COLUMN_DOWNLOAD_STATUS + "="
						+ DownloadInfo.STATUS_FINISHED + ")", null, null, null,
				null);

		List<DownloadInfo> downloadInfoList = new ArrayList<DownloadInfo>();
		if (cursor != null) {
			while (cursor.moveToNext()) {
				DownloadInfo info = cursorToDownloadInfo(cursor);
				downloadInfoList.add(info);
			}
		}
		return downloadInfoList;
	}

	/**
	 * 查出第一个暂停的课程
	 * 
	 * @return
	 */
	public DownloadInfo findFirstPaused() {
		// Same pattern as findFirstDownloading, for status 3; null when no download is paused.
		Cursor cursor = query(TABLE_NAME, null, COLUMN_DOWNLOAD_STATUS + "="
				+ DownloadInfo.STATUS_PAUSED, null, null, null, null);
		if (cursor.getCount() == 0) {
			return null;
		}
		cursor.moveToFirst();
		DownloadInfo info = cursorToDownloadInfo(cursor);
		cursor.close();
		return info;
	}

	/**
	 * 重置暂停、下载中的课程：设置成准备下载pending状态
	 */
	public void resetInterruptedDownloads() {
		ContentValues values = new ContentValues();
		values.put(COLUMN_DOWNLOAD_STATUS, DownloadInfo.STATUS_PENDING);
		// One update moves downloading (1) and paused (3) rows to pending (2); finished (4) and
		// normal (0) rows keep their status.
		update(TABLE_NAME, values, "(" + COLUMN_DOWNLOAD_STATUS + "="
				+ DownloadInfo.STATUS_DOWNLOADING + " or "
				+ COLUMN_DOWNLOAD_STATUS + "=" + DownloadInfo.STATUS_PAUSED
				+ ")", null);
	}

	public void addDownload(DownloadInfo downloadInfo) {
		insert(TABLE_NAME, null, toContentValues(downloadInfo));
	}

	/**
	 * Changes only the url, name and teacher name; status, sizes, path and times stay as stored.
	 * The id is passed as a bound argument here rather than joined into the clause.
	 */
	public void updateInfo(DownloadInfo downloadInfo) {
		String[] whereArgs = { "" + downloadInfo.serverId };
		ContentValues contentValues = new ContentValues();
		contentValues.put(TSTopUrl, downloadInfo.tstopUrl);
		contentValues.put(NAME, downloadInfo.name);
		contentValues.put(COLUMN_TEACHER_NAME, downloadInfo.teacherName);
		update(TABLE_NAME, contentValues, COLUMN_SERVER_ID + " = ?", whereArgs);
	}

	/**
	 * 删除课程的下载记录
	 * 
	 * @param serverId
	 * @return
	 */
	public boolean delete(int serverId) {
		// True when at least one row with this server_id was removed.
		return delete(TABLE_NAME, COLUMN_SERVER_ID + " = ?",
				new String[] { "" + serverId }) > 0;
	}

	public void updateDownloadSize(int vid, long downloadSize) {
		ContentValues values = new ContentValues();
		values.put(COLUMN_DOWNLOAD_SIZE, downloadSize);
		// Logs the affected row count; 0 means no row has this id.
		int result = update(TABLE_NAME, values,
				COLUMN_SERVER_ID + "=" + vid, null);
		LogUtil.e("更新结果", "" + result);
	}

	public void updateTotalSize(int vid, long totalSize) {
		ContentValues values = new ContentValues();
		values.put(COLUMN_TOTAL_SIZE, totalSize);
		update(TABLE_NAME, values, COLUMN_SERVER_ID + "=" + vid, null);
	}

	/**
	 * 查出课程的下载情况
	 * 
	 * @param vid
	 * @return
	 */
	public DownloadInfo query(String vid) {
		// Binds the given text as the server_id argument; null when nothing matches, otherwise the
		// first matching row.
		Cursor cursor = query(TABLE_NAME, null, COLUMN_SERVER_ID + " = ?",
				new String[] { vid }, null, null, null);
		if (cursor.getCount() == 0) {
			return null;
		}
		cursor.moveToFirst();
		DownloadInfo info = cursorToDownloadInfo(cursor);
		cursor.close();
		return info;
	}

	/**
	 * 删除本地下载信息
	 * 
	 * @param serverId
	 * @param path
	 */
	public void removeDownloadWithFile(int serverId, String path) {
		// File removal and row deletion are separate steps with no transaction between them.
		CommonUtils.deleteFile(path);
		// 本地数据的删除
		this.delete(serverId);

	}

	public void updateLocalPath(int vid, String localPath) {
		ContentValues values = new ContentValues();
		values.put(COLUMN_LOCAL_PATH, localPath);
		update(TABLE_NAME, values, COLUMN_SERVER_ID + "=" + vid, null);
	}
}
