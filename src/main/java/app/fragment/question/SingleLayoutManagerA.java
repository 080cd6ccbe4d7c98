package app.fragment.question;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.zalvetra.graduate.fragment.questionFragments.SingleFragment;

/**
 * Vertical list layout for a SingleFragment. Its only change from LinearLayoutManager is that canScrollVertically
 * always returns false.
 */
public class SingleLayoutManagerA extends LinearLayoutManager {

    public final SingleFragment fragment;

    public SingleLayoutManagerA(SingleFragment fragment, Context context) {
        super(context);
        this.fragment = fragment;
    }

    @Override
    public boolean canScrollVertically() {
        return false;
    }
}
