/*
 * Factory that returns a new SchedulersTransformer, typed so the stream keeps its element type.
 */
package app.api;

import rx.Observable;

public class ObservableTransformers {

    public static <T> Observable.Transformer<T, T> schedulerTransformer() {
        return new SchedulersTransformer();
    }

}
