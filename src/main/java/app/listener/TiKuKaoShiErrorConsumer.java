/*
 * RxJava error callback for the exam screen. It logs the throwable under the activity's tag name
 * and resets the elapsed time to zero.
 */
package app.listener;

import app.util.LogUtil;

import com.zalvetra.graduate.activity.TiKuKaoShiActivity;

public class TiKuKaoShiErrorConsumer implements rx.functions.Action1<Throwable> {
    public final TiKuKaoShiActivity activity;

    public TiKuKaoShiErrorConsumer(TiKuKaoShiActivity activity) {
        this.activity = activity;
    }


    @Override
    public void call(Throwable throwable) {
        LogUtil.e(TiKuKaoShiActivity.getTagName(), throwable.toString());
        TiKuKaoShiActivity.setElapsedTime(this.activity, 0L);
    }
}
