package app.api;

import rx.Observable;

public final class SchedulersTransformer implements Observable.Transformer {

    /**
     * Subscription and upstream work run on one scheduler, and results are delivered on the other.
     */
    public Observable n(Observable observable) {
        return observable.c(rx.schedulers.Schedulers.RN())
                .d(rx.schedulers.Schedulers.RN())
                .b(rx.android.schedulers.AndroidSchedulers.gh());
    }

    @Override
    public Object n(Object o) {
        return n((Observable) o);
    }
}
