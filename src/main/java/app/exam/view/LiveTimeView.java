/*
 * Declares one callback that passes a LiveTimeBean to the implementing view.
 */
package app.exam.view;

import com.zalvetra.graduate.bean.result.LiveTimeBean;

public interface LiveTimeView extends app.base.BaseView {
    void showLiveTime(LiveTimeBean liveTimeBeen);
}
