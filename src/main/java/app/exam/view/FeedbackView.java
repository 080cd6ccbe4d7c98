/*
 * Declares two independent callbacks: one takes a FeedbackResult with a separate isSuccess flag,
 * the other a FreeClassDetailBean.
 */
package app.exam.view;

import com.zalvetra.graduate.bean.result.FeedbackResult;
import com.zalvetra.graduate.bean.result.FreeClassDetailBean;

public interface FeedbackView extends app.base.BaseView {

    /**
     * 显示反馈结果
     * @param feedbackResult
     * @param isSuccess
     */
    void showFeedbackResult(FeedbackResult feedbackResult, boolean isSuccess);

    /**
     * 显示免费课详情
     * @param freeClassDetailBean
     */
    void showFreeClassDetail(FreeClassDetailBean freeClassDetailBean);
}
