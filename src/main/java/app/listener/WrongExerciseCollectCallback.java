/*
 * Action run for each Long the stream emits. It ignores the value and makes the collect icon
 * clickable again.
 */
package app.listener;

import com.zalvetra.graduate.activity.WrongExerciseActivity;

import rx.functions.Action1;

public class WrongExerciseCollectCallback implements Action1<Long> {
    public final WrongExerciseActivity activity;

    public WrongExerciseCollectCallback(WrongExerciseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void call(Long aLong) {
        activity.iv_shoucang.setClickable(true);
    }
}
