/*
 * Declares one callback that passes a MessageBean to the implementing view.
 */
package app.exam.view;

import com.zalvetra.graduate.bean.result.MessageBean;

public interface MessageView extends app.base.BaseView {
    void showMessages(MessageBean bean);
}
