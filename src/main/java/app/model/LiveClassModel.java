package app.model;

import com.zalvetra.graduate.bean.result.LiveClassResult;

import app.api.ApiClient;
import app.util.AppPrefs;
import m.a.b.a_2;
import m.i.c_2;
import m.na;

public class LiveClassModel {

    /**
     * Threading is set here by c(...) and b(...) directly, not through the shared scheduler
     * transformer.
     */
    public na<LiveClassResult> getLiveClass(int levelId) {
        return ApiClient.getInstance().getApiService().getLiveClass(levelId, 0, AppPrefs.getDirectoryId2(), 17, 1).c(c_2.SN()).b(a_2.gh());
    }
}
