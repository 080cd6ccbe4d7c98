package app.fragment.question;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.zalvetra.graduate.fragment.questionFragments.IndefiniteFragment;

/**
 * Linear layout manager whose overridden canScrollVertically always returns false, fixing that behaviour for this
 * list.
 */
public class IndefiniteLayoutManager2 extends LinearLayoutManager {

    public final IndefiniteFragment fragment;

    public IndefiniteLayoutManager2(IndefiniteFragment fragment, Context context) {
        super(context);
        this.fragment = fragment;
    }

    @Override
    public boolean canScrollVertically() {
        return false;
    }
}
