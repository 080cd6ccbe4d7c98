/*
 * Rx callback that moves the exam pager to the activity's current index each time it fires; the
 * emitted Long is ignored.
 */
package app.listener;

import com.zalvetra.graduate.activity.TiKuKaoShiActivity;

public class TiKuKaoShiPageSwitcher implements rx.functions.Action1<Long> {
    public final TiKuKaoShiActivity activity;

    public TiKuKaoShiPageSwitcher(TiKuKaoShiActivity activity) {
        this.activity = activity;
    }

    @Override
    public void call(Long aLong) {
        this.activity.mVpTikukaoshiContent.setCurrentItem(TiKuKaoShiActivity.getCurrentIndex(this.activity));
    }

}
