/*
 * Declares one callback that passes a BaseResult to the implementing view.
 */
package app.exam.view;

import com.zalvetra.graduate.bean.result.BaseResult;

public interface PostResultView extends app.base.BaseView {
    void showPostResult(BaseResult baseResult);
}
