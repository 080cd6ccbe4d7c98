/*
 * Declares callbacks delivering a NoteDetailsBean and a BaseResult from a delete.
 */
package app.exam.view;

import com.zalvetra.graduate.bean.result.BaseResult;
import com.zalvetra.graduate.bean.result.NoteDetailsBean;

public interface NoteDetailsView extends app.base.BaseView {
    void showNoteDetails(NoteDetailsBean noteDetailsBean);

    void showDeleteResult(BaseResult baseResult);
}
