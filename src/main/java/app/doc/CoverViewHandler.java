/*
 * Handles messages for a CoverView on the looper this Handler is bound to, switching on msg.what
 * to pass a bitmap and a boolean into the view through its static helpers.
 */
package app.doc;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Handler;
import android.os.Message;

import com.bokecc.sdk.mobile.live.widget.CoverView;

public class CoverViewHandler extends Handler {

    public final CoverView coverView;

    public CoverViewHandler(CoverView coverView) {
        this.coverView = coverView;
    }

    @Override
    public void handleMessage(Message msg) {
        switch (msg.what) {
            // For code 1, msg.obj must hold a Bitmap; any other object there makes the cast throw
            // ClassCastException.
            case 1:
                CoverView.a(coverView, false);
                Bitmap temp = (Bitmap) msg.obj;
                CoverView.a(coverView, temp);
                break;
            // Codes 2 and 3, like any code not listed, change nothing.
            case 2:
            case 3:
                break;
            // For code 4, builds a white RGB_565 bitmap sized from two values read from the view;
            // createBitmap throws if either value is zero or negative.
            case 4:
                CoverView.a(coverView, true);
                Bitmap bitmap = Bitmap.createBitmap(
                        CoverView.a(coverView),
                        CoverView.b(coverView),
                        Bitmap.Config.RGB_565
                );
                bitmap.eraseColor(Color.WHITE);
                CoverView.a(coverView, bitmap);
                break;
        }
    }
}
