/*
 * A second debounced click handler for the wrong-exercise screen, bound to another view. It
 * forwards to the same onClick with the clicked view.
 */
package app.listener;

import android.view.View;

import com.zalvetra.graduate.activity.WrongExerciseActivity;
import com.zalvetra.graduate.activity.WrongExerciseActivity_ViewBinding;

public class WrongExerciseBindingClickAlt extends butterknife.internal.DebouncingOnClickListener {
    public final WrongExerciseActivity_ViewBinding binding;
    public final WrongExerciseActivity target;

    public WrongExerciseBindingClickAlt(WrongExerciseActivity_ViewBinding binding, WrongExerciseActivity target) {
        this.binding = binding;
        this.target = target;
    }


    @Override
    public void doClick(View v) {
        this.target.onClick(v);
    }
}
