/*
 * Holds the video flag that CallSession reads before enabling or muting video.
 */
package video.call;

public class VideoConfig
{
    /** 是否启用视频， 默认启用 */
    public boolean videoEnabled = true;
}
