/*
 * Declares one callback that passes a LiveClassResult to the implementing view.
 */
package app.exam.view;

import com.zalvetra.graduate.bean.result.LiveClassResult;

public interface LiveClassView extends app.base.BaseView {
    void showLiveClasses(LiveClassResult liveClassResult);
}
