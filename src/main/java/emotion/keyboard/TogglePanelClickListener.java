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
            // The content height is locked before the panel change, so the layout does not jump
            // while the keyboard comes back.
            EmotionEditText.lockContentHeight(emotionEditText);
            EmotionEditText.closeEmotionPanel(emotionEditText, true);
            EmotionEditText.unlockContentHeightDelayed(emotionEditText);
        } else if (EmotionEditText.isSoftInputVisible(emotionEditText)) {
            // Keyboard is up: lock the content height, open the panel, then unlock the content
            // height after a delay.
            EmotionEditText.lockContentHeight(emotionEditText);
            EmotionEditText.openEmotionPanel(emotionEditText);
            EmotionEditText.unlockContentHeightDelayed(emotionEditText);
        } else {
            // Neither the panel nor the keyboard is shown, so the panel just opens and no keyboard
            // call is made.
            EmotionEditText.openEmotionPanel(emotionEditText);
        }
    }
}
