/*
 * Forwards a click on a group header to the adapter's group listener, using adapter.getItemInfo to
 * turn the holder's current position into a group index; with no listener set, nothing happens.
 */
package app.client.main.adapter.group;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class GroupClickListener implements View.OnClickListener {


    public final GroupedAdapter adapter;
    public final RecyclerView.ViewHolder holder;

    public GroupClickListener(GroupedAdapter adapter, RecyclerView.ViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        if (GroupedAdapter.getOnGroupClickListener(adapter) != null) {
            // Read at click time, not bind time, so the index follows later inserts or moves.
            int position = holder.getAdapterPosition();
            GroupedAdapter.ItemInfo itemInfo = adapter.getItemInfo(position);
            int group = itemInfo.group;
            GroupedAdapter.getOnGroupClickListener(adapter).onGroupClick(v, group);
        }

    }

}
