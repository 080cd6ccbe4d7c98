/*
 * Orientation sensor listener. Once the device is physically turned to match the player's current
 * orientation, it gives rotation back to the sensor and then disables the listener stored in the
 * player.
 */
package app.player.list;

import android.content.Context;
import android.content.pm.ActivityInfo;
import android.view.OrientationEventListener;

import com.zalvetra.graduate.media.view.ZPlayer;

/**
 * 方向变化监听器
 */
public class OrientationListener extends OrientationEventListener {
    public final ZPlayer player;

    public OrientationListener(ZPlayer player, Context context) {
        super(context);
        this.player = player;
    }

    @Override
    public void onOrientationChanged(int orientation) {
        // Angles in 0–30, 150–210 or 330 and above count as portrait, and 90–120 or 240–300 as
        // landscape. Angles between these bands do nothing, and so does -1, which is reported when
        // the device lies flat. For example, 100 with the player in landscape sets SENSOR and
        // disables the listener.
        if ((orientation >= 0 && orientation <= 30) || (orientation >= 330) || 
                (orientation >= 150 && orientation <= 210)) {
            // 竖屏
            if (ZPlayer.isPortrait(player)) {
                ZPlayer.getActivity(player).setRequestedOrientation(
                        ActivityInfo.SCREEN_ORIENTATION_SENSOR);
                ZPlayer.getOrientationListener(player).disable();
            }
        } else if ((orientation >= 90 && orientation <= 120) || (orientation >= 240 && orientation <= 300)) {
            // 横屏
            if (!ZPlayer.isPortrait(player)) {
                ZPlayer.getActivity(player).setRequestedOrientation(
                        ActivityInfo.SCREEN_ORIENTATION_SENSOR);
                ZPlayer.getOrientationListener(player).disable();
            }
        }
    }
}
