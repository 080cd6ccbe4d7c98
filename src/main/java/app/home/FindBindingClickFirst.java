/*
 * Click listener that forwards the clicked view to the find fragment's shared onViewClicked
 * handler. The handler gets the view itself and so can tell which control fired. ButterKnife's
 * debouncing base drops quick repeat clicks before doClick runs.
 */
package app.home;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.zalvetra.graduate.fragment.FindFragment;
import com.zalvetra.graduate.fragment.FindFragment_ViewBinding;

public class FindBindingClickFirst extends DebouncingOnClickListener {
    public final FindFragment_ViewBinding binding;

    public final FindFragment fragment;

    public FindBindingClickFirst(FindFragment_ViewBinding binding, FindFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View p0) {
        fragment.onViewClicked(p0);
    }
}
