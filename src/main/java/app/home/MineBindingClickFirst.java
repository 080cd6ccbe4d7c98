/*
 * First debounced click listener for the mine fragment; it sends the clicked view to the
 * fragment's shared onViewClicked handler. The binding is kept alongside, and the debouncing base
 * drops quick repeat taps.
 */
package app.home;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.zalvetra.graduate.fragment.MineFragment;
import com.zalvetra.graduate.fragment.MineFragment_ViewBinding;

public class MineBindingClickFirst extends DebouncingOnClickListener {
    public final MineFragment_ViewBinding binding;

    public final MineFragment fragment;

    public MineBindingClickFirst(MineFragment_ViewBinding binding, MineFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View p0) {
        fragment.onViewClicked(p0);
    }
}
