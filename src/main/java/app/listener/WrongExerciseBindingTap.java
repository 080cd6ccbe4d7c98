/*
 * Delivers taps on the wrong-exercise screen's bound views to the activity's onClick. Its
 * ButterKnife debouncing parent skips taps that come before re-enabling, so a double tap is
 * handled once.
 */
package app.listener;

import android.view.View;

import com.zalvetra.graduate.activity.WrongExerciseActivity;
import com.zalvetra.graduate.activity.WrongExerciseActivity_ViewBinding;

import butterknife.internal.DebouncingOnClickListener;

public class WrongExerciseBindingTap extends DebouncingOnClickListener {
    public final WrongExerciseActivity_ViewBinding binding;
    public final WrongExerciseActivity activity;

    public WrongExerciseBindingTap(WrongExerciseActivity_ViewBinding binding, WrongExerciseActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onClick(view);
    }
}
