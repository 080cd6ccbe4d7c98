/*
 * Turns live-room event messages into UI changes on the live activity and runs them on the looper
 * the handler was created on. Callers put an event code in what and a payload in arg1 or obj. This
 * class turns each code into view visibility, loading-dialog, counter or chat-list updates. Codes
 * with no case here only reach the base handler.
 */
package app.listener;

import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;

import app.presenter.ProfilePresenter;
import app.util.AppPrefs;

import com.zalvetra.graduate.activity.LiveActivity;
import com.zalvetra.graduate.bean.ChatItemBeen;
import com.zalvetra.graduate.bean.request.MobileRequest;

public class LiveActivityHandler extends Handler {
    public final LiveActivity activity;

    public LiveActivityHandler(LiveActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message message) {
        switch (message.what) {
            case 4:
                // Code 4 hides the default placeholder. It shows the guide mask and clears the
                // flag, so the mask appears only while the stored first-time flag is set. It then
                // binds the saved phone to the room user and closes the loading dialog.
                activity.defautlGuiGUi.setVisibility(View.GONE);
                if (AppPrefs.isFirstToLive()) {
                    activity.iv_guide_mask.setVisibility(View.VISIBLE);
                    AppPrefs.setFirstToLive(false);
                }
                String phone = AppPrefs.getUserPhone();
                long id = LiveActivity.getLiveClient(activity).getSelfInfo().getUserId();
                // The bind request is skipped when no phone is stored. The live id string must
                // parse as an integer, or parseInt throws inside this handler.
                if (!TextUtils.isEmpty(phone)) {
                    ((ProfilePresenter) LiveActivity.getPresenter(activity)).bindMobile(new MobileRequest(phone, id + "", Integer.parseInt(LiveActivity.getLiveId(activity))));
                }
                LiveActivity.showLoading(activity, false, "");
                break;
            case 5:
                LiveActivity.stopLive(activity);
                break;
            case 7:
                LiveActivity.showLoading(activity, false, "");
                break;
            case 8:
                // Code 8 puts up the loading dialog with a reconnecting message, and code 7 takes
                // the dialog down.
                LiveActivity.showLoading(activity, true, "正在重连...");
                break;
            case 10:
                LiveActivity.updateSpeakerState(activity, true);
                break;
            case 12:
                activity.videoVolumeBox.setVisibility(View.GONE);
                activity.videoBrightnessBox.setVisibility(View.GONE);
                break;
            case 14:
                // Codes 14 and 15 both append the ChatItemBeen carried in obj to the chat list and
                // refresh its adapter. obj must be that type, or the cast throws.
                LiveActivity.getChatDatas(activity).add((ChatItemBeen) message.obj);
                LiveActivity.getAdapter(activity).notifyDataSetChanged();
                break;
            case 15:
                LiveActivity.getChatDatas(activity).add((ChatItemBeen) message.obj);
                LiveActivity.getAdapter(activity).notifyDataSetChanged();
                break;
            case 16:
                // The arg1 count is shown with a people suffix, so 12 displays as 12人.
                activity.tv_students.setText(message.arg1 + "人");
                break;
            case 17:
                LiveActivity.updateRoomState(activity, message.arg1);
                break;
            case 18:
                // Code 18 expects a Boolean in obj, and a null obj fails on unboxing.
                LiveActivity.updateUserState(activity, message.arg1, (boolean) message.obj);
                break;
        }
        super.handleMessage(message);
    }
}
