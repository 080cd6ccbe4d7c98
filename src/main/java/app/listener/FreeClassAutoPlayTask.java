package app.listener;

import com.zalvetra.graduate.activity.FreeClassDetailActivity;

/**
 * Runs when a lesson finishes: records it as fully watched, then moves to the next lesson
 * until the last one.
 */
public class FreeClassAutoPlayTask implements Runnable {
    private final FreeClassDetailActivity activity;

    public FreeClassAutoPlayTask(FreeClassDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        // Duration is passed as both progress and total, marking the lesson complete.
        FreeClassDetailActivity.uploadLearnRecord(activity, FreeClassDetailActivity.getLessonId(activity), activity.videoItemView.getDuration(), activity.videoItemView.getDuration());
        // Resets the position so the next lesson starts from its beginning.
        FreeClassDetailActivity.setPlayPosition(activity, 0);
        // The next lesson plays; after the last one the player stays at its end.
        if (FreeClassDetailActivity.getCurrentIndex(activity) < FreeClassDetailActivity.getDatas(activity).size() - 1) {
            FreeClassDetailActivity.playLesson(activity, FreeClassDetailActivity.getCurrentIndex(activity) + 1);
        }
    }
}
