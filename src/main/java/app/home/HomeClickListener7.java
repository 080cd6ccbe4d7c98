/*
 * Debounced click handler that sends every click to HomeFragment.onViewClicked, where the clicked
 * view decides what happens.
 */
package app.home;

import android.view.View;

import com.zalvetra.graduate.fragment.HomeFragment;
import com.zalvetra.graduate.fragment.HomeFragment_ViewBinding;

import butterknife.internal.DebouncingOnClickListener;

public class HomeClickListener7 extends DebouncingOnClickListener {

    public final HomeFragment_ViewBinding binding;
    public final HomeFragment fragment;

    public HomeClickListener7(HomeFragment_ViewBinding binding, HomeFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        // The base class drops rapid repeat taps before this runs.
        fragment.onViewClicked(view);
    }
}
