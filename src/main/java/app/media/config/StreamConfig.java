package app.media.config;

/**
 * Stream settings passed to RtcEngine.setStreamConfig; no caller reads any of them.
 */
public class StreamConfig {
}
