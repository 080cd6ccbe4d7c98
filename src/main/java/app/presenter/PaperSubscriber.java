/*
 * Handles the exam-by-code response as a raw Rx Subscriber; onNext and both terminal callbacks
 * dismiss loading.
 */
package app.presenter;

import com.zalvetra.graduate.bean.result.TiKuResult;

import rx.Subscriber;

public class PaperSubscriber extends Subscriber<TiKuResult> {
    private final PaperListPresenter presenter;

    public PaperSubscriber(PaperListPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onCompleted() {
        presenter.view.dismissLoading();
    }

    @Override
    public void onError(Throwable t) {
        presenter.view.dismissLoading();
    }

    @Override
    public void onNext(TiKuResult tiKuResult) {
        presenter.view.dismissLoading();
        // "001" shows the papers via showTiKuResult, "100" shows msgContent as a plain message,
        // and any other code, null included, sends msgContent to onError.
        if("001".equals(tiKuResult.getMsgCode())){
            presenter.view.showTiKuResult(tiKuResult);
        }else if (tiKuResult.getMsgCode() != null && tiKuResult.getMsgCode().equals("100")) {
            presenter.view.showMessage(tiKuResult.getMsgContent());
        } else{
            presenter.view.onError(tiKuResult.getMsgContent());
        }
    }

}
