/*
 * Answers every native invoke request from IjkMediaPlayer with true, without reading the request
 * code or its Bundle arguments.
 */
package app.replay;

import android.os.Bundle;

import com.bokecc.sdk.mobile.live.replay.IjkPlayer;

import tv.danmaku.ijk.media.player.IjkMediaPlayer;

public class NativeInvokeListener implements IjkMediaPlayer.OnNativeInvokeListener {

	public final IjkPlayer player;

	public NativeInvokeListener(IjkPlayer player) {
		this.player = player;
	}

	@Override
	public boolean onNativeInvoke(int what, Bundle args) {
		return true;
	}
}
