package app.exam.question;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;

public class NonScrollLayoutManager2 extends LinearLayoutManager {
    private final UserSession userSession;

    public NonScrollLayoutManager2(UserSession userSession, Context context) {
        super(context);
        this.userSession = userSession;
    }

    /**
     * Always answers false.
     */
    @Override public boolean canScrollVertically() {
        return false;
    }
}
