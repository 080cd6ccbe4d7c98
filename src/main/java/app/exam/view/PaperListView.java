/*
 * Declares three callbacks: a PaperListBean, a TiKuResult and a plain message string.
 */
package app.exam.view;

import com.zalvetra.graduate.bean.result.PaperListBean;
import com.zalvetra.graduate.bean.result.TiKuResult;

public interface PaperListView extends app.base.BaseView {
    void showPaperList(PaperListBean paperListBean);

    void showTiKuResult(TiKuResult tiKuResult);

    void showMessage(String msg);
}
