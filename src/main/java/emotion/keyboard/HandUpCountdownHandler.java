/*
 * Runs the hand-up countdown one message at a time. Each message with what 1 lowers the counter,
 * then either queues the next message a second later or ends the hand-up state. The chain
 * continues only while the counter is above zero and the visible flag is still set.
 */
package emotion.keyboard;

import android.os.Handler;
import android.os.Message;

import com.zalvetra.graduate.R;
import com.zalvetra.graduate.customView.EmotionKeyBoard.EmotionEditText;

public class HandUpCountdownHandler extends Handler {
    public final EmotionEditText emotionEditText;

    public HandUpCountdownHandler(EmotionEditText emotionEditText) {
        this.emotionEditText = emotionEditText;
    }

    @Override
    public void handleMessage(Message msg) {
        if (msg.what == 1) {
            EmotionEditText.decrementSoftInputHeight(emotionEditText);
            // Both conditions are needed to go on. A cancel click clears the flag, so the next
            // message ends the chain here.
            if (EmotionEditText.getSoftInputHeight(emotionEditText) > 0 && EmotionEditText.isEmotionVisible(emotionEditText)) {
                Message message = EmotionEditText.getEmotionHandler(emotionEditText).obtainMessage(1);
                EmotionEditText.getEmotionHandler(emotionEditText).sendMessageDelayed(message, 1000);
            } else {
                // This branch also runs for a message already queued before a cancel, so the same
                // reset calls happen a second time.
                EmotionEditText.getListener(emotionEditText).onSoftKeyboardChanged(false);
                EmotionEditText.setEmotionVisible(emotionEditText, false);
                EmotionEditText.getHandUpButton(emotionEditText).setImageResource(R.drawable.icon_live_handup);
            }
        }
        super.handleMessage(msg);
    }
}
