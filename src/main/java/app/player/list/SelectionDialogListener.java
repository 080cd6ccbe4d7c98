/*
 * Selection-list listener that passes the chosen position to the player's item-select callback,
 * closes the selection dialog, and sets the player to fullscreen.
 */
package app.player.list;

import com.zalvetra.graduate.media.view.ZPlayer;

public class SelectionDialogListener implements PlayerListAdapter.OnItemClickListener {
    public final ZPlayer player;

    public SelectionDialogListener(ZPlayer player) {
        this.player = player;
    }

    @Override
    public void onItemChosen(int position) {
        player.itemSelectCallback.onItemSelected(position);
        ZPlayer.getSelectionDialog(player).dismiss();
        ZPlayer.setFullScreen(player, true);
    }
}
