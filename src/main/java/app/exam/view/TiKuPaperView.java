/*
 * Declares callbacks for a TiKuKaoShiBean analysis, an empty state, showLoading, hideLoading5 and
 * messages.
 */
package app.exam.view;

import com.zalvetra.graduate.bean.result.TiKuKaoShiBean;

public interface TiKuPaperView extends app.base.BaseView {
    void showPaperAnalysis(TiKuKaoShiBean tiKuKaoShiBean);

    void showEmpty();

    void showLoading();

    void hideLoading5();

    void showMessage(String msg);

}
