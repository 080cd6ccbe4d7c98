/*
 * A LinearLayoutManager whose canScrollVertically always returns false, so the RecyclerView using
 * it never scrolls vertically on its own.
 */
package app.exam.question;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;

public class NonScrollLayoutManager2 extends LinearLayoutManager {
    private final QuestionAdapter userSession;

    public NonScrollLayoutManager2(QuestionAdapter userSession, Context context) {
        super(context);
        this.userSession = userSession;
    }

    @Override public boolean canScrollVertically() {
        return false;
    }
}
