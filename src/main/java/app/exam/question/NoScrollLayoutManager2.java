package app.exam.question;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;

/**
 * Layout manager whose canScrollVertically() override always returns false, so the list it manages is not meant to
 * scroll on its own.
 */
public class NoScrollLayoutManager2 extends LinearLayoutManager {
    public final ExamQuestionAdapter2 adapter;
    public NoScrollLayoutManager2(ExamQuestionAdapter2 adapter, Context context){
        super(context);

        this.adapter = adapter;
    }

    @Override
    public boolean canScrollVertically() {
        return false;
    }
}
