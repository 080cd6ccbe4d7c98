/*
 * DeviceSelectListener that applies a chosen cast device to the player. It shows the controls,
 * updates the list selection at that position, stores the device and its position, and then closes
 * the option panel.
 */
package app.player.list;

import com.hpplay.sdk.source.browse.api.LelinkServiceInfo;
import com.zalvetra.graduate.media.view.ZPlayer;

import app.player.callback.DeviceSelectListener;

public class PlayerDeviceSelector implements DeviceSelectListener {
    public final ZPlayer player;

    public PlayerDeviceSelector(ZPlayer player) {
        this.player = player;
    }

    @Override
    public void onDeviceSelected(int position, LelinkServiceInfo info) {
        ZPlayer.showControls(player, ZPlayer.getDefaultTimeout(player));
        ZPlayer.updateDeviceSelection(player, false, position);
        ZPlayer.setCastDevice(player, info);
        ZPlayer.setDevicePosition(player, position);
        ZPlayer.hideOptionPanel(player);
    }
}
