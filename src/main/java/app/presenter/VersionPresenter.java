/*
 * Requests version information and relies on VersionObserver to show and hide the loading message.
 */
package app.presenter;

import app.base.BasePresenter;
import app.exam.view.VersionView;
import app.model.VersionApi;

public class VersionPresenter extends BasePresenter<VersionView> {
    /**
     * Holds the same text as MainPresenter2's TAG.
     */
    public static final String TAG = "MainPresenter";
    public VersionApi model = new VersionApi();

    public void getVersion() {
        // No message is shown here because the observer's onStart does it.
        addSubscription(model.getVersion().subscribe(new VersionObserver(this)));
    }
}
