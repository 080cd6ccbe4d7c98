/*
 * Debounced click handler that forwards every click it gets to the single-choice fragment's
 * onClick, where the clicked view selects the action.
 */
package app.fragment.question;

import android.view.View;

import com.zalvetra.graduate.fragment.questionFragments.SingleFragment;
import com.zalvetra.graduate.fragment.questionFragments.SingleFragment_ViewBinding;

import butterknife.internal.DebouncingOnClickListener;

public class QuestionSingleClickListener extends DebouncingOnClickListener {

    public final SingleFragment_ViewBinding binding;
    public final SingleFragment fragment;

    public QuestionSingleClickListener(SingleFragment_ViewBinding binding, SingleFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        // ButterKnife's base class calls doClick only for taps its debounce lets through, so a
        // rapid double tap reaches the fragment once.
        fragment.onClick(view);
    }
}
