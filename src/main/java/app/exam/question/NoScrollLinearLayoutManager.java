package app.exam.question;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;

/**
 * Same as NoScrollLayoutManager: canScrollVertically() always returns false, for lists nested inside a scrolling
 * page.
 */
public class NoScrollLinearLayoutManager extends LinearLayoutManager {
    public final QuestionAdapter2 questionAdapter;

    public NoScrollLinearLayoutManager(QuestionAdapter2 questionAdapter, Context context) {
        super(context);
        this.questionAdapter = questionAdapter;
    }

    @Override
    public boolean canScrollVertically() {
        return false;
    }
}
