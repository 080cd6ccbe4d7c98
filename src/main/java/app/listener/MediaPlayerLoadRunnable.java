/*
 * Shows the player control bar and then, for a logged-in user, asks the presenter for the feedback
 * list of the current lesson with type 6; without a login it shows the loading dialog.
 */
package app.listener;

import com.zalvetra.graduate.activity.MediaPlayerActivity;

import app.presenter.FeedbackPresenter;
import app.util.AppPrefs;

/**
 * 播放界面-显示控制栏并请求播放记录
 */
public class MediaPlayerLoadRunnable implements Runnable {

    public final MediaPlayerActivity activity;

    public MediaPlayerLoadRunnable(MediaPlayerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        // Posting to rl_control defers the visibility change to that view's message queue instead
        // of running it inside this method.
        activity.rl_control.post(new ShowControlRunnable(this));
        if (AppPrefs.isLoggedIn()) {
            ((FeedbackPresenter) MediaPlayerActivity.getPresenter(activity)).loadFeedbackList(AppPrefs.getUserPhone(), MediaPlayerActivity.getLessonId(activity), 6, false);
        } else {
            MediaPlayerActivity.showLoadingDialogFor(activity);
        }
    }
}
