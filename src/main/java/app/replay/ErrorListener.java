/*
 * Relays player errors to the held IjkPlayer's event listener, passing the what code but not
 * extra.
 */
package app.replay;

import com.bokecc.sdk.mobile.live.replay.IjkPlayer;

import tv.danmaku.ijk.media.player.IMediaPlayer;

public class ErrorListener implements IMediaPlayer.OnErrorListener {

	public final IjkPlayer player;

	public ErrorListener(IjkPlayer player) {
		this.player = player;
	}

	@Override
	public boolean onError(IMediaPlayer iMediaPlayer, int what, int extra) {
		player.mPlayerEventListener.onError(what);
		// Returning true marks the error as handled.
		return true;
	}
}
