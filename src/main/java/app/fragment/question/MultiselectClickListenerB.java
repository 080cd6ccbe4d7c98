/*
 * Debounced click listener that passes the clicked view on to MultiselectFragment.onClick. It
 * holds the fragment's view binding and the fragment itself.
 */
package app.fragment.question;

import android.view.View;

import com.zalvetra.graduate.fragment.questionFragments.MultiselectFragment;
import com.zalvetra.graduate.fragment.questionFragments.MultiselectFragment_ViewBinding;

public class MultiselectClickListenerB extends butterknife.internal.DebouncingOnClickListener {

    public final MultiselectFragment_ViewBinding binding;
    public final MultiselectFragment fragment;

    public MultiselectClickListenerB(MultiselectFragment_ViewBinding binding, MultiselectFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    /**
     * Reached only after ButterKnife's debounce accepts the click, so a quick second tap is
     * dropped before it reaches the fragment.
     */
    @Override
    public void doClick(View v) {
        fragment.onClick(v);
    }
}
