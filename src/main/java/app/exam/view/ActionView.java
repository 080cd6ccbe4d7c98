/*
 * Declares one callback through which a view receives a BaseResult.
 */
package app.exam.view;

import com.zalvetra.graduate.bean.result.BaseResult;

public interface ActionView extends app.base.BaseView {
    void showActionResult(BaseResult baseResult);
}
