/*
 * Note calls on the main service: load details, add a note and upload files.
 */
package app.model;

import app.api.ApiClient;
import app.api.ObservableTransformers;

import com.zalvetra.graduate.bean.request.AddNoteBean;
import com.zalvetra.graduate.bean.result.BaseResult;
import com.zalvetra.graduate.bean.result.NoteDetailsBean;
import com.zalvetra.graduate.bean.result.UploadFilesBean;

import java.util.List;

import okhttp3.MultipartBody;
import rx.Observable;

public class NotesApi {
    public Observable<NoteDetailsBean> getNoteDetails(int noteId, int id) {
        return ApiClient.getInstance()
                .getApiService()
                .getNoteDetails(noteId, id, 17)
                .compose(ObservableTransformers.schedulerTransformer());
    }

    /**
     * The AddNoteBean is posted as given.
     */
    public Observable<BaseResult> addNote(AddNoteBean addCollectionRequest) {
        return ApiClient.getInstance()
                .getApiService()
                .addNote(addCollectionRequest)
                .compose(ObservableTransformers.schedulerTransformer());
    }

    /**
     * All the multipart parts in the list go in one uploadFiles request. The UploadFilesBean reply
     * arrives through the shared transformer.
     */
    public Observable<UploadFilesBean> uploadNoteFiles(List<MultipartBody.Part> url) {
        return ApiClient.getInstance()
                .getApiService()
                .uploadFiles(url)
                .compose(ObservableTransformers.schedulerTransformer());
    }
}
