/*
 * Passes a debounced click on a bound view of the wrong-exercise screen to that screen's onClick,
 * handing over the clicked view so it can choose the action.
 */
package app.listener;

import android.view.View;

import com.zalvetra.graduate.activity.WrongExerciseActivity;
import com.zalvetra.graduate.activity.WrongExerciseActivity_ViewBinding;

public class WrongExerciseBindingClick2 extends butterknife.internal.DebouncingOnClickListener {
    public final WrongExerciseActivity_ViewBinding binding;
    public final WrongExerciseActivity target;

    public WrongExerciseBindingClick2(WrongExerciseActivity_ViewBinding binding, WrongExerciseActivity target) {
        this.binding = binding;
        this.target = target;
    }


    @Override
    public void doClick(View view) {
        this.target.onClick(view);
    }
}
