/*
 * On success dismisses loading and gives the UploadFilesBean to showUploadResult; on failure only
 * dismisses loading, so the view receives no upload result.
 */
package app.presenter;

import com.zalvetra.graduate.bean.result.UploadFilesBean;

import app.api.ResultCallback;

public class NoteImagesUploadSubscriber extends ResultCallback<UploadFilesBean> {
    private final NoteEditPresenter presenter;

    public NoteImagesUploadSubscriber(NoteEditPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess2(UploadFilesBean result) {
        presenter.view.dismissLoading();
        presenter.view.showUploadResult(result);
    }

    @Override
    public void onFailure(String err) {
        presenter.view.dismissLoading();
    }
}
