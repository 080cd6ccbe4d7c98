/*
 * Toggles a hand-up state that uses the emotion-visible flag and the soft input height field as
 * its shared state. Turning it off resets the listener, the flag and the icon. Turning it on sets
 * the counter to 300 and queues the first countdown message, which HandUpCountdownHandler then
 * keeps running.
 */
package emotion.keyboard;

import android.os.Message;
import android.view.View;

import com.zalvetra.graduate.R;
import com.zalvetra.graduate.customView.EmotionKeyBoard.EmotionEditText;

public class HandUpClickListener implements View.OnClickListener {
    public final EmotionEditText emotionEditText;

    public HandUpClickListener(EmotionEditText emotionEditText) {
        this.emotionEditText = emotionEditText;
    }

    @Override
    public void onClick(View v) {
        // The visible flag decides the branch, so one button both starts and cancels.
        if (EmotionEditText.isEmotionVisible(emotionEditText)) {
            EmotionEditText.getListener(emotionEditText).onSoftKeyboardChanged(false);
            EmotionEditText.setEmotionVisible(emotionEditText, false);
            EmotionEditText.getHandUpButton(emotionEditText).setImageResource(R.drawable.icon_live_handup);
        } else {
            // 发出举手请求
            EmotionEditText.getListener(emotionEditText).onSoftKeyboardChanged(true);
            EmotionEditText.setEmotionVisible(emotionEditText, true);
            EmotionEditText.getHandUpButton(emotionEditText).setImageResource(R.drawable.icon_live_handuping);

            // The height field acts as the countdown counter; the handler lowers it once per
            // message until it reaches zero.
            EmotionEditText.setSoftInputHeight(emotionEditText, 300);

            // 每隔1秒发送一次倒计时消息
            Message message = EmotionEditText.getEmotionHandler(emotionEditText).obtainMessage(1);
            // What value 1 is the only code the countdown handler acts on.
            EmotionEditText.getEmotionHandler(emotionEditText).sendMessageDelayed(message, 1000);
        }
    }
}
