/*
 * Click listener that passes each click surviving ButterKnife's debounce to
 * MultiselectFragment.onClick, together with the clicked view. It keeps both the fragment's view
 * binding and the fragment it forwards to.
 */
package app.fragment.question;

import android.view.View;

import com.zalvetra.graduate.fragment.questionFragments.MultiselectFragment;
import com.zalvetra.graduate.fragment.questionFragments.MultiselectFragment_ViewBinding;

public class MultiselectClickListenerA extends butterknife.internal.DebouncingOnClickListener {

    public final MultiselectFragment_ViewBinding binding;
    public final MultiselectFragment fragment;

    public MultiselectClickListenerA(MultiselectFragment_ViewBinding binding, MultiselectFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    /**
     * DebouncingOnClickListener calls doClick only for clicks it accepts and drops a rapid repeat,
     * so the fragment is not called twice by a double tap.
     */
    @Override
    public void doClick(View v) {
        fragment.onClick(v);
    }
}
