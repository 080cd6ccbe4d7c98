/*
 * Declares three callbacks for note details, an UploadFilesBean upload result and a delete
 * BaseResult, each delivered separately.
 */
package app.exam.view;

import com.zalvetra.graduate.bean.result.BaseResult;
import com.zalvetra.graduate.bean.result.NoteDetailsBean;
import com.zalvetra.graduate.bean.result.UploadFilesBean;

public interface NoteUploadView extends app.base.BaseView {
    void showNoteDetails(NoteDetailsBean noteDetailsBean);
    void showUploadResult(UploadFilesBean uploadFilesBean);
    void showDeleteResult(BaseResult baseResult);
}
