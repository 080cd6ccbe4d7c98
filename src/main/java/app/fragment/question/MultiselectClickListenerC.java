/*
 * ButterKnife debounced listener that passes accepted clicks on to MultiselectFragment.onClick
 * with the clicked view. It holds the fragment's view binding and the fragment itself.
 */
package app.fragment.question;

import android.view.View;

import com.zalvetra.graduate.fragment.questionFragments.MultiselectFragment;
import com.zalvetra.graduate.fragment.questionFragments.MultiselectFragment_ViewBinding;

public class MultiselectClickListenerC extends butterknife.internal.DebouncingOnClickListener {

    public final MultiselectFragment_ViewBinding binding;
    public final MultiselectFragment fragment;

    public MultiselectClickListenerC(MultiselectFragment_ViewBinding binding, MultiselectFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    /**
     * Called by DebouncingOnClickListener only for accepted clicks; a rapid repeat is dropped, so
     * onClick sees one click per tap.
     */
    @Override
    public void doClick(View v) {
        fragment.onClick(v);
    }
}
