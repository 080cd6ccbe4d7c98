package app.fragment.question;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.zalvetra.graduate.fragment.questionFragments.MultiselectFragment;

/**
 * Linear layout manager whose overridden canScrollVertically always returns false, fixing that behaviour for this
 * list.
 */
public class MultiselectLayoutManager extends LinearLayoutManager {
    public final MultiselectFragment fragment;

    public MultiselectLayoutManager(MultiselectFragment fragment, Context context) {
        super(context);
        this.fragment = fragment;
    }

    @Override
    public boolean canScrollVertically() {
        return false;
    }
}
