/*
 * Relays the prepared event to the held IjkPlayer's mPlayerEventListener.onPrepared and takes no
 * data from the media player.
 */
package app.replay;

import com.bokecc.sdk.mobile.live.replay.IjkPlayer;

import tv.danmaku.ijk.media.player.IMediaPlayer;

public class PreparedListener implements IMediaPlayer.OnPreparedListener {

	public final IjkPlayer player;

	public PreparedListener(IjkPlayer player) {
		this.player = player;
	}

	@Override
	public void onPrepared(IMediaPlayer iMediaPlayer) {
		player.mPlayerEventListener.onPrepared();
	}
}
