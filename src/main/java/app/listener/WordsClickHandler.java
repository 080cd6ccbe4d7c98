/*
 * Forwards a debounced tap on a bound word-screen view to the activity's onViewClicked method.
 */
package app.listener;

import android.view.View;

import com.zalvetra.graduate.activity.WordsActivity;
import com.zalvetra.graduate.activity.WordsActivity_ViewBinding;

import butterknife.internal.DebouncingOnClickListener;

public class WordsClickHandler extends DebouncingOnClickListener {
    private final WordsActivity_ViewBinding binding;
    private final WordsActivity activity;

    public WordsClickHandler(WordsActivity_ViewBinding binding, WordsActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        // This screen's handler is onViewClicked, which branches on the view.
        this.activity.onViewClicked(view);
    }
}
