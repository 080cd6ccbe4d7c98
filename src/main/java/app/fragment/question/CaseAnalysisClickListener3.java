/*
 * Debounced click handler that forwards every click it gets to the case-analysis fragment's
 * onClick, where the clicked view decides which action runs.
 */
package app.fragment.question;

import android.view.View;

import com.zalvetra.graduate.fragment.questionFragments.CaseAnalysisFragment;
import com.zalvetra.graduate.fragment.questionFragments.CaseAnalysisFragment_ViewBinding;

import butterknife.internal.DebouncingOnClickListener;

public class CaseAnalysisClickListener3 extends DebouncingOnClickListener {

    public final CaseAnalysisFragment_ViewBinding binding;
    public final CaseAnalysisFragment fragment;

    public CaseAnalysisClickListener3(CaseAnalysisFragment_ViewBinding binding, CaseAnalysisFragment fragment) {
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
