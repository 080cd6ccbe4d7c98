/*
 * Receives wrong-question data for WrongExercisePresenter. Loading closes on every path. The
 * message code then picks the view call: 001 shows the paper analysis, 100 shows the message
 * content, 002 shows the empty state, and any other code passes the message content to onError.
 * Logging uses a literal tag, not a presenter TAG constant.
 */
package app.presenter;

import com.zalvetra.graduate.bean.result.TiKuKaoShiBean;

import app.util.LogUtil;
import rx.Subscriber;

/**
 * 做题错题回调
 */
public class WrongQuestionCallback extends Subscriber<TiKuKaoShiBean> {

    public final WrongExercisePresenter outer;

    public WrongQuestionCallback(WrongExercisePresenter outer) {
        this.outer = outer;
    }

    @Override
    public void onCompleted() {
        outer.view.dismissLoading();
    }

    @Override
    public void onError(Throwable e) {
        // Transport errors are not shown; only the loading message closes.
        outer.view.dismissLoading();
    }

    @Override
    public void onNext(TiKuKaoShiBean ZuoCuoTiBean) {

        outer.view.dismissLoading();

        if (ZuoCuoTiBean.getMsgCode().equals("001")) {
            LogUtil.d("TiWrongExerxisePresenter", "获取我的错题的题题目成功");
            outer.view.showPaperAnalysis(ZuoCuoTiBean);

        } else if (ZuoCuoTiBean.getMsgCode().equals("100")) {
            LogUtil.d("TiWrongExerxisePresenter", "获取我的错题的题题目被踢");
            outer.view.showMessage(ZuoCuoTiBean.getMsgContent());
        } else if (ZuoCuoTiBean.getMsgCode().equals("002")) {
            LogUtil.d("TiWrongExerxisePresenter", "获取我的错题的题题目为空");
            outer.view.showEmpty();
        } else {
            LogUtil.d("TiWrongExerxisePresenter", "获取我的错题的题题目失败");
            outer.view.onError(ZuoCuoTiBean.getMsgContent());

        }
    }
}
