package livecore.chat;

import android.content.Context;
import android.widget.LinearLayout;

/**
 * The chat tab of the live room.
 */
public class ChatPage extends LinearLayout {

    public ChatPage(Context context) {
        super(context);
        setOrientation(VERTICAL);
    }

    /**
     * True when the page used the back press itself; it has no panel to close.
     */
    public boolean onBackPressed() {
        return false;
    }
}
