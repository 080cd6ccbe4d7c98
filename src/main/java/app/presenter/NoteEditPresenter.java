/*
 * Backs the note editing screen: it loads an existing note, saves a note built as AddNoteBean, and
 * uploads image parts, all through NotesApi. Each action shows a message on NoteUploadView and
 * subscribes its own ResultCallback, wrapped in CallbackObserver, which dismisses that message
 * when the reply or failure arrives.
 */
package app.presenter;

import com.zalvetra.graduate.bean.request.AddNoteBean;

import java.util.List;

import app.api.CallbackObserver;
import app.base.BasePresenter;
import app.exam.view.NoteUploadView;
import app.model.NotesApi;

public class NoteEditPresenter extends BasePresenter<NoteUploadView> {
    public NotesApi model = new NotesApi();

    /**
     * Parameters go to getNoteDetails in the order noteId, then userId.
     */
    public void loadNoteForEdit(int noteId, int userId) {
        view.showMessage("加载中...", false);
        addSubscription(model.getNoteDetails(noteId, userId).subscribe(new CallbackObserver(new NoteDetailsLoadSubscriber(this))));
    }

    public void saveNote(AddNoteBean bean) {
        view.showMessage("保存中...", false);
        addSubscription(model.addNote(bean).subscribe(new CallbackObserver(new NoteSaveSubscriber(this))));
    }

    /**
     * Element type MultipartBody.Part is kept as is; the list is handed to the model unchanged.
     */
    public void uploadImages(List<okhttp3.MultipartBody.Part> list) {
        view.showMessage("保存中...", false);
        addSubscription(model.uploadNoteFiles(list).subscribe(new CallbackObserver(new NoteImagesUploadSubscriber(this))));
    }
}
