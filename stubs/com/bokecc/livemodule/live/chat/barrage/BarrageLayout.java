// Stand-in for the CC livemodule UI (com.bokecc.livemodule), plain: the barrage (bullet chat) layer over the video; it shows nothing.
package com.bokecc.livemodule.live.chat.barrage;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

public class BarrageLayout extends RelativeLayout {

    private boolean running;

    public BarrageLayout(Context context) {
        super(context);
    }

    public BarrageLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void init() {
        running = false;
    }

    public void start() {
        running = true;
    }

    public void stop() {
        running = false;
    }
}
