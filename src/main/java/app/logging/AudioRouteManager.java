/*
 * Keeps the headset profile proxy and logs what it sees; it changes no audio route itself.
 */
package app.logging;

import android.bluetooth.BluetoothHeadset;

/**
 * Follows the Bluetooth headset for the engine's audio route: HeadsetServiceListener hands it the
 * headset profile proxy, and ServiceRunnable has it check whether a headset is connected.
 */
public class AudioRouteManager {
    private BluetoothHeadset bluetoothHeadset;

    public static void setBluetoothHeadset(AudioRouteManager manager, BluetoothHeadset headset) {
        manager.bluetoothHeadset = headset;
    }

    /**
     * Only logs; the stored proxy is kept.
     */
    public static void onBluetoothHeadsetDisconnected(AudioRouteManager manager) {
        NativeLog.i("AudioRoute", "bluetooth headset service gone");
    }

    public static void runScheduledTask(AudioRouteManager manager) {
        BluetoothHeadset headset = manager.bluetoothHeadset;
        // A null proxy, before the service has connected, counts as not connected. Any connected
        // headset device counts as connected.
        boolean connected = headset != null && !headset.getConnectedDevices().isEmpty();
        NativeLog.i("AudioRoute", "bluetooth headset connected: " + connected);
    }
}
