package emotion.keyboard;

import android.view.View;

import com.zalvetra.graduate.customView.EmotionKeyBoard.EmotionEditText;

/**
 * Emotion button listener with three cases: panel shown, keyboard shown, or neither.
 */
public class TogglePanelClickListener implements View.OnClickListener {
    public final EmotionEditText emotionEditText;

    public TogglePanelClickListener(EmotionEditText emotionEditText) {
        this.emotionEditText = emotionEditText;
    }

    @Override
    public void onClick(View v) {
        // 当前表情面板显示时，关闭表情面板，同步将键盘顶起
        if (EmotionEditText.getEmotionLayout(emotionEditText).isShown()) {
            // The content height is reset before the panel change, so the layout does not jump
            // while the keyboard comes back.
            EmotionEditText.resetContentHeight(emotionEditText);
            EmotionEditText.closeEmotionPanel(emotionEditText, true);
            EmotionEditText.delayShowKeyboard(emotionEditText);
        } else if (EmotionEditText.isSoftInputVisible(emotionEditText)) {
            // Keyboard is up: reset the content height, open the panel, then request the keyboard
            // after a delay.
            EmotionEditText.resetContentHeight(emotionEditText);
            EmotionEditText.openEmotionPanel(emotionEditText);
            EmotionEditText.delayShowKeyboard(emotionEditText);
        } else {
            // Neither the panel nor the keyboard is shown, so the panel just opens and no keyboard
            // call is made.
            EmotionEditText.openEmotionPanel(emotionEditText);
        }
    }
}
