/*
 * Receives the paper questions requested by ExamPresenter.loadExamQuestions. Every path closes the
 * loading message. onNext then branches on the message code: 001 shows the paper, 100 shows the
 * message content, 002 calls hideLoading4, and anything else shows the message content through
 * showFailure. Each branch logs the full bean under ExamPresenter.TAG.
 */
package app.presenter;

import com.zalvetra.graduate.bean.result.TiKuKaoShiBean;

import app.util.LogUtil;
import rx.Subscriber;

/**
 * 获取套题数据回调
 */
public class ExamQuestionCallback extends Subscriber<TiKuKaoShiBean> {

    public final ExamPresenter outer;

    public ExamQuestionCallback(ExamPresenter outer) {
        this.outer = outer;
    }

    @Override
    public void onCompleted() {
        outer.view.dismissLoading();
    }

    @Override
    public void onError(Throwable e) {
        // Transport errors are dropped after the loading message closes; the view shows no error
        // text.
        outer.view.dismissLoading();
    }

    @Override
    public void onNext(TiKuKaoShiBean tiKuKaoShiBean) {
        outer.view.dismissLoading();
        if (tiKuKaoShiBean.getMsgCode().equals("001")) {
            LogUtil.d(ExamPresenter.TAG, "获取题数据成功" + tiKuKaoShiBean.toString());
            outer.view.showPaper(tiKuKaoShiBean);

        } else if (tiKuKaoShiBean.getMsgCode().equals("100")) {
            LogUtil.d(ExamPresenter.TAG, "获取题数据被踢" + tiKuKaoShiBean.toString());
            outer.view.showMessage(tiKuKaoShiBean.getMsgContent());
        } else if (tiKuKaoShiBean.getMsgCode().equals("002")) {
            LogUtil.d(ExamPresenter.TAG, "获取题数据为空" + tiKuKaoShiBean.toString());
            outer.view.hideLoading4();
        } else {
            LogUtil.d(ExamPresenter.TAG, "获取题数据失败" + tiKuKaoShiBean.toString());
            outer.view.showFailure(tiKuKaoShiBean.getMsgContent());
        }
    }
}
