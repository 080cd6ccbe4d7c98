/*
 * Handles touches on the input area. Every touch shows the emotion button again. Lifting a finger
 * while the emotion panel is on screen closes the panel, with the content height held fixed during
 * the change.
 */
package emotion.keyboard;

import android.view.MotionEvent;
import android.view.View;

import com.zalvetra.graduate.customView.EmotionKeyBoard.EmotionEditText;

public class PanelTouchListener implements View.OnTouchListener {
    public final EmotionEditText emotionEditText;
    public PanelTouchListener(EmotionEditText emotionEditText) {
        this.emotionEditText = emotionEditText;
    }
    @Override
    public boolean onTouch(View v, MotionEvent event) {
        EmotionEditText.getEmotionButton(emotionEditText).setVisibility(View.VISIBLE);
        // Only ACTION_UP acts, so one tap closes the panel once and not on down and move as well.
        if (event.getAction() == MotionEvent.ACTION_UP && EmotionEditText.getEmotionLayout(emotionEditText).isShown()) {
            EmotionEditText.lockContentHeight(emotionEditText);
            EmotionEditText.closeEmotionPanel(emotionEditText, true);
            EmotionEditText.unlockContentHeightDelayed(emotionEditText);
        }
        // Returning false leaves the event to the view, so the field still gets focus and cursor
        // handling.
        return false;
    }
}
