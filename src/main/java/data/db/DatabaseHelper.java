/*
 * Opens the app's SQLite database file and builds its schema: onCreate runs the course and
 * learning-record table statements supplied by the two DAO classes when the file is first made,
 * and onUpgrade walks version numbers when DATABASE_VERSION rises. The DAOs construct this helper
 * and ask it for a writable database.
 */
package data.db;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import data.dao.CourseDao;
import data.dao.LearnRecordManager;
import app.util.LogUtil;

/**
 * 数据库帮助类
 */
public class DatabaseHelper extends SQLiteOpenHelper {
	public static final String DATABASE_NAME = "graduate.db3";
	public static final int DATABASE_VERSION = 1;
	public static final String TAG = "DBHelper";

	/**
	 * 构造函数
	 * 
	 * @param context
	 */

	public DatabaseHelper(Context context) {
		super(context, DATABASE_NAME, null, DATABASE_VERSION);
	}

	@Override
	public void onCreate(SQLiteDatabase db) {
		db.execSQL(CourseDao.createTableSql());// 课程子列表
		db.execSQL(LearnRecordManager.createTableSql());// 视频拖曳的时间

	}

	/**
	 * 从旧版本逐个版本升级到新版本
	 * 
	 * @param db
	 * @param oldVersion
	 * @param newVersion
	 */
	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
		// Runs the step for each version from oldVersion up to and including newVersion; version 1
		// has no step, and numbers above 5 match no case.
		for (int i = oldVersion; i <= newVersion; i++) {
			switch (i) {
			case 1:
				break;
			case 2:
				upgradeToVersion2(db);
				break;
			case 3:
				upgradeToVersion3(db);
				break;
			case 4:
				upgradeToVersion4(db);
				break;
			case 5:
				upgradeToVersion5(db);
				break;
			}
		}
	}

	private void upgradeToVersion2(SQLiteDatabase db) {

	}

	private void upgradeToVersion3(SQLiteDatabase db) {

	}

	private void upgradeToVersion4(SQLiteDatabase db) {

	}

	private void upgradeToVersion5(SQLiteDatabase db) {

	}

	/**
	 * Looks up the table's entry in sqlite_master and returns true when its stored CREATE
	 * statement contains the column text anywhere; any exception is logged and gives false, and
	 * the cursor is closed in every case.
	 */
	private boolean checkColumnExists(SQLiteDatabase db, String table,
			String column) {
		boolean result = false;
		Cursor cursor = null;
		try {
			cursor = db
					.rawQuery(
							"select * from sqlite_master where name = ? and sql like ?",
							new String[] { table, "%" + column + "%" });
			if (null != cursor && cursor.moveToFirst()) {
				result = true;
			}
		} catch (Exception e) {
			LogUtil.e(TAG, "checkColumnExists2..." + e.getMessage());
		} finally {
			if (null != cursor && !cursor.isClosed()) {
				cursor.close();
			}
		}

		return result;
	}
}
