/*
 * Ends the login SMS-code request. It hides loading and passes the whole result to the view on
 * success.
 */
package app.presenter;

import app.api.ResultCallback;
import com.zalvetra.graduate.bean.result.BaseResult;

public class SendSmsCallback extends ResultCallback<BaseResult> {

    private final SmsLoginPresenter presenter;

    public SendSmsCallback(SmsLoginPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess2(BaseResult result) {
        presenter.view.dismissLoading();
        // The message code is not checked here, so the view must tell success from refusal.
        presenter.view.showActionResult(result);
    }

    @Override
    public void onFailure(String msg) {
        // Failure only hides loading and shows no message.
        presenter.view.dismissLoading();
    }
}
