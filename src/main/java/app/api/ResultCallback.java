/*
 * Request callback base: subclasses must handle success and failure; onComplete does nothing.
 */
package app.api;

public abstract class ResultCallback<T> {

    public abstract void onSuccess2(T result);
    public abstract void onFailure(String msg);

    public void onComplete() {
    }
}
