/*
 * Gives the EmotionEditText content view a LinearLayout weight of 1 so that it takes up the
 * remaining space. It changes the existing params object in place, and no layout is requested
 * here.
 */
package emotion.keyboard;

import android.widget.LinearLayout;

import com.zalvetra.graduate.customView.EmotionKeyBoard.EmotionEditText;

public class ExpandEditorRunnable implements Runnable {
    public final EmotionEditText emotionEditText;

    public ExpandEditorRunnable(EmotionEditText emotionEditText) {
        this.emotionEditText = emotionEditText;
    }

    @Override
    public void run() {
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) EmotionEditText.getContentView(emotionEditText).getLayoutParams();
        params.weight = 1;
    }
}
