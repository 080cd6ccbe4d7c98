/*
 * Connects the emotion edit text to the live activity. Keyboard visibility goes to the live
 * controller's handUp, emoji selections become chat messages, and emotion panel changes are
 * ignored.
 */
package app.listener;

import com.zalvetra.graduate.activity.LiveActivity;
import com.zalvetra.graduate.customView.EmotionKeyBoard.EmotionEditText;

import app.util.AppPrefs;
import emotion.keyboard.EmotionTable;

public class LiveEmotionInputListener implements EmotionEditText.EmotionListener {
    
    public final LiveActivity activity;
    
    public LiveEmotionInputListener(LiveActivity activity) {
        this.activity = activity;
    }
    
    @Override
    public void onSoftKeyboardChanged(boolean showSoftKeyboard) {
        LiveActivity.getLiveController(activity).handUp(showSoftKeyboard, null);
    }
    
    @Override
    public void onEmotionPanelChanged(boolean showEmotionPanel) {
    }
    
    @Override
    public void onEmojiSelected(String getTwoKeyEmotionStr) {
        String replaceNamesStr = EmotionTable.replaceNamesWithImgTags(getTwoKeyEmotionStr);
        
        // The sender's head portrait is wrapped in "#start" and "#end" markers ahead of the text.
        // For example, portrait p and text t give "#startp#endt".
        String chatText = "#start" + AppPrefs.getHeadPortrait() + "#end" + replaceNamesStr;
        
        // Both the marked-up text and the bare converted text are passed to sendChatMessage.
        LiveActivity.sendChatMessage(activity, chatText, replaceNamesStr);
    }
}
