package app.media.config;

/**
 * Options of the deprecated RtcEngine.startPreviewLegacy; no caller reads any of them.
 */
public class PreviewOptions {
}
