/*
 * Receives Bluetooth profile proxy events and passes the headset proxy to the given
 * AudioRouteManager. Profile 1 is BluetoothProfile.HEADSET; any other profile is only logged. On
 * connect the proxy is cast to BluetoothHeadset and stored. On disconnect the manager is told of
 * the loss first, and only then is the stored headset cleared to null.
 */
package app.logging;

import android.bluetooth.BluetoothHeadset;
import android.bluetooth.BluetoothProfile;

public class HeadsetServiceListener
implements BluetoothProfile.ServiceListener {
    public final AudioRouteManager manager;

    public HeadsetServiceListener(AudioRouteManager audioRouteManager) {
        this.manager = audioRouteManager;
    }

    @Override
    public void onServiceConnected(int n, BluetoothProfile bluetoothProfile) {
        // Every service event is logged before the profile is checked, including events for
        // profiles other than the headset.
        NativeLog.i("AudioRoute", "onServiceConnected " + n + " =? headset(" + 1 + ")");
        if (n == 1) {
            NativeLog.i("AudioRoute", "on BT service connected: " + n + " " + bluetoothProfile);
            AudioRouteManager.setBluetoothHeadset(this.manager, (BluetoothHeadset)bluetoothProfile);
        }
    }

    @Override
    public void onServiceDisconnected(int n) {
        NativeLog.i("AudioRoute", "onServiceDisconnected " + n + " =? headset(" + 1 + ")");
        if (n == 1) {
            NativeLog.i("AudioRoute", "on BT service disconnected: " + n);
            AudioRouteManager.onBluetoothHeadsetDisconnected(this.manager);
            AudioRouteManager.setBluetoothHeadset(this.manager, null);
        }
    }
}
