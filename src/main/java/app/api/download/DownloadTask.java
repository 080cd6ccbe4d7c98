/*
 * A mutable record that DownloadManager reads and writes directly through package-private fields;
 * callers set it up through the setters before starting it.
 */
package app.api.download;

import e.k.a.i.b.progress.DownloadListener;

/**
 * One file to fetch: its URL, where it is saved, who hears about it, and how far it got.
 */
public class DownloadTask {
    String url;
    /**
     * Must be set before start: the worker builds a File from it.
     */
    String savePath;
    DownloadListener listener;
    /**
     * Written by caller threads and the worker; DownloadManager uses it to tell a stopped run from
     * a real failure.
     */
    int state = DownloadState.NONE;
    /**
     * Bytes already on disk when the current request started; a resumed download counts from here.
     */
    long offset;

    public DownloadTask(String url) {
        this.url = url;
    }

    public void setSavePath(String savePath) {
        this.savePath = savePath;
    }

    public void setListener(DownloadListener<DownloadTask> listener) {
        this.listener = listener;
    }

    public int getState() {
        return state;
    }
}
