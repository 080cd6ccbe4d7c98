/*
 * IMediaPlayer info callback. Buffering start maps to the loading status, and buffering end or the
 * first rendered frame maps to playing. Every info code, matched or not, is then passed to an
 * optional outer listener.
 */
package app.player.list;

import com.zalvetra.graduate.media.view.ZPlayer;

import tv.danmaku.ijk.media.player.IMediaPlayer;

/**
 * 播放器信息监听器
 */
public class PlayerInfoListener implements IMediaPlayer.OnInfoListener {
    public final ZPlayer player;

    public PlayerInfoListener(ZPlayer player) {
        this.player = player;
    }

    @Override
    public boolean onInfo(IMediaPlayer iMediaPlayer, int what, int extra) {
        switch (what) {
            case IMediaPlayer.MEDIA_INFO_BUFFERING_START:
                // 缓冲开始
                ZPlayer.statusChange(player, ZPlayer.getStatusLoading(player));
                break;
            case IMediaPlayer.MEDIA_INFO_BUFFERING_END:
                // 缓冲结束
                ZPlayer.statusChange(player, ZPlayer.getStatusPlaying(player));
                break;
            case IMediaPlayer.MEDIA_INFO_VIDEO_RENDERING_START:
                // 视频渲染开始
                ZPlayer.statusChange(player, ZPlayer.getStatusPlaying(player));
                break;
        }
        
        // 通知外部信息回调
        if (ZPlayer.getInfoListener(player) != null) {
            ZPlayer.getInfoListener(player).onInfo(what, extra);
        }
        
        // Returns false, so the info is reported as not handled even after it has been passed on.
        return false;
    }
}
