/*
 * Declares one callback that passes a BaseResult to the implementing view.
 */
package app.exam.view;

import com.zalvetra.graduate.bean.result.BaseResult;

public interface ResultSubmitView extends app.base.BaseView {
    void showSubmitResult(BaseResult baseResult);
}
