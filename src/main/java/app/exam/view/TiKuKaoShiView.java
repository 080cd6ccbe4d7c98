/*
 * Declares seven callbacks: a TiKuKaoShiBean, a TiKuTiJiaoResult, message and failure strings, and
 * three argument-less state calls showLoading, showSubmitting and hideLoading4.
 */
package app.exam.view;

import com.zalvetra.graduate.bean.result.TiKuKaoShiBean;
import com.zalvetra.graduate.bean.result.TiKuTiJiaoResult;

public interface TiKuKaoShiView extends app.base.BaseView {
    void showPaper(TiKuKaoShiBean tiKuKaoShiBean);

    void showSubmitResult(TiKuTiJiaoResult tiKuTiJiaoResult);

    void showMessage(String msg);

    void showFailure(String msg);

    void showLoading();

    void showSubmitting();

    void hideLoading4();
}
