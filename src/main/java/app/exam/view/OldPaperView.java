/*
 * Declares callbacks for a TiKuKaoShiBeanOld and for a failure message string.
 */
package app.exam.view;

import com.zalvetra.graduate.bean.result.TiKuKaoShiBeanOld;

public interface OldPaperView extends app.base.BaseView {
    void showOldPaper(TiKuKaoShiBeanOld tiKuKaoShiBeanOld);

    void showFailure(String msg);

}
