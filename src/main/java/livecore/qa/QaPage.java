/*
 * An empty vertical LinearLayout that the room shows as its Q&A tab.
 */
package livecore.qa;

import android.content.Context;
import android.widget.LinearLayout;

/**
 * The Q&A tab of the live room.
 */
public class QaPage extends LinearLayout {

    public QaPage(Context context) {
        super(context);
        setOrientation(VERTICAL);
    }
}
