/*
 * Declares one callback that passes an UploadPictureDataResult to the implementing view.
 */
package app.exam.view;

import com.zalvetra.graduate.bean.result.UploadPictureDataResult;

public interface UploadPictureView extends app.base.BaseView {

    void showUploadPictureResult(UploadPictureDataResult uploadPictureDataResult);
}
