package app.exam.question;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;

/**
 * 解析界面NonScrollLayoutManager
 */
public class NonScrollLayoutManager extends LinearLayoutManager{

    public final AnalysisAdapter analysisAdapter;

    public NonScrollLayoutManager(AnalysisAdapter analysisAdapter, Context context) {
        super(context);
        this.analysisAdapter = analysisAdapter;
    }

    /**
     * Returning false for canScrollVertically keeps the list from scrolling on its own, so the explanation list
     * sits inside the page's scrolling.
     */
    @Override
    public boolean canScrollVertically() {
        return false;
    }
}
