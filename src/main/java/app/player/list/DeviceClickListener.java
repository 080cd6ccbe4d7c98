/*
 * Click listener bound to one row of the cast-device list that hands the row's position and device
 * to the adapter's DeviceSelectListener.
 */
package app.player.list;

import android.view.View;

import com.hpplay.sdk.source.browse.api.LelinkServiceInfo;

/**
 * 投屏设备选择事件监听器
 */
public class DeviceClickListener implements View.OnClickListener {
    public final DeviceListAdapter adapter;
    public final int position;
    public final LelinkServiceInfo info;

    public DeviceClickListener(DeviceListAdapter adapter,
                              int position,
                              LelinkServiceInfo info) {
        this.adapter = adapter;
        this.position = position;
        this.info = info;
    }

    @Override
    public void onClick(View v) {
        // The listener is read from the adapter at click time, so one set after the row was bound
        // is still used. With no listener set, the click is ignored.
        if (DeviceListAdapter.getListener(adapter) != null) {
            DeviceListAdapter.getListener(adapter).onDeviceSelected(position, info);
        }
    }
}
