/*
 * Key listener for FeedBackPopupWindow that reports every key event as handled. When the popup has
 * a callback, it dismisses the popup and calls onClose; without one, the key is swallowed and the
 * popup stays open.
 */
package app.widget;

import android.view.KeyEvent;
import android.view.View;

import com.zalvetra.graduate.customView.FeedBackPopupWindow;

public class FeedBackKeyListener implements View.OnKeyListener {
    private final FeedBackPopupWindow popup;
    public FeedBackKeyListener(FeedBackPopupWindow popup){
        this.popup=popup;
    }
    @Override
    public boolean onKey(View v, int keyCode, KeyEvent event) {
        if (FeedBackPopupWindow.getCallback(popup) != null) {
            popup.dismiss();
            FeedBackPopupWindow.getCallback(popup).onClose();
        }
        return true;
    }
}
