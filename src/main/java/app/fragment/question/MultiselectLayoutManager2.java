package app.fragment.question;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.zalvetra.graduate.fragment.questionFragments.MultiselectFragment;

/**
 * Vertical list layout for a MultiselectFragment. Its only change from LinearLayoutManager is that
 * canScrollVertically always returns false.
 */
public class MultiselectLayoutManager2 extends LinearLayoutManager {

    public final MultiselectFragment fragment;

    public MultiselectLayoutManager2(MultiselectFragment fragment, Context context) {
        super(context);
        this.fragment = fragment;
    }

    @Override
    public boolean canScrollVertically() {
        return false;
    }
}
