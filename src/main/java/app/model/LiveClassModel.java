/*
 * Fetches the live class list for a level and picks its own threads: the request subscribes on a
 * new thread and results arrive on the Android main thread.
 */
package app.model;

import com.zalvetra.graduate.bean.result.LiveClassResult;

import app.api.ApiClient;
import app.util.AppPrefs;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.Observable;

public class LiveClassModel {

    public Observable<LiveClassResult> getLiveClass(int levelId) {
        return ApiClient.getInstance().getApiService().getLiveClassList(levelId, 0, AppPrefs.getDirectoryId2(), 17, 1).subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread());
    }
}
