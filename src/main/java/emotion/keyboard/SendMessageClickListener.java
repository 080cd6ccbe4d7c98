/*
 * Sends the typed text, trimmed, to the listener's onEmojiSelected and then empties the input
 * field.
 */
package emotion.keyboard;

import android.view.View;

import com.zalvetra.graduate.customView.EmotionKeyBoard.EmotionEditText;

public class SendMessageClickListener implements View.OnClickListener {
    public final EmotionEditText emotionEditText;

    public SendMessageClickListener(EmotionEditText emotionEditText) {
        this.emotionEditText = emotionEditText;
    }

    @Override
    public void onClick(View v) {
        // An empty or all-space field still sends an empty string.
        String contStr = EmotionEditText.getEditText(emotionEditText).getText().toString().trim();
        EmotionEditText.getListener(emotionEditText).onEmojiSelected(contStr);
        EmotionEditText.getEditText(emotionEditText).setText("");
    }
}
