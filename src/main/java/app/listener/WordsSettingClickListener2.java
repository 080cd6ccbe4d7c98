/*
 * Debounced click bridge for the words settings screen. Each accepted click hands the tapped view
 * to the activity's onViewClicked, which chooses the action by view.
 */
package app.listener;

import android.view.View;

import com.zalvetra.graduate.activity.WordsSettingActivity;
import com.zalvetra.graduate.activity.WordsSettingActivity_ViewBinding;

import butterknife.internal.DebouncingOnClickListener;

public class WordsSettingClickListener2 extends DebouncingOnClickListener {
    public final WordsSettingActivity_ViewBinding binding;
    public final WordsSettingActivity activity;

    public WordsSettingClickListener2(WordsSettingActivity_ViewBinding binding, WordsSettingActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
