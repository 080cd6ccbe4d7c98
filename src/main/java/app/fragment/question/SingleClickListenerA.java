/*
 * Click listener that passes each click surviving ButterKnife's debounce to SingleFragment.onClick
 * with the clicked view. It holds the fragment's view binding and the fragment itself.
 */
package app.fragment.question;

import android.view.View;

import com.zalvetra.graduate.fragment.questionFragments.SingleFragment;
import com.zalvetra.graduate.fragment.questionFragments.SingleFragment_ViewBinding;

public class SingleClickListenerA extends butterknife.internal.DebouncingOnClickListener {

    public final SingleFragment_ViewBinding binding;
    public final SingleFragment fragment;

    public SingleClickListenerA(SingleFragment_ViewBinding binding, SingleFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    /**
     * DebouncingOnClickListener calls this only for accepted clicks and drops a quick repeat, so a
     * double tap reaches the fragment once.
     */
    @Override
    public void doClick(View v) {
        fragment.onClick(v);
    }
}
