package app.listener;

import com.zalvetra.graduate.activity.WrongExerciseActivity;

import m.d.b_2;

/**
 * Errors on this stream are ignored.
 */
public class WrongExerciseErrorCallback implements b_2<Throwable> {
    public final WrongExerciseActivity activity;

    public WrongExerciseErrorCallback(WrongExerciseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void n(Throwable throwable) {

    }
}
