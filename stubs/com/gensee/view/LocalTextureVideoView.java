// Stand-in for the Gensee live SDK (com.gensee): the view of the own camera while speaking in the room.
package com.gensee.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.TextureView;

public class LocalTextureVideoView extends TextureView {
    public LocalTextureVideoView(Context context) {
        super(context);
    }

    public LocalTextureVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
