// Stand-in for the Gensee live SDK (com.gensee): the view the room's shared documents are drawn in; no document arrives, so it shows its background.
package com.gensee.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class GSDocViewGx extends View {
    public GSDocViewGx(Context context) {
        super(context);
    }

    public GSDocViewGx(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Fits pages to the view. */
    public void showAdaptView() {
        invalidate();
    }
}
