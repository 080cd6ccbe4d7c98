/*
 * Runnable that sets the DocImageView's bitmap to the one DocImageView.a returns, so that update
 * can be posted to the view's thread.
 */
package app.doc;

import com.bokecc.sdk.mobile.live.widget.DocImageView;

public class DocImageSetter implements Runnable {

    public final DocImageView imageView;

    public DocImageSetter(DocImageView imageView) {
        this.imageView = imageView;
    }

    @Override
    public void run() {
        imageView.setImageBitmap(DocImageView.a(imageView));
    }
}
