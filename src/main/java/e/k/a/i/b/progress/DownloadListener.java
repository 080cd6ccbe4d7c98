package e.k.a.i.b.progress;

public abstract class DownloadListener<T> {
    public abstract void onStart();

    public abstract void onProgress(long totalSize, long currentSize);

    public abstract void onNext(T t);

    public abstract void onComplete();

    /**
     * onError, onCancel and onStop do nothing by default, so subclasses override only the ones
     * they need.
     */
    public void onError(Throwable throwable) {
    }

    public void onCancel() {
    }

    public void onStop() {
    }



}
