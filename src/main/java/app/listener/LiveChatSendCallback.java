/*
 * Completion callback for sending a chat message. It logs the result. On success it posts a what
 * 14 message carrying the sender's own name and the sent text, and the activity's handler appends
 * that message to the chat list on its own thread.
 */
package app.listener;

import android.os.Message;

import com.gensee.taskret.OnTaskRet;
import com.zalvetra.graduate.activity.LiveActivity;
import com.zalvetra.graduate.bean.ChatItemBeen;

import app.util.LogUtil;

public class LiveChatSendCallback implements OnTaskRet {
    public final LiveActivity activity;
    public final String content;

    public LiveChatSendCallback(LiveActivity activity, String content) {
        this.activity = activity;
        this.content = content;
    }

    @Override
    public void onTaskRet(boolean b, int i, String s) {
        LogUtil.i("LiveActivity", "b = " + b + "; i = " + i + "; s = " + s);
        // A failed send is only logged, and nothing is added to the chat list.
        if (b) {
            Message message = new Message();
            message.obj = new ChatItemBeen(LiveActivity.getSelfName(activity), content);
            message.what = 14;
            LiveActivity.getHandler(activity).sendMessage(message);
        }
    }
}
