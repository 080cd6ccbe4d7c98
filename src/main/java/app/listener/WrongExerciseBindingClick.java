/*
 * Forwards debounced clicks on the wrong-exercise screen's bound views to the activity's onClick.
 * The ButterKnife base class ignores clicks that arrive before it has re-enabled itself, so rapid
 * taps trigger one call.
 */
package app.listener;

import android.view.View;

import com.zalvetra.graduate.activity.WrongExerciseActivity;
import com.zalvetra.graduate.activity.WrongExerciseActivity_ViewBinding;

import butterknife.internal.DebouncingOnClickListener;

public class WrongExerciseBindingClick extends DebouncingOnClickListener {
    public final WrongExerciseActivity_ViewBinding binding;
    public final WrongExerciseActivity activity;

    public WrongExerciseBindingClick(WrongExerciseActivity_ViewBinding binding, WrongExerciseActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onClick(view);
    }
}
