/*
 * Forwards each buffering-percentage update from the player to the video view through its static
 * setter, so the view holds the latest buffered percentage.
 */
package e.k.a.media;

import com.zalvetra.graduate.media.IjkVideoView;

import tv.danmaku.ijk.media.player.IMediaPlayer;

/**
 * 视频缓冲监听
 */

public class BufferingListener implements IMediaPlayer.OnBufferingUpdateListener {

    public final IjkVideoView videoView;

    public BufferingListener(IjkVideoView view){
        this.videoView = view;
    }

    @Override
    public void onBufferingUpdate(IMediaPlayer mp, int percent) {
        IjkVideoView.setBufferPercentage(videoView,percent);
    }

}
