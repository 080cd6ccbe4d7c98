package e.k.a.i.b.progress;

public abstract class DownloadListener<T> {
    /**
     * Called when the task is handed to the download manager, before onStart.
     */
    public void onSubscribe() {
    }

    public abstract void onStart();

    public abstract void onProgress(long currentSize, long totalSize);

    public abstract void onNext(T t);

    public abstract void onComplete();

    /**
     * onSubscribe, onError, onCancel and onStop do nothing by default, so subclasses override only
     * the ones they need.
     */
    public void onError(Throwable throwable) {
    }

    public void onCancel() {
    }

    public void onStop() {
    }



}
