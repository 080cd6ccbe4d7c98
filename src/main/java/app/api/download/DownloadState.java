/*
 * Plain int constants, not an enum, stored in DownloadTask.state and compared with ==.
 */
package app.api.download;

/**
 * The states of a DownloadTask.
 */
public class DownloadState {
    public static final int NONE = 0;
    public static final int LOADING = 1;
    public static final int PAUSE = 2;
    public static final int ERROR = 3;
    public static final int FINISH = 4;
}
