package video.call;

/**
 * Receives the video that VideoEngine renders; the engine calls nothing on it yet.
 */
public interface VideoRenderer {
}
