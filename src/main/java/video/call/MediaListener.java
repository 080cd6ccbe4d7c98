/*
 * Base class for media-state callbacks with empty default bodies, so subclasses override only what
 * they need; remote events carry a uid, local video stats do not.
 */
package video.call;

/*
 * 
 * 【主要功能】数据传输 状态 回调处理
 *    
 */
public abstract class MediaListener
{
    public void onStateChanged(int state)
    {
    }

    public void onVideoSizeChanged(int uid, int width, int height, int rotation)
    {
    }

    public void onVideoFrame(int uid, int width, int height, int rotation)
    {
    }

    public void onLocalVideoStats(int sentBitrate, int sentFrameRate)
    {
    }

    public void onRemoteVideoStats(int uid, int bitrate)
    {
    }

}
