/*
 * The view field is set by attachView and nulled by detach, so presenter code running after detach
 * finds it null; every subscription passed to addSubscription ends in one composite that detach
 * empties.
 */
package app.base;

import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

/**
 * Holds the attached view and the requests started for it; detach cancels them so no reply reaches
 * a closed screen.
 */
public abstract class BasePresenter<V extends BaseView> {
    public V view;
    private final CompositeSubscription subscriptions = new CompositeSubscription();

    public void attachView(V view) {
        this.view = view;
    }

    public void addSubscription(Subscription subscription) {
        subscriptions.add(subscription);
    }

    public void detach() {
        // clear, not unsubscribe, stops the current subscriptions but keeps the composite usable,
        // so a re-attached presenter can add new ones; after unsubscribe, every later add would be
        // cancelled at once.
        subscriptions.clear();
        view = null;
    }
}
