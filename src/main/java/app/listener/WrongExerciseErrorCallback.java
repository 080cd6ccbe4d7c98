/*
 * Error action that takes the Throwable and returns without changing anything, so a subscription
 * given this action does not fail for lack of an error handler.
 */
package app.listener;

import com.zalvetra.graduate.activity.WrongExerciseActivity;

import rx.functions.Action1;

public class WrongExerciseErrorCallback implements Action1<Throwable> {
    public final WrongExerciseActivity activity;

    public WrongExerciseErrorCallback(WrongExerciseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void call(Throwable throwable) {

    }
}
