// Stand-in for the Gensee live SDK (com.gensee): the view the room's video is drawn in; no video arrives, so it shows its background.
package com.gensee.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class GSVideoView extends View {
    public enum RenderMode {
        RM_ADPT_XY
    }

    public GSVideoView(Context context) {
        super(context);
    }

    public GSVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** No video is drawn, so the mode changes nothing. */
    public void setRenderMode(RenderMode renderMode) {
    }

    /** Clears the view to its background. */
    public void renderDefault() {
        invalidate();
    }
}
