/*
 * Routes a tap on a live class row by the item's status. Status 1 checks login and then opens the
 * live through one of two paths chosen by type id. Status 2 does nothing. Status 3 opens the
 * recording in the media player.
 */
package app.listener;

import android.content.Intent;
import android.view.View;

import app.client.main.adapter.group.OnChildClickListener;
import app.base.BaseActivity;
import app.util.AppPrefs;

import com.zalvetra.graduate.TGApplication;
import com.zalvetra.graduate.activity.LiveClassListActivity;
import com.zalvetra.graduate.activity.MediaPlayerActivity;
import com.zalvetra.graduate.bean.result.LiveClassResult;

public class LiveClassListItemClickListener implements OnChildClickListener {
    public final LiveClassListActivity activity;

    public LiveClassListItemClickListener(LiveClassListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChildClick(View view, int groupPosition, int childPosition) {
        LiveClassResult.InfoBean.LiveListsBean item = LiveClassListActivity.getAdapterOf(activity).getGroup(groupPosition).getLiveLists().get(childPosition);
        switch (item.getStatue()) {
            case 1:
                // A logged-out user gets only the login hint, and the return skips the type
                // dispatch.
                if (!AppPrefs.isLoggedIn()) {
                    LiveClassListActivity.showLoginHintFor(activity);
                    return;
                }
                // Type ids other than 3 and 4 fall through without any action.
                if (item.getTypeLiveId() == 3) {
                    LiveClassListActivity.startLiveActivityFor(activity, item);
                } else if (item.getTypeLiveId() == 4) {
                    LiveClassListActivity.joinLiveFor(activity, item);
                }
                break;
            case 2:
                break;
            case 3:
                // The intent is built from the activity's mContext, reached through the
                // BaseActivity cast.
                Intent vedioIntent = new Intent(((BaseActivity) activity).mContext, MediaPlayerActivity.class);
                // A url containing .mp4 in any letter case is played as is. Any other url is
                // treated as a path on the CDN base and gets /low.m3u8 appended, so abc becomes
                // the CDN base plus abc/low.m3u8.
                String webUrl = item.getWebUrl().toLowerCase().contains(".mp4") ? item.getWebUrl()
                        : TGApplication.aliCdn + item.getWebUrl() + "/low.m3u8";
                vedioIntent.putExtra("lessonName", item.getLiveName());
                vedioIntent.putExtra("strVideoPath", webUrl);
                vedioIntent.putExtra("lesson_id", item.getLessonID());
                vedioIntent.putExtra("paras_videotype", 1);
                activity.startActivity(vedioIntent);
                break;
        }
    }
}
