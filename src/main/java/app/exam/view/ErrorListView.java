/*
 * Declares one callback that passes an ErrorListBean to the implementing view.
 */
package app.exam.view;

import com.zalvetra.graduate.bean.result.ErrorListBean;

public interface ErrorListView extends app.base.BaseView {
    void showErrorList(ErrorListBean errorListBeen);
}
