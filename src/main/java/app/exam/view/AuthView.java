/*
 * Declares callbacks delivering a LoginResult and, separately, a generic BaseResult.
 */
package app.exam.view;

import com.zalvetra.graduate.bean.result.BaseResult;
import com.zalvetra.graduate.bean.result.LoginResult;

public interface AuthView extends app.base.BaseView {
    void showLoginResult(LoginResult loginResult);

    void showActionResult(BaseResult baseResult);
}
