/*
 * Finishes an animated dismiss: when the exit animation ends it closes the window, clears the
 * dismissing flag and calls the popup's dismiss listener if set.
 */
package app.ui.popup;

import android.view.animation.Animation;

public class DismissAnimationListener extends BasePopup.BaseAnimationListener{

    public final BasePopup popup;

    public DismissAnimationListener(BasePopup popup) {
        popup.super();
        this.popup = popup;
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        BasePopup.getPopupWindow(popup).dismiss();
        BasePopup.setDismissing(popup, false);
        if(BasePopup.getDismissListener(popup) != null)
            BasePopup.getDismissListener(popup).onDismiss();
    }
}
