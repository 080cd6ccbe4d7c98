/*
 * Checks how GroupedAdapter flattens groups into rows and routes clicks, using a Counts adapter
 * whose group values are their own child counts. Laying out a real RecyclerView binds every row;
 * each row is then clicked, and only child rows reach the listener, with their group and child
 * indexes.
 */
package app.client.main.adapter.group;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class GroupedAdapterTest {

    static class Holder extends RecyclerView.ViewHolder {
        Holder(View itemView) {
            super(itemView);
        }
    }

    /** Each group is the number of its children. */
    static class Counts extends GroupedAdapter<Integer, Holder, Holder> {
        Counts(List<Integer> groups) {
            super(groups);
        }

        @Override public Holder onCreateGroupViewHolder(ViewGroup parent) { return new Holder(new View(parent.getContext())); }
        @Override public Holder onCreateChildViewHolder(ViewGroup parent) { return new Holder(new View(parent.getContext())); }
        @Override public void onBindGroupViewHolder(Holder holder, int groupPosition) { }
        @Override public void onBindChildViewHolder(Holder holder, int groupPosition, int childPosition) { }
        @Override public int getChildCount(Integer group) { return group; }
    }

    @Test
    public void aTapOnARowReachesTheChildListenerWithItsGroupAndChild() {
        // Rows: title 0, 0/0, 0/1, title 1 (no children), title 2, 2/0
        Counts adapter = new Counts(Arrays.asList(2, 0, 1));
        List<String> clicks = new ArrayList<>();
        adapter.setOnItemClickListener((view, group, child) -> clicks.add(group + "/" + child));

        RecyclerView list = new RecyclerView(RuntimeEnvironment.getApplication());
        list.setLayoutManager(new androidx.recyclerview.widget.LinearLayoutManager(RuntimeEnvironment.getApplication()));
        list.setAdapter(adapter);
        // A fixed 100 × 1000 size leaves room for all six rows, so each is bound and becomes a
        // child view of the list.
        list.setLayoutParams(new FrameLayout.LayoutParams(100, 1000));
        list.measure(View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 100, 1000);

        // 3 group titles plus 2 + 0 + 1 children = 6 rows.
        assertEquals(6, adapter.getItemCount());
        // Position 3 is the title of group 1, which has no children.
        assertEquals(GroupedAdapter.ItemType.GROUP_TITLE, adapter.getItemType(3));
        // Position 2 is the second child of group 0.
        assertEquals(GroupedAdapter.ItemType.NOT_FIRST_CHILD, adapter.getItemType(2));
        // Title rows are clicked too; the recorded list ends with only three entries, so title
        // clicks never call the listener.
        for (int i = 0; i < list.getChildCount(); i++) {
            list.getChildAt(i).performClick();
        }
        assertEquals("[0/0, 0/1, 2/0]", clicks.toString());
    }
}
