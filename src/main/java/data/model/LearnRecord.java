/*
 * Holds one video's learning progress: its id, play and total time, a type code and a record time,
 * as stored by LearnRecordManager. It can be built from the id alone and filled through setters,
 * or built complete from a database row.
 */
package data.model;

public class LearnRecord {
	public String videoId;
	public int playTime;
	public int totalTime;
	public int videoType;
	public long recordTime;


	/**
	 * Keeps the video id; the other fields are set through the setters.
	 */
	public LearnRecord(String videoId) {
		this.videoId = videoId;
	}

	public void setPlayTime(int playTime) {
		this.playTime = playTime;
	}

	public void setTotalTime(int totalTime) {
		this.totalTime = totalTime;
	}

	public void setVideoType(int videoType) {
		this.videoType = videoType;
	}

	public int getPlayTime() {
		return playTime;
	}

	public long getRecordTime() {
		return recordTime;
	}

	public int getTotalTime() {
		return totalTime;
	}

	public String getVideoId() {
		return videoId;
	}

	public int getVideoType() {
		return videoType;
	}

	public void setVideoId(String videoId) {
		this.videoId = videoId;
	}

	public void setRecordTime(long recordTime) {
		this.recordTime = recordTime;
	}

	@Override
	public String toString() {
		// Labels the text PlayTimeBean and uses the table's column names for the fields.
		return "PlayTimeBean{" + "video_id='" + videoId + '\'' + ", play_time="
				+ playTime + ", total_time=" + totalTime + ", video_type="
				+ videoType + ", record_time=" + recordTime + '}';
	}

	/**
	 * Sets all five fields at once; LearnRecordManager uses this when reading a row back.
	 */
	public LearnRecord(String videoId, int playTime, int totalTime,
			int videoType, long recordTime) {
		this.videoId = videoId;
		this.playTime = playTime;
		this.totalTime = totalTime;
		this.videoType = videoType;
		this.recordTime = recordTime;
	}
}
