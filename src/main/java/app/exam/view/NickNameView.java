/*
 * Declares callbacks for a PostNickNameBean result and a plain message string.
 */
package app.exam.view;

import com.zalvetra.graduate.bean.result.PostNickNameBean;

public interface NickNameView extends app.base.BaseView {
    void showNickNameResult(PostNickNameBean nickName);
    void showMessage(String msg);
}
