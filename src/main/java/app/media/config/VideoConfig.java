/*
 * Holds deprecated, publicly mutable call settings with defaults: 360 by 640 video at 15 fps and
 * bitrate 500, audio bitrate 32000 up to 52000, and null channel, token, account and app ID.
 */
package app.media.config;

@Deprecated
public class VideoConfig {
    public int width               = 360;
    public int height              = 640;
    public int framerate           = 15;
    public int bitrate             = 500;
    public int codecType           = 1;
    public int audioBitrate        = 32000;
    public int audioMaxBitrate     = 52000;
    public int orientation         = 1;
    public boolean owner           = false;
    public int mode                = 1;
    public String channelName      = null;
    public String token            = null;
    public String userAccount      = null;
    public String appId            = null;
    public int clientRole          = 0;
    public int flags               = 0;
}
