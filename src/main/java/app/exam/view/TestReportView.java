/*
 * Declares callbacks taking the nested TestReportBean.InfoBean, plus error and message strings.
 */
package app.exam.view;

import com.zalvetra.graduate.bean.result.TestReportBean;

public interface TestReportView extends app.base.BaseView {

    void showReport(TestReportBean.InfoBean userBean);

    void showError(String msg);

    void showMessage(String msg);
}
