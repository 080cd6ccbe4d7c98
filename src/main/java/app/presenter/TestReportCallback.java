/*
 * Receives the practice report requested by TestReportPresenter and routes it by message code
 * after closing the loading message.
 */
package app.presenter;

import com.zalvetra.graduate.bean.result.TestReportBean;

import app.util.LogUtil;
import rx.Subscriber;

public class TestReportCallback extends Subscriber<TestReportBean> {

    public final TestReportPresenter outer;

    public TestReportCallback(TestReportPresenter outer) {
        this.outer = outer;
    }

    @Override
    public void onCompleted() {
        outer.view.dismissLoading();
    }

    @Override
    public void onError(Throwable e) {
        // Transport errors only close the loading message.
        outer.view.dismissLoading();
    }

    @Override
    public void onNext(TestReportBean mTestReportBean) {
        outer.view.dismissLoading();

        if (mTestReportBean.getMsgCode().equals("001")) {
            LogUtil.d(TestReportPresenter.TAG, "获取历年真题报告成功了");
            // Only the nested InfoBean reaches the view, not the full response with its message
            // code.
            TestReportBean.InfoBean report = mTestReportBean.getInfo();
            outer.view.showReport(report);

        } else if (mTestReportBean.getMsgCode().equals("100")) {
            LogUtil.d(TestReportPresenter.TAG, "获取历年真题报告被踢了");
            outer.view.showMessage(mTestReportBean.getErrMsg());
        } else {
            // Any code other than 001 and 100 counts as a failure and is shown through showError.
            LogUtil.d(TestReportPresenter.TAG, "获取历年真题报告失败了");
            outer.view.showError(mTestReportBean.getErrMsg());
        }
    }
}
