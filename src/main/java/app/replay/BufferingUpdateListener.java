/*
 * Forwards each buffering-progress percentage from the media player to IjkPlayer.a, together with
 * the held IjkPlayer instance.
 */
package app.replay;

import com.bokecc.sdk.mobile.live.replay.IjkPlayer;

import tv.danmaku.ijk.media.player.IMediaPlayer;

public class BufferingUpdateListener implements IMediaPlayer.OnBufferingUpdateListener {
	public final IjkPlayer player;

	public BufferingUpdateListener(IjkPlayer player) {
		this.player = player;
	}

	@Override
	public void onBufferingUpdate(IMediaPlayer iMediaPlayer, int percent) {
		IjkPlayer.a(player, percent);
	}
}
