/*
 * Makes the emotion panel layout visible on click, without any of the height locking or keyboard
 * handling done by the toggle listener.
 */
package emotion.keyboard;

import android.view.View;

import com.zalvetra.graduate.customView.EmotionKeyBoard.EmotionEditText;

public class ShowPanelClickListener implements View.OnClickListener {
    public final EmotionEditText emotionEditText;

    public ShowPanelClickListener(EmotionEditText emotionEditText) {
        this.emotionEditText = emotionEditText;
    }

    @Override
    public void onClick(View v) {
        EmotionEditText.getEmotionLayout(emotionEditText).setVisibility(View.VISIBLE);
    }
}
