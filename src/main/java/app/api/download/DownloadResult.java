/*
 * A DownloadTask made without a URL; the URL, listener and caller id are set afterwards through
 * setters, and getFilePath returns the path given to setSavePath.
 */
package app.api.download;

import e.k.a.i.b.progress.DownloadListener;

/**
 * A download known by an id of the caller's choosing; the listener gets it back, with the path of
 * the saved file, when it completes.
 */
public class DownloadResult extends DownloadTask {
    private String id;

    public DownloadResult() {
        // The URL stays null until setDownUrl, which must run before the task is started.
        super(null);
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setDownUrl(String url) {
        this.url = url;
    }

    /**
     * Takes a raw DownloadListener, unlike setListener's DownloadListener<DownloadTask>.
     */
    public void setDownloadListener(DownloadListener listener) {
        this.listener = listener;
    }

    public String getFilePath() {
        return savePath;
    }
}
