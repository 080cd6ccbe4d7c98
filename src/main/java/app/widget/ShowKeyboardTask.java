/*
 * Runnable that takes the InputMethodManager from the field's own context and asks it to show the
 * soft keyboard for the popup's etYijian field.
 */
package app.widget;

import android.content.Context;
import android.view.inputmethod.InputMethodManager;

import com.zalvetra.graduate.customView.FeedBackPopupWindow;

//强行弹出软键盘
public class ShowKeyboardTask implements Runnable{
    private final FeedBackPopupWindow popup;
    public ShowKeyboardTask(FeedBackPopupWindow popup){
        this.popup=popup;
    }
    @Override
    public void run() {
        InputMethodManager inputManager =
                (InputMethodManager) popup.etYijian.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        // Flag 0 requests the keyboard with neither SHOW_IMPLICIT nor SHOW_FORCED.
        inputManager.showSoftInput(popup.etYijian, 0);
    }
}
