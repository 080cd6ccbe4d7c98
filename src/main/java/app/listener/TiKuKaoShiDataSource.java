/*
 * Rx source that emits one Boolean, the result of loading or building the cached answers for the
 * activity's subjects, on whatever scheduler the subscription uses.
 */
package app.listener;

import app.util.AnswerCache;

import com.zalvetra.graduate.activity.TiKuKaoShiActivity;

public class TiKuKaoShiDataSource implements rx.Observable.OnSubscribe<Boolean> {
    public final TiKuKaoShiActivity activity;
    public TiKuKaoShiDataSource(TiKuKaoShiActivity activity) {
        this.activity = activity;
    }

    @Override
    public void call(rx.Subscriber<? super Boolean> subscriber) {
        // Only onNext is called: no onCompleted or onError follows it.
        subscriber.onNext(AnswerCache.getSingleton()
                .loadOrBuildAnswers(null, TiKuKaoShiActivity.getSubjects(activity)));
    }
}
