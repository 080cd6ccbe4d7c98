package app.listener;

import android.content.Context;

import app.widget.DefaultStateLayout;

import com.zalvetra.graduate.activity.WrongExerciseActivity;

/**
 * State layout whose refresh action reloads the wrong-exercise questions through the activity, so
 * a refresh from the layout fetches them again.
 */
public class WrongExerciseRefreshListener extends DefaultStateLayout {
    public final WrongExerciseActivity activity;

    public WrongExerciseRefreshListener(WrongExerciseActivity activity, Context context) {
        super(context);
        this.activity = activity;
    }

    @Override
    public void refresh() {
        WrongExerciseActivity.loadQuestionsAccess(activity);
    }
}
