/*
 * Row click handler for PlayerListAdapter. It clears the recorded flag on every bean, reports the
 * position to the adapter's item listener, marks the clicked bean as recorded, highlights the row,
 * and redraws the list.
 */
package app.player.list;

import android.view.View;

import com.zalvetra.graduate.R;

import java.util.List;

public class SelectionItemClickListener implements View.OnClickListener {
    public final PlayerListAdapter adapter;
    public final int position;
    public final PlayerListAdapter.PlayerViewHolder holder;

    public SelectionItemClickListener(PlayerListAdapter adapter,
                                    int position,
                                    PlayerListAdapter.PlayerViewHolder holder) {
        this.adapter = adapter;
        this.position = position;
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        // The raw list is cast to PlayerListBean, so every entry must be one.
        for (PlayerListBean bean : (List<PlayerListBean>) PlayerListAdapter.getList(adapter)) {
            bean.setRecorded(false);
        }
        // The listener runs before the clicked bean is marked, so at that point every bean is
        // unrecorded.
        adapter.itemClickListener.onItemChosen(position);
        ((PlayerListBean) PlayerListAdapter.getList(adapter).get(position)).setRecorded(true);
        PlayerListAdapter.PlayerViewHolder.getPlayerItemText(holder).setTextColor(
                PlayerListAdapter.getContext(adapter).getResources().getColor(R.color.tg_color1));
        PlayerListAdapter.PlayerViewHolder.getPlayerItemImage(holder).setVisibility(View.VISIBLE);
        // The rebind that follows the direct view changes decides how each row finally looks.
        adapter.notifyDataSetChanged();
    }
}
