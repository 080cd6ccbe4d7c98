/*
 * Receives an upload-picture-data result for MainPresenter2's view, logging each stage through
 * LogUtil.
 */
package app.presenter;

import com.zalvetra.graduate.bean.result.UploadPictureDataResult;

import app.util.LogUtil;
import rx.Subscriber;

public class PictureDataSubscriber extends Subscriber<UploadPictureDataResult> {
    private final MainPresenter2 presenter;
    
    public PictureDataSubscriber(MainPresenter2 presenter) {
        this.presenter = presenter;
    }



    @Override
    public void onStart() {
        // The loading message is shown from onStart, which RxJava calls at subscribe time, so the
        // caller does not have to show it first.
        presenter.view.showMessage("加载中...", false);
    }

    @Override
    public void onNext(UploadPictureDataResult uploadPictureDataResult) {
        LogUtil.d("获取数据","数据信息=============="+uploadPictureDataResult.toString());
        // Loading is not dismissed here; that happens in onCompleted or onError.
        presenter.view.showUploadPictureResult(uploadPictureDataResult);

    }

    @Override
    public void onCompleted() {
        presenter.view.dismissLoading();
        LogUtil.d("获取数据","数据信息完成");
    }

    @Override
    public void onError(Throwable t) {
        presenter.view.dismissLoading();
        LogUtil.d("获取数据","数据信息失败"+t);

    }
}
