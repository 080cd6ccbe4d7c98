/*
 * Passes a successful directory response to the presenter's view via showDirectories; the failure
 * text is received but not forwarded, so the view gets no call on failure.
 */
package app.presenter;

import com.zalvetra.graduate.bean.result.DirectoryListBean;

import app.api.ResultCallback;

public class DirectorySubscriber extends ResultCallback<DirectoryListBean> {
    private final DirectoryPresenter presenter;

    public DirectorySubscriber(DirectoryPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess2(DirectoryListBean directoryListBean) {
        presenter.view.showDirectories(directoryListBean);
    }

    @Override
    public void onFailure(String err) {

    }
}
