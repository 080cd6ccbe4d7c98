package app.model;

import app.api.ApiClient;
import app.api.ObservableTransformers;

import com.zalvetra.graduate.bean.result.BaseResult;
import com.zalvetra.graduate.bean.result.NoteDetailsBean;

import rx.Observable;

/**
 * Reads one note's details and deletes a note through the main service. Both calls append the
 * fixed 17.
 */
public class NoteDetailApi {

    /**
     * Makes the same call as NotesApi.getNoteDetails.
     */
    public Observable<NoteDetailsBean> getNoteDetails(int noteId, int id) {
        return ApiClient.getInstance()
                .getApiService()
                .getNoteDetails(noteId, id, 17)
                .compose(ObservableTransformers.schedulerTransformer());
    }

    /**
     * Deletion is keyed by bujianId alone, plus the fixed 17.
     */
    public Observable<BaseResult> deleteNote(int bujianId) {
        return ApiClient.getInstance()
                .getApiService()
                .deleteNote(bujianId, 17)
                .compose(ObservableTransformers.schedulerTransformer());
    }
}
