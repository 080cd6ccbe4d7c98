/*
 * Passes taps from a bound word-screen view to the activity's onViewClicked once the debouncing
 * base class lets them through.
 */
package app.listener;

import android.view.View;

import com.zalvetra.graduate.activity.WordsActivity;
import com.zalvetra.graduate.activity.WordsActivity_ViewBinding;

import butterknife.internal.DebouncingOnClickListener;

public class WordsClickHandler2 extends DebouncingOnClickListener {
    private final WordsActivity_ViewBinding binding;
    private final WordsActivity activity;

    public WordsClickHandler2(WordsActivity_ViewBinding binding, WordsActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        // The tapped view goes through unchanged.
        this.activity.onViewClicked(view);
    }
}
