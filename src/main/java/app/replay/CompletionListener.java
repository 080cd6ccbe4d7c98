/*
 * Relays the playback-finished callback to the held IjkPlayer's mPlayerEventListener.onCompletion
 * and ignores which media player fired it.
 */
package app.replay;

import com.bokecc.sdk.mobile.live.replay.IjkPlayer;

import tv.danmaku.ijk.media.player.IMediaPlayer;

public class CompletionListener implements IMediaPlayer.OnCompletionListener {
	public final IjkPlayer player;

	public CompletionListener(IjkPlayer player) {
		this.player = player;
	}

	@Override
	public void onCompletion(IMediaPlayer iMediaPlayer) {
		player.mPlayerEventListener.onCompletion();
	}
}
