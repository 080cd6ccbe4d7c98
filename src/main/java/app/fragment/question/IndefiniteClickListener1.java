/*
 * Debounced click handler that forwards every click it gets to the indefinite-choice fragment's
 * onClick, where the clicked view selects the action.
 */
package app.fragment.question;

import android.view.View;

import com.zalvetra.graduate.fragment.questionFragments.IndefiniteFragment;
import com.zalvetra.graduate.fragment.questionFragments.IndefiniteFragment_ViewBinding;

import butterknife.internal.DebouncingOnClickListener;

public class IndefiniteClickListener1 extends DebouncingOnClickListener {

    public final IndefiniteFragment_ViewBinding binding;
    public final IndefiniteFragment fragment;

    public IndefiniteClickListener1(IndefiniteFragment_ViewBinding binding, IndefiniteFragment fragment) {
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
