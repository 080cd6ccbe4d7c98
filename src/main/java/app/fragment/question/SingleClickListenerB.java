/*
 * ButterKnife debounced listener that forwards accepted clicks to SingleFragment.onClick with the
 * clicked view. It holds the fragment's view binding and the fragment itself.
 */
package app.fragment.question;

import android.view.View;

import com.zalvetra.graduate.fragment.questionFragments.SingleFragment;
import com.zalvetra.graduate.fragment.questionFragments.SingleFragment_ViewBinding;

public class SingleClickListenerB extends butterknife.internal.DebouncingOnClickListener {

    public final SingleFragment_ViewBinding binding;
    public final SingleFragment fragment;

    public SingleClickListenerB(SingleFragment_ViewBinding binding, SingleFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    /**
     * Reached only after the debounce accepts the click, so a rapid second tap is dropped before
     * it reaches the fragment.
     */
    @Override
    public void doClick(View v) {
        fragment.onClick(v);
    }
}
