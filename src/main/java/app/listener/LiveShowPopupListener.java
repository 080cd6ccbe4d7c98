/*
 * Popup click handler on the live screen that replaces the chat popup with the invite dialog. The
 * popup is dismissed first, then the dialog is shown.
 */
package app.listener;

import app.widget.OnlinePopupWindow;

import com.zalvetra.graduate.activity.LiveActivity;

public class LiveShowPopupListener implements OnlinePopupWindow.PopupClickListener {

    public final LiveActivity activity;

    public LiveShowPopupListener(LiveActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick() {
        LiveActivity.getChatPopup(this.activity).dismiss();
        LiveActivity.getInviteDialog(this.activity).show();
    }
}
