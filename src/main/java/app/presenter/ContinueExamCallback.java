/*
 * Handles the continue-exam paper response for ExamPresenter.loadContinueExam. Loading is
 * dismissed on both paths. On success the message code picks the view call: 001 shows the paper,
 * 100 shows the server's message content, 002 calls hideLoading4, and any other code shows the
 * message content as a failure.
 */
package app.presenter;

import com.zalvetra.graduate.bean.result.TiKuKaoShiBean;

import app.api.ResultCallback;
import app.util.LogUtil;

public class ContinueExamCallback extends ResultCallback<TiKuKaoShiBean> {

    public final ExamPresenter outer;

    public ContinueExamCallback(ExamPresenter outer) {
        this.outer = outer;
    }

    @Override
    public void onFailure(String errorMsg) {
        // A transport failure only closes the loading message; nothing else is shown.
        outer.view.dismissLoading();
    }

    @Override
    public void onSuccess2(TiKuKaoShiBean tiKuKaoShiBean) {
        outer.view.dismissLoading();

        if (tiKuKaoShiBean.getMsgCode().equals("001")) {
            LogUtil.d(ExamPresenter.TAG, "获取继续题数据成功" + tiKuKaoShiBean.toString());
            outer.view.showPaper(tiKuKaoShiBean);

        } else if (tiKuKaoShiBean.getMsgCode().equals("100")) {
            LogUtil.d(ExamPresenter.TAG, "获取继续题数据被踢" + tiKuKaoShiBean.toString());
            outer.view.showMessage(tiKuKaoShiBean.getMsgContent());
        } else if (tiKuKaoShiBean.getMsgCode().equals("002")) {
            LogUtil.d(ExamPresenter.TAG, "获取继续题数据为空" + tiKuKaoShiBean.toString());
            outer.view.hideLoading4();
        } else {
            LogUtil.d(ExamPresenter.TAG, "获取继续题数据失败" + tiKuKaoShiBean.toString());
            outer.view.showFailure(tiKuKaoShiBean.getMsgContent());
        }
    }
}
