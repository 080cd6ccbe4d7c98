/*
 * Process-wide event bus on RxJava 1: post pushes any object into one subject, and toObservable
 * gives the stream of posted objects of a chosen type. The PublishSubject is wrapped in a
 * SerializedSubject so that onNext calls from different threads are delivered one at a time, and
 * subscribers receive only events posted after they subscribe.
 */
package app.util;

import rx.Observable;

public class RxEventBus {

    public static volatile RxEventBus instance;
    public final rx.subjects.Subject<Object, Object> subject;

    public RxEventBus() {
        subject = new rx.subjects.SerializedSubject<>(rx.subjects.PublishSubject.create());
    }

    public static RxEventBus getDefault() {
        if (instance == null) {
            synchronized (RxEventBus.class) {
                if (instance == null) {
                    instance = new RxEventBus();
                }
            }
        }
        return instance;
    }

    public <T> Observable<T> toObservable(Class<T> def) {
        // ofType filters and casts, so instances of subclasses of def pass too.
        return subject.ofType(def);
    }

    public void post(Object o) {
        subject.onNext(o);
    }

}
