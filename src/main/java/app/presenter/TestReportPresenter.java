/*
 * Shows a loading message, requests a page of the practice report from TestReportApi, and hands
 * the response to TestReportCallback; TAG is the log tag that callback uses.
 */
package app.presenter;

import app.base.BasePresenter;
import app.exam.view.TestReportView;
import app.model.TestReportApi;

public class TestReportPresenter extends BasePresenter<TestReportView> {
    public static final String TAG = "TestReportPresenter";
    public TestReportApi model = new TestReportApi();

    public TestReportPresenter() {
    }


    /**
     * 获取真题练习报告list（页面加载的方法）
     *
     * @param userID
     * @param escapeTime
     * @param levlId
     * @param reportId
     * @param pageIndex
     */
    public void getTestReport(String userID, String escapeTime, int levlId, int reportId, int pageIndex) {
        view.showMessage("加载中...", false);
        // All five arguments pass to the model unchanged and in the same order.
        addSubscription(model.getTestReport(userID, escapeTime, levlId, reportId, pageIndex).subscribe(new TestReportCallback(this)));
    }
}
