package data.model;

/**
 * 下载信息
 */
public class DownloadInfo {
	/*
	 * 下载状态
	 */
	public static final int STATUS_NORMAL = 0;// 普通
	public static final int STATUS_DOWNLOADING = 1;// 下载中
	public static final int STATUS_PENDING = 2;// 等待 / 准备
	public static final int STATUS_PAUSED = 3;// 暂停
	public static final int STATUS_FINISHED = 4;// 结束

	/**
	 * One row of the course table, as mapped by CourseDao. serverId is the key for its updates and
	 * deletes.
	 */
	public int classId;// 课程ID
	public int serverId;// 视频ID
	public String tstopUrl;// 下载URL
	public String name;// 视频名称

	public String teacherName;// 教师
	public int examId;// 考试ID
	public int downloadStatus;// 下载状态

	public long totalSize;// 下载总大小
	public long downloadSize;// 已下载大小
	public String localPath;// 本地路径
	public long totalTime;
	public long playTime;
	public String user;

}
