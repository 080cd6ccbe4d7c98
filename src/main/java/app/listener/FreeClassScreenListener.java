/*
 * Toggles the window between full screen and normal when the player reports a change. Each
 * direction sets or clears FLAG_FULLSCREEN and FLAG_LAYOUT_NO_LIMITS together.
 */
package app.listener;

import android.view.WindowManager;

import com.zalvetra.graduate.activity.FreeClassDetailActivity;
import com.zalvetra.graduate.media.view.ZPlayer;

public class FreeClassScreenListener implements ZPlayer.ScreenCallback {
    
    public final FreeClassDetailActivity activity;
    
    public FreeClassScreenListener(FreeClassDetailActivity activity) {
        this.activity = activity;
    }
    
    @Override
    public void onFullScreenChanged(boolean isFull) {
        if (isFull) {
            // The flag is edited on the window's attributes and written back with setAttributes,
            // so the window applies the change.
            WindowManager.LayoutParams attrs = activity.getWindow().getAttributes();
            attrs.flags |= WindowManager.LayoutParams.FLAG_FULLSCREEN;
            activity.getWindow().setAttributes(attrs);
            activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
        } else {
            WindowManager.LayoutParams attrs = activity.getWindow().getAttributes();
            // ANDing with the complement clears only the fullscreen bit and keeps every other
            // flag.
            attrs.flags &= (~WindowManager.LayoutParams.FLAG_FULLSCREEN);
            activity.getWindow().setAttributes(attrs);
            activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
        }
    }
}
