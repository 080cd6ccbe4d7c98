/*
 * Gives each data-access object its own helper and writable connection to the app database, and
 * passes delete, insert, query and update straight to SQLiteDatabase for subclasses. Call close
 * when finished; it closes the database before its helper.
 */
package data.dao;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.zalvetra.graduate.TGApplication;

import data.db.DatabaseHelper;

/**
 * 基本dao：数据库的连接、关闭
 */
public class BaseDao {

	public DatabaseHelper dh;

	public SQLiteDatabase db;

	/**
	 * Asking for a writable database makes SQLiteOpenHelper create or upgrade the file on first
	 * use, so building any DAO can run DatabaseHelper.onCreate or onUpgrade.
	 */
	public BaseDao() {
		dh = new DatabaseHelper(TGApplication.mContext);
		db = dh.getWritableDatabase();
	}

	public void close() {
		db.close();
		dh.close();
	}

	public int delete(String table, String whereClause, String[] whereArgs) {
		return db.delete(table, whereClause, whereArgs);
	}

	public long insert(String table, String nullColumnHack, ContentValues values) {
		return db.insert(table, nullColumnHack, values);
	}

	public Cursor query(String table, String[] columns, String selection,
			String[] selectionArgs, String groupBy, String having,
			String orderBy) {
		return db.query(table, columns, selection, selectionArgs, groupBy,
				having, orderBy);
	}

	public int update(String table, ContentValues values, String whereClause,
			String[] whereArgs) {
		return db.update(table, values, whereClause, whereArgs);
	}
}
