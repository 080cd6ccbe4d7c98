/*
 * Builds its views in code: a scrolling message list that takes all the height above a bar with
 * the input and the send button. Sending goes straight to DWLive, and lines appear only through
 * addMessage, which ChatRoom calls.
 */
package livecore.chat;

import android.content.Context;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.bokecc.sdk.mobile.live.DWLive;
import com.zalvetra.graduate.R;

/**
 * The chat tab of the live room: the room's public messages, and an input that sends one.
 */
public class ChatPage extends LinearLayout {

    private final LinearLayout messages;
    private final EditText input;

    public ChatPage(Context context) {
        super(context);
        setOrientation(VERTICAL);
        messages = new LinearLayout(context);
        messages.setOrientation(VERTICAL);
        ScrollView scroll = new ScrollView(context);
        scroll.addView(messages);
        // A height of 0 with weight 1 lets the list fill whatever the input bar leaves, so the bar
        // stays at the bottom.
        addView(scroll, new LayoutParams(LayoutParams.MATCH_PARENT, 0, 1));
        LinearLayout bar = new LinearLayout(context);
        input = new EditText(context);
        input.setId(R.id.live_chat_input);
        input.setHint("说点什么吧");
        // A width of 0 with weight 1 gives the input all the width beside the send button.
        bar.addView(input, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        Button send = new Button(context);
        send.setId(R.id.live_chat_send);
        send.setText("发送");
        send.setOnClickListener(v -> send());
        bar.addView(send);
        addView(bar);
    }

    /**
     * The message goes to the room; it shows when the room hands it back to its viewers.
     */
    private void send() {
        String text = input.getText().toString().trim();
        // Input that is empty or only whitespace is dropped without sending.
        if (text.isEmpty()) {
            return;
        }
        DWLive.getInstance().sendPublicChatMsg(text);
        input.setText("");
    }

    public void addMessage(String userName, String message) {
        TextView line = new TextView(getContext());
        // Each message adds a new TextView, with no limit on their number; the name and the text
        // are joined by a full-width colon.
        line.setText(userName + "：" + message);
        messages.addView(line);
    }

    /**
     * True when the page used the back press itself; it has no panel to close.
     */
    public boolean onBackPressed() {
        return false;
    }
}
