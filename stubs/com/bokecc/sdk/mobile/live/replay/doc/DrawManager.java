// Stand-in for the CC live SDK (com.bokecc), plain: replays the drawings of a document page; draws nothing.
package com.bokecc.sdk.mobile.live.replay.doc;

import com.bokecc.sdk.mobile.live.widget.DocImageView;

public class DrawManager {

    private static final DrawManager INSTANCE = new DrawManager();

    public static DrawManager get() {
        return INSTANCE;
    }

    public void showDocDraw(DocImageView docView, long time, int pageNum, boolean showPath) {
    }
}
