/*
 * Vertical LinearLayoutManager for a SingleFragment list. It reports that it cannot scroll
 * vertically, so the RecyclerView lays its rows out but never scrolls them itself.
 */
package app.fragment.question;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.zalvetra.graduate.fragment.questionFragments.SingleFragment;

public class SingleLayoutManagerB extends LinearLayoutManager {

    public final SingleFragment fragment;

    public SingleLayoutManagerB(SingleFragment fragment, Context context) {
        super(context);
        this.fragment = fragment;
    }

    /**
     * Returning false makes RecyclerView ignore vertical drag and fling gestures handled through
     * this manager.
     */
    @Override
    public boolean canScrollVertically() {
        return false;
    }
}
