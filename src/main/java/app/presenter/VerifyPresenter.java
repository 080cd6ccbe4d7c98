/*
 * Checks a verification code and requests an SMS code through VerifyCodeApi; each call shows a
 * message first and uses its own subscriber wrapped in CallbackObserver.
 */
package app.presenter;

import app.api.CallbackObserver;
import app.base.BasePresenter;
import app.exam.view.SmsCodeView;
import app.model.VerifyCodeApi;

public class VerifyPresenter extends BasePresenter<SmsCodeView> {
    public VerifyCodeApi model = new VerifyCodeApi();

    /**
     * Passed in the order verifyCode, then verifyId.
     */
    public void verifyCode(String verifyCode, String verifyId) {
        view.showMessage("校验中...", false);
        addSubscription(model.verifyCode(verifyCode, verifyId).subscribe(new CallbackObserver(new VerifyCodeSubscriber(this))));
    }

    /**
     * type is forwarded to requestSmsCodeByType; the BaseResult reply goes to
     * VerifyResultSubscriber.
     */
    public void fetchSmsCode(String phone, int type) {
        view.showMessage("加载中...", false);
        addSubscription(model.requestSmsCodeByType(phone,type)
                .subscribe(new CallbackObserver(new VerifyResultSubscriber(this))));
    }
}
