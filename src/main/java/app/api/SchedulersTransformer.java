/*
 * Rx transformer for streams whose results update views: it subscribes and unsubscribes on the io
 * scheduler and delivers items on the Android main thread.
 */
package app.api;

import rx.Observable;

public final class SchedulersTransformer implements Observable.Transformer {

    public Observable call(Observable observable) {
        return observable.subscribeOn(rx.schedulers.Schedulers.io())
                .unsubscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread());
    }

    /**
     * Raw-typed entry point required by the unparameterized Transformer interface; it casts its
     * argument and delegates to the Observable overload.
     */
    @Override
    public Object call(Object o) {
        return call((Observable) o);
    }
}
