/*
 * Declares two callbacks, each taking a TGSMSCode, for sending and checking.
 */
package app.exam.view;

import com.zalvetra.graduate.bean.result.TGSMSCode;

public interface SmsView extends app.base.BaseView {
    void showSmsCode(TGSMSCode tgsmsCode);

    void showCheckSmsResult(TGSMSCode tgsmsCode);
}
