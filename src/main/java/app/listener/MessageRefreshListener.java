/*
 * Drives paging of the message list from pull gestures: a pull-down restarts at page 1, while a
 * pull-up loads the next page only while the activity reports more data.
 */
package app.listener;

import android.widget.Toast;

import app.base.BaseActivity;

import com.zalvetra.graduate.activity.MyMessageListActivity;

import in.srain.cube.views.ptr.PtrDefaultHandler2;
import in.srain.cube.views.ptr.PtrFrameLayout;

public class MessageRefreshListener extends PtrDefaultHandler2 {
    private final MyMessageListActivity activity;

    public MessageRefreshListener(MyMessageListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onLoadMoreBegin(PtrFrameLayout refreshLayout) {
        // The pull indicator is closed at once, not when the request returns.
        this.activity.fragmentConsultationPtr.refreshComplete();
        if (MyMessageListActivity.isLoadMore(activity)) {
            // The page number is raised before the request so that it fetches the next page, e.g.
            // 2 after 1.
            MyMessageListActivity.setPageIndex(activity, MyMessageListActivity.getPageIndex(activity) + 1);
            MyMessageListActivity.triggerRequest(activity);
        } else {
            // With no more data, only a toast saying the bottom was reached is shown.
            Toast.makeText(((BaseActivity) activity).mContext, "到底了~~", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onRefreshBegin(PtrFrameLayout refreshLayout) {
        this.activity.fragmentConsultationPtr.refreshComplete();
        // The page is reset to 1 before requesting, so a refresh always reloads from the start.
        MyMessageListActivity.setPageIndex(activity, 1);
        MyMessageListActivity.triggerRequest(activity);
    }
}
