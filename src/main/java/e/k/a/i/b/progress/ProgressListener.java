package e.k.a.i.b.progress;

/**
 * CountingSource calls this after every read and passes done as true when a read returns -1.
 */
public interface ProgressListener {
    /**
     * @param downloadBytes //下载多少字节
     * @param totalBytes    //总字节
     * @param done          //是否下载完成
     */
    void onProgress(long downloadBytes, long totalBytes, boolean done);
}
