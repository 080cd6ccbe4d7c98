// Stand-in for the CC livemodule UI (com.bokecc.livemodule), plain: the live room's document area.
package com.bokecc.livemodule.live.doc;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class LiveDocComponent extends FrameLayout {

    public LiveDocComponent(Context context) {
        super(context);
    }

    public LiveDocComponent(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
