/*
 * Keeps learning-progress records in the posttonet table and converts them to and from LearnRecord
 * objects. saveOrUpdate looks a record up by video id before deciding to insert or update, so
 * going through it keeps one row per video; findAll reads every row, and one video's rows or the
 * whole table can be deleted.
 */
package data.dao;

import android.content.ContentValues;
import android.database.Cursor;

import data.model.LearnRecord;

import java.util.ArrayList;
import java.util.List;

public class LearnRecordManager extends BaseDao{

	public static final String TABLE_NAME = "posttonet";
	public static final String _ID = "_id";
	public static final String VIDEO_ID = "video_id";
	
	public static final String COLUMN_PLAY_TIME = "play_time";
	public static final String COLUMN_TOTAL_TIME = "total_time";
	public static final String COLUMN_VIDEO_TYPE = "video_type";
	public static final String COLUMN_RECORD_TIME = "record_time";

	/**
	 * video_id is plain TEXT with no unique constraint, so one row per video holds only when
	 * callers save through saveOrUpdate.
	 */
	public static String createTableSql() {
		StringBuilder sb = new StringBuilder();
		sb.append("CREATE TABLE IF NOT EXISTS " + TABLE_NAME + "(");
		sb.append(_ID + " INTEGER PRIMARY KEY,");
		sb.append(VIDEO_ID + " TEXT,");
		sb.append(COLUMN_TOTAL_TIME + " INTEGER,");
		sb.append(COLUMN_PLAY_TIME + " INTEGER,");
		sb.append(COLUMN_VIDEO_TYPE + " INTEGER,");
		sb.append(COLUMN_RECORD_TIME + " LONG");
		sb.append(");");
		return sb.toString();
	}

	private ContentValues toContentValues(LearnRecord record) {
		ContentValues values = new ContentValues();
		values.put(VIDEO_ID, record.getVideoId());
		values.put(COLUMN_PLAY_TIME, record.getPlayTime());
		values.put(COLUMN_VIDEO_TYPE, record.getVideoType());
		values.put(COLUMN_RECORD_TIME, record.getRecordTime());
		values.put(COLUMN_TOTAL_TIME,record.getTotalTime());
		return values;
	}

	/**
	 * Rebuilds a record with the five-argument constructor from the current row; play and total
	 * time are read as int.
	 */
	private LearnRecord cursorToPlayTimeBean(Cursor cursor) {
		String videoId = cursor.getString(cursor.getColumnIndex(VIDEO_ID));
		int playTime = cursor.getInt(cursor.getColumnIndex(COLUMN_PLAY_TIME));
		int videoType = cursor.getInt(cursor.getColumnIndex(COLUMN_VIDEO_TYPE));
		long recordTime = cursor.getLong(cursor.getColumnIndex(COLUMN_RECORD_TIME));
		int totalTime = cursor.getInt(cursor.getColumnIndex(COLUMN_TOTAL_TIME));
		LearnRecord learnRecord = new LearnRecord(videoId, playTime, totalTime,
				videoType, recordTime);
		return learnRecord;
	}

	public List<LearnRecord> findAll() {
		Cursor cursor = query(TABLE_NAME, null, null, null, null, null, null);
		List<LearnRecord> learnRecordList = new ArrayList<LearnRecord>();
		// Starts before the first row, so every row is read and an empty table gives an empty
		// list.
		while (cursor.moveToNext()) {
			LearnRecord learnRecord = cursorToPlayTimeBean(cursor);
			learnRecordList.add(learnRecord);
		}
		return learnRecordList;
	}

	public boolean removeByVideoId(LearnRecord record) {
		return delete(TABLE_NAME, VIDEO_ID + " = ?",
				new String[] { record.getVideoId() }) > 0;
	}

	public void insertRecord(LearnRecord record) {
		insert(TABLE_NAME, null, toContentValues(record));
	}

	/**
	 * Returns 1 after inserting a new row and 2 after overwriting an existing one; the first save
	 * of a video id gives 1, a second save of the same id gives 2.
	 */
	public int saveOrUpdate(LearnRecord record) {
		if (query(record.getVideoId()) == null) {
			insertRecord(record);
			return 1;
		} else {
			updateRecord(record);
			return 2;
		}
	}

	public void updateRecord(LearnRecord record) {
		String[] whereArgs = { record.getVideoId() };
		// Rewrites every stored column of all rows with this video id from the record.
		update(TABLE_NAME, toContentValues(record), VIDEO_ID + " = ?", whereArgs);
	}

	public boolean deleteAll() {
		// A null where clause removes all rows; true only if at least one existed.
		return delete(TABLE_NAME,null,null)>0;
	}

	public LearnRecord query(String videoId) {
		Cursor cursor = query(TABLE_NAME, null, VIDEO_ID + " = ?",
				new String[] { videoId }, null, null, null);
		// Null when no row matches; otherwise the first matching row is returned.
		if (cursor.getCount() == 0) {
			return null;
		}
		cursor.moveToFirst();
		LearnRecord record = cursorToPlayTimeBean(cursor);
		cursor.close();
		return record;

	}
}
