/*
 * Loads the current user's notes one page at a time. The user ID is read from AppPrefs when the
 * call is made.
 */
package app.model;

import app.api.ApiClient;
import app.api.ObservableTransformers;
import app.util.AppPrefs;

import com.zalvetra.graduate.bean.result.NotesListResult;

import rx.Observable;

public class NotesListApi {

    public Observable<NotesListResult> getNotesList(int for_SelectedPosition) {
        // The fixed 20 sits between the user ID and the page position, and the fixed 17 comes
        // last.
        return ApiClient.getInstance()
                .getApiService()
                .getNoteList(AppPrefs.getUserID(), 20, for_SelectedPosition, 17)
                .compose(ObservableTransformers.schedulerTransformer());
    }
}
