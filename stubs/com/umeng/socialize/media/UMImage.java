// Stand-in for Umeng share (com.umeng.socialize): an image attached to a share; there is no share service to send it to.
package com.umeng.socialize.media;

import android.content.Context;

public class UMImage {
    public UMImage(Context context, int resId) {
    }
}
