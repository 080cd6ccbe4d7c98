/*
 * Builds the course screen's request streams: countdown, free audition list, banner, practice
 * statistics and word plan. Each method makes one ApiService call, passes the literal 17 where the
 * endpoint takes it, and applies the shared scheduler transformer. CoursePresenter subscribes to
 * each stream.
 */
package app.model;

import com.zalvetra.graduate.bean.result.CountDownResult;
import com.zalvetra.graduate.bean.result.FreeClassListBean;
import com.zalvetra.graduate.bean.result.LunBoBean;
import com.zalvetra.graduate.bean.result.WordsPlanResult;
import com.zalvetra.graduate.bean.result.ZuoTiTongJi;

import app.api.ApiClient;
import app.api.ObservableTransformers;
import app.util.AppPrefs;
import rx.Observable;

public class CourseModel {

    public Observable<CountDownResult> getCountDown() {
        // The directory ID is read from AppPrefs when this method runs, so a later change to it
        // does not affect a stream that is already built.
        return ApiClient.getInstance().getApiService().getCountDown(17, AppPrefs.getDirectoryId2()).compose(ObservableTransformers.<CountDownResult>schedulerTransformer());
    }

    public Observable<FreeClassListBean> getFreeClassList(int recommisLevlID, int pageSize) {
        // Arguments are reordered for the endpoint: pageSize comes first, then the fixed 3,
        // recommisLevlID, the fixed 100 and 17.
        return ApiClient.getInstance().getApiService().getHomeAudition(pageSize, 3, recommisLevlID, 100, 17).compose(ObservableTransformers.<FreeClassListBean>schedulerTransformer());
    }

    public Observable<LunBoBean> getLunBo(int levlId) {
        return ApiClient.getInstance().getApiService().getBanner(levlId, "lunbo", 17).compose(ObservableTransformers.<LunBoBean>schedulerTransformer());
    }

    public Observable<ZuoTiTongJi> getZuoTiTongJi(int levlId, int zuoTiType) {
        return ApiClient.getInstance().getApiService().getStatistics(17, levlId, zuoTiType).compose(ObservableTransformers.<ZuoTiTongJi>schedulerTransformer());
    }

    public Observable<WordsPlanResult> getWordsPlan(int levlId) {
        return ApiClient.getInstance().getApiService().getWordsPlan(levlId).compose(ObservableTransformers.<WordsPlanResult>schedulerTransformer());
    }
}
