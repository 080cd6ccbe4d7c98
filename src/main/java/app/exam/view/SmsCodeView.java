/*
 * Declares three callbacks: a TGSMSCode, a generic BaseResult and an error message string.
 */
package app.exam.view;

import com.zalvetra.graduate.bean.result.BaseResult;
import com.zalvetra.graduate.bean.result.TGSMSCode;

public interface SmsCodeView extends app.base.BaseView {
    void showSmsCode(TGSMSCode data);

    void showResult(BaseResult result);

    void showError(String msg);
}
