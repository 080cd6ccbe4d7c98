/*
 * Lays out a RecyclerView as a LinearLayoutManager list that never scrolls vertically, because
 * canScrollVertically always returns false.
 */
package app.exam.question;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;

public class NonScrollingLayoutManager extends LinearLayoutManager {

    public final ExamQuestionAdapter examQuestionAdapter;

    public NonScrollingLayoutManager(ExamQuestionAdapter examQuestionAdapter, Context context) {
        super(context);
        this.examQuestionAdapter = examQuestionAdapter;
    }

    @Override
    public boolean canScrollVertically() {
        return false;
    }
}
