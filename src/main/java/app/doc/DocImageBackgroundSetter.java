/*
 * Runnable that sets the DocImageView's bitmap to the one DocImageView.b returns, so that update
 * can be posted to the view's thread.
 */
package app.doc;

import com.bokecc.sdk.mobile.live.widget.DocImageView;

public class DocImageBackgroundSetter implements Runnable {
    public final DocImageView imageView;

    public DocImageBackgroundSetter(DocImageView imageView) {
        this.imageView = imageView;
    }

    @Override
    public void run() {
        imageView.setImageBitmap(DocImageView.b(imageView));
    }
}
