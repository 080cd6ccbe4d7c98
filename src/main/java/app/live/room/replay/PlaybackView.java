/*
 * Contract with a single reset hook that clears saved playback state.
 */
package app.live.room.replay;

/**
 * A view a replay plays in; reset forgets the saved position and speed.
 */
public interface PlaybackView {

    void reset();
}
