/*
 * Forwards a click on a child row to the adapter's child listener, turning the holder's current
 * position into group and child indexes through adapter.getItemInfo.
 */
package app.client.main.adapter.group;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class ChildClickListener implements View.OnClickListener {

    public final GroupedAdapter adapter;
    public final RecyclerView.ViewHolder holder;

    public ChildClickListener(GroupedAdapter adapter, RecyclerView.ViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        if (GroupedAdapter.getOnChildClickListener(adapter) != null) {
            // The position is read at click time, not bind time, so rows moved since binding still
            // map to their current group and child.
            int position = holder.getAdapterPosition();
            GroupedAdapter.ItemInfo itemInfo = adapter.getItemInfo(position);
            GroupedAdapter.getOnChildClickListener(adapter).onChildClick(v, itemInfo.group, itemInfo.child);
        }
    }
}
