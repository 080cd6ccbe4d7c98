/*
 * Turns a rating sent from the feedback popup on the free class detail page into a FeedbackRequest
 * and passes it to the activity's presenter. The request holds a feedback type taken from the
 * class type, the lesson id, the name of the lesson at the current index, the star count and the
 * text.
 */
package app.listener;

import com.zalvetra.graduate.activity.FreeClassDetailActivity;
import com.zalvetra.graduate.bean.request.FeedbackRequest;
import com.zalvetra.graduate.bean.result.FreeClassDetailBean;
import com.zalvetra.graduate.customView.FeedBackPopupWindow;

import app.presenter.FeedbackPresenter;

/**
 * 公开课详情-反馈弹窗提交/关闭监听
 */
public class FeedbackSubmitListener implements FeedBackPopupWindow.FeedBackCallback {

    public final FreeClassDetailActivity activity;

    public FeedbackSubmitListener(FreeClassDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCommit(int starNum, String feedback) {
        // Class type 1 maps to feedback type 7, and every other class type maps to 6.
        int feedbackType;
        if (FreeClassDetailActivity.getClassType(activity) == 1) {
            feedbackType = 7;
        } else {
            feedbackType = 6;
        }
        // The current index must fall within the activity's data list or get throws, and the
        // element is cast to a lesson entry to read its name.
        FeedbackRequest request = new FeedbackRequest(feedbackType, FreeClassDetailActivity.getLessonId(activity),
                ((FreeClassDetailBean.InfoBean.LessonListBean) FreeClassDetailActivity.getDatas(activity).get(FreeClassDetailActivity.getCurrentIndex(activity))).getLessonName(), starNum, feedback);
        ((FeedbackPresenter) FreeClassDetailActivity.getPresenter(activity)).submitFeedback(request);
    }

    /**
     * Closing the popup starts no request.
     */
    @Override
    public void onClose() {

    }
}
