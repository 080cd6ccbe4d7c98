/*
 * Relays player info events, with both the what and extra codes, to the held IjkPlayer's event
 * listener.
 */
package app.replay;

import com.bokecc.sdk.mobile.live.replay.IjkPlayer;

import tv.danmaku.ijk.media.player.IMediaPlayer;

public class InfoListener implements IMediaPlayer.OnInfoListener {

	public final IjkPlayer player;

	public InfoListener(IjkPlayer player) {
		this.player = player;
	}

	@Override
	public boolean onInfo(IMediaPlayer iMediaPlayer, int what, int extra) {
		player.mPlayerEventListener.onInfo(what, extra);
		// Returning true marks the info event as handled.
		return true;
	}
}
