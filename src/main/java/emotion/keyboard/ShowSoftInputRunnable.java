/*
 * Asks the input method manager to show the soft keyboard for the EmotionEditText's field.
 */
package emotion.keyboard;

import com.zalvetra.graduate.customView.EmotionKeyBoard.EmotionEditText;

public class ShowSoftInputRunnable implements Runnable {
    public final EmotionEditText emotionEditText;

    public ShowSoftInputRunnable(EmotionEditText emotionEditText) {
        this.emotionEditText = emotionEditText;
    }

    @Override
    public void run() {
        // A flags value of 0 requests the keyboard with no extra show flags.
        EmotionEditText.getInputMethodManager(emotionEditText).showSoftInput(EmotionEditText.getEditText(emotionEditText), 0);
    }
}
