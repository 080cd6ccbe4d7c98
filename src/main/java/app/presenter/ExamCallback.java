/*
 * Receives the old exam paper for ExamPresenter2. It hides loading on every outcome and shows the
 * paper only when the server reports success.
 */
package app.presenter;

import app.api.ResultCallback;
import com.zalvetra.graduate.bean.result.TiKuKaoShiBeanOld;

public class ExamCallback extends ResultCallback<TiKuKaoShiBeanOld> {

    private final ExamPresenter2 presenter;

    public ExamCallback(ExamPresenter2 presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess2(TiKuKaoShiBeanOld result) {
        presenter.view.dismissLoading();
        // Only message code "001" shows the paper. Any other code, for example "100", hides
        // loading and shows nothing.
        if (result.getMsgCode().equals("001")) {
            presenter.view.showOldPaper(result);
        }
    }

    @Override
    public void onFailure(String msg) {
        presenter.view.dismissLoading();
    }
}
