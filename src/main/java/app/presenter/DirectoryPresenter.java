/*
 * Fetches the directory list from DirectoryApi and hands it, through CallbackObserver and
 * DirectorySubscriber, to the DirectoryListView; no loading message is shown first.
 */
package app.presenter;

import app.api.CallbackObserver;
import app.base.BasePresenter;
import app.exam.view.DirectoryListView;
import app.model.DirectoryApi;

public class DirectoryPresenter extends BasePresenter<DirectoryListView> {
    public DirectoryApi model = new DirectoryApi();

    public void loadDirectories() {
        addSubscription(model.getDirectory().subscribe(new CallbackObserver(new DirectorySubscriber(this))));
    }

}
