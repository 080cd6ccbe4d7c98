/*
 * Rx callback that adds 1000 ms to the exam's elapsed time on each emission and shows the
 * formatted total. The label is therefore accurate only if it fires once per second.
 */
package app.listener;

import app.audio.TimeUtils;

import com.zalvetra.graduate.activity.TiKuKaoShiActivity;

public class TiKuKaoShiTimerTick implements rx.functions.Action1<Long> {
    public final TiKuKaoShiActivity activity;

    public TiKuKaoShiTimerTick(TiKuKaoShiActivity activity) {
        this.activity = activity;
    }


    @Override
    public void call(Long aLong) {
        TiKuKaoShiActivity.setElapsedTime(this.activity, TiKuKaoShiActivity.getElapsedTime(this.activity) + 1000);
        this.activity.tv_total_time.setText(TimeUtils.formatDuration(TiKuKaoShiActivity.getElapsedTime(this.activity)));
    }
}
