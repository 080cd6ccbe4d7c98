/*
 * Receives live room chat callbacks for the live activity. Public messages become chat items
 * posted to the activity's handler, and mute and room mute states are stored on the activity.
 * Censor, publish, reconnection and private chat callbacks post nothing.
 */
package app.listener;

import android.os.Message;

import com.gensee.entity.ChatMsg;
import com.gensee.player.OnChatListener;
import com.zalvetra.graduate.activity.LiveActivity;
import com.zalvetra.graduate.bean.ChatItemBeen;

import app.util.LogUtil;

public class LiveChatListener implements OnChatListener {
    
    public final LiveActivity activity;
    
    public LiveChatListener(LiveActivity activity) {
        this.activity = activity;
    }
    
    @Override
    public void onChatcensor(String requestId, String content) {
    }
    
    @Override
    public void onChatWithPerson(ChatMsg chatMsg) {
        chatMsg.getId();
        chatMsg.getSenderId();
        chatMsg.getSender();
        chatMsg.getSenderRole();
        chatMsg.getContent();
        chatMsg.getRichText();
        chatMsg.getChatId();
    }
    
    @Override
    public void onChatWithPublic(ChatMsg chatMsg) {
        chatMsg.getId();
        chatMsg.getSenderId();
        // Only the sender name and the content go into the chat item. The rich text appears only
        // in the log line.
        String nickName = chatMsg.getSender();
        chatMsg.getSenderRole();
        String singleImgTag = chatMsg.getContent();
        String six_png = chatMsg.getRichText();
        chatMsg.getChatId();
        
        LogUtil.i("表情", nickName + "*******" + singleImgTag + "*******" + six_png);
        
        ChatItemBeen chatItemBeen = new ChatItemBeen(nickName, singleImgTag);
        // Handing the item over as obj with what 15 through the activity's handler moves its
        // processing to that handler's looper thread, out of this callback.
        Message message = new Message();
        message.obj = chatItemBeen;
        message.what = 15;
        LiveActivity.getHandler(activity).sendMessage(message);
    }
    
    @Override
    public void onMute(boolean isMute) {
        // The mute flag is copied to the activity as reported, with no other action here.
        LiveActivity.setMuted(activity, isMute);
    }
    
    @Override
    public void onPublish(boolean isPublish) {
    }
    
    @Override
    public void onReconnection() {
    }
    
    @Override
    public void onRoomMute(boolean isRoomMute) {
        LiveActivity.setRoomMuted(activity, isRoomMute);
    }
}
