/*
 * Declares callbacks for a LoginResult and for a plain error message string.
 */
package app.exam.view;

import com.zalvetra.graduate.bean.result.LoginResult;

public interface LoginView extends app.base.BaseView {
    void showLoginResult(LoginResult loginResult);
    void showError(String msg);
}
