package app.listener;

import com.zalvetra.graduate.activity.FreeClassDetailActivity;

/**
 * Runs when a lesson finishes: records it as fully watched, then moves to the next lesson,
 * wrapping to the first.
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
        if (FreeClassDetailActivity.getCurrentIndex(activity) == FreeClassDetailActivity.getDatas(activity).size() - 1) {
            // After the last lesson, index 0 plays next, e.g. with 3 lessons index 2 goes to 0.
            FreeClassDetailActivity.playLesson(activity, 0);
        } else {
            FreeClassDetailActivity.playLesson(activity, FreeClassDetailActivity.getCurrentIndex(activity) + 1);
        }
    }
}
