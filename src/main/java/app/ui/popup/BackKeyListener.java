/*
 * Closes its popup through the animated dismiss when the back key goes down and the popup allows
 * it; other keys and key-up events are returned unconsumed.
 */
package app.ui.popup;

import android.view.KeyEvent;
import android.view.View;

public class BackKeyListener implements View.OnKeyListener{

    public final BasePopup popup;

    public BackKeyListener(BasePopup popup) {
        this.popup = popup;
    }

    @Override
    public boolean onKey(View v, int keyCode, KeyEvent event) {
        if(KeyEvent.ACTION_DOWN == event.getAction()
                && KeyEvent.KEYCODE_BACK == keyCode && BasePopup.isDismissOnBack(popup)) {
            popup.dismiss();
            return true;
        }
        return false;
    }
}
