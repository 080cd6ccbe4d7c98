/*
 * Switches episodes on a list tap. It saves the player position, uploads a learn record for the
 * current lesson, clears the position, pauses the player and plays the tapped lesson.
 */
package app.listener;

import android.view.View;
import android.widget.AdapterView;

import com.zalvetra.graduate.activity.FreeClassDetailActivity;

public class FreeClassEpisodeItemClickListener implements AdapterView.OnItemClickListener {
    
    public final FreeClassDetailActivity activity;
    
    public FreeClassEpisodeItemClickListener(FreeClassDetailActivity activity) {
        this.activity = activity;
    }
    
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Tapping the episode already at the current index does nothing, so playback is not
        // restarted.
        if (FreeClassDetailActivity.getCurrentIndex(activity) != position) {
            FreeClassDetailActivity.setPlayPosition(activity, activity.videoItemView.getCurrentPosition());
            FreeClassDetailActivity.uploadLearnRecord(activity,
                    FreeClassDetailActivity.getLessonId(activity),
                    FreeClassDetailActivity.getPlayPosition(activity),
                    activity.videoItemView.getDuration());
            // Cleared only after the upload, because the upload reads the saved value.
            FreeClassDetailActivity.setPlayPosition(activity, 0);
            activity.videoItemView.pause();
            FreeClassDetailActivity.playLesson(activity, position);
        }
    }
}
