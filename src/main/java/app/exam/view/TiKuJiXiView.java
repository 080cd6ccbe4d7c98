/*
 * Declares callbacks for the nested TiKuJiXiBean.InfoBean, loading start, hideLoading3 and message
 * strings.
 */
package app.exam.view;

import com.zalvetra.graduate.bean.result.TiKuJiXiBean;

public interface TiKuJiXiView extends app.base.BaseView {
    void showInfo(TiKuJiXiBean.InfoBean infoBean);

    void showLoading();

    void hideLoading3();

    void showMessage(String msg);

}
