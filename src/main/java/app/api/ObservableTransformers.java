package app.api;

import m.na;

public class ObservableTransformers {

    /**
     * Returns a fresh transformer on each call. The caller applies it so the scheduling is not
     * repeated at every call site.
     */
    public static <T> na.c_2<T, T> schedulerTransformer() {
        return new SchedulersTransformer();
    }

}
