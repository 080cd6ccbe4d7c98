package app.media.config;

/**
 * The typed form of RtcEngine.setParameters; no caller reads any of its values.
 */
public class SetParams {
}
