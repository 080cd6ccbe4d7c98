package app.api;

import m.na;

public final class SchedulersTransformer implements na.c_2 {

    /**
     * Subscription and upstream work run on one scheduler, and results are delivered on the other.
     */
    public na n(na observable) {
        return observable.c(m.i.c_2.RN())
                .d(m.i.c_2.RN())
                .b(m.a.b.a_2.gh());
    }

    @Override
    public Object n(Object o) {
        return n((na) o);
    }
}
