/*
 * Maps player info events to callbacks on the object from DWLiveFlexibleReplay.b. Buffering start
 * reports onBufferStart and a stopped play status. Buffering end restarts the player and reports
 * onBufferEnd and a playing status. It returns true for every event, including those it ignores.
 */
package app.replay.flexible;

import android.util.Log;

import com.bokecc.sdk.mobile.live.replay.flexible.DWLiveFlexibleReplay;

import tv.danmaku.ijk.media.player.IMediaPlayer;

public class ReplayInfoListener implements IMediaPlayer.OnInfoListener {

    public final DWLiveFlexibleReplay replay;

    public ReplayInfoListener(DWLiveFlexibleReplay replay) {
        this.replay = replay;
    }

    @Override
    public boolean onInfo(IMediaPlayer mp, int what, int extra) {
        switch (what) {
            case IMediaPlayer.MEDIA_INFO_BUFFERING_START:
                // 视频缓冲
                Log.w("DWLiveFlexibleReplay", "Buffering Start");
                if (DWLiveFlexibleReplay.b(replay) != null) {
                    DWLiveFlexibleReplay.b(replay).onBufferStart();
                    DWLiveFlexibleReplay.b(replay).onPlayStatusChange(false);
                }
                break;
            case IMediaPlayer.MEDIA_INFO_BUFFERING_END:
                // 视频缓冲完毕
                Log.w("DWLiveFlexibleReplay", "Buffering End");
                // start is called before the null check, so playback resumes even when there is no
                // object from b to notify.
                mp.start();
                if (DWLiveFlexibleReplay.b(replay) != null) {
                    DWLiveFlexibleReplay.b(replay).onBufferEnd();
                    DWLiveFlexibleReplay.b(replay).onPlayStatusChange(true);
                }
                break;
            case IMediaPlayer.MEDIA_INFO_VIDEO_RENDERING_START:
                // This case has no break and falls into default, which only ends the switch.
                Log.w("DWLiveFlexibleReplay", "Video Rendering Start");
            default:
                break;
        }
        return true;
    }
}
