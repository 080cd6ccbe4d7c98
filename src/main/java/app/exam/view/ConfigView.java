/*
 * Declares one callback that hands a TgConfigBean to the implementing view.
 */
package app.exam.view;

import com.zalvetra.graduate.bean.result.TgConfigBean;

public interface ConfigView extends app.base.BaseView {
    void showConfig(TgConfigBean tgConfigBean);
}
