/*
 * Handles the practice-statistics response for CoursePresenter. Both outcomes hide loading;
 * success shows the stats and failure shows the error message.
 */
package app.presenter;

import app.api.ResultCallback;
import com.zalvetra.graduate.bean.result.ZuoTiTongJi;

public class PracticeStatsCallback extends ResultCallback<ZuoTiTongJi> {

    private final CoursePresenter presenter;

    public PracticeStatsCallback(CoursePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess2(ZuoTiTongJi result) {
        presenter.view.dismissLoading();
        // The whole result object is passed to the view; this callback makes no message-code
        // check.
        presenter.view.showExerciseStats(result);
    }

    @Override
    public void onFailure(String msg) {
        presenter.view.dismissLoading();
        presenter.view.onError(msg);
    }

}
