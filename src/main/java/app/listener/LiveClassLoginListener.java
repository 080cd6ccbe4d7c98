/*
 * Receives the outcome of a live-room login started for one chosen class from the live class list.
 * Both outcomes close the loading indicator. Only a successful login goes on to open the document
 * live page, passing the class name, time, id, teacher and end time in a bundle. A failed login
 * does nothing beyond closing the indicator.
 */
package app.listener;

import android.os.Bundle;

import com.bokecc.sdk.mobile.live.DWLiveLoginListener;
import com.bokecc.sdk.mobile.live.Exception.DWLiveException;
import com.bokecc.sdk.mobile.live.pojo.PublishInfo;
import com.bokecc.sdk.mobile.live.pojo.RoomInfo;
import com.bokecc.sdk.mobile.live.pojo.TemplateInfo;
import com.bokecc.sdk.mobile.live.pojo.Viewer;
import com.zalvetra.graduate.activity.LiveCCDocActivity;
import com.zalvetra.graduate.activity.LiveClassListActivity;
import com.zalvetra.graduate.bean.result.LiveClassResult;

// 直播课列表
public class LiveClassLoginListener implements DWLiveLoginListener {
    public final LiveClassListActivity activity;
    public final LiveClassResult.InfoBean.LiveListsBean liveItem;

    public LiveClassLoginListener(LiveClassListActivity activity, LiveClassResult.InfoBean.LiveListsBean liveItem) {
        this.activity = activity;
        this.liveItem = liveItem;
    }

    @Override
    public void onException(DWLiveException e) {
        activity.dismissLoading();
    }

    @Override
    public void onLogin(TemplateInfo templateInfo, Viewer viewer, RoomInfo roomInfo, PublishInfo publishInfo) {
        // Dismissing first keeps the indicator from staying over the page that opens next.
        activity.dismissLoading();

        Bundle bundle = new Bundle();
        bundle.putString("LiveName", liveItem.getLiveName());
        bundle.putString("LiveTime", liveItem.getLiveTime());
        // The id is turned into a string by concatenation, so all five extras can be read back as
        // strings.
        bundle.putString("LiveId", liveItem.getLiveId() + "");
        bundle.putString("TeacherName", liveItem.getTeacherName());
        bundle.putString("EndTime", liveItem.getEndTime());
        LiveClassListActivity.startPageFor(activity, LiveCCDocActivity.class, bundle);
    }
}
