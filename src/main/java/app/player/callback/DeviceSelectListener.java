/*
 * Callback for a chosen cast device, given with its list position.
 */
package app.player.callback;

import com.hpplay.sdk.source.browse.api.LelinkServiceInfo;

/**
 * 投屏设备选择回调
 */
public interface DeviceSelectListener {
    void onDeviceSelected(int position, LelinkServiceInfo info);
}
