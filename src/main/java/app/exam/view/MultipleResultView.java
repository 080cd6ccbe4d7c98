/*
 * Declares two callbacks: one for a MultipleResult, one for a generic BaseResult.
 */
package app.exam.view;

import com.zalvetra.graduate.bean.result.BaseResult;
import com.zalvetra.graduate.bean.result.MultipleResult;

public interface MultipleResultView extends app.base.BaseView {
    void showMultipleResult(MultipleResult multipleResult);

    void showResult(BaseResult baseResult);
}
