/*
 * Runnable that sets the DocImageView's bitmap to the one DocImageView.a returns, so that update
 * can be queued onto the view's thread.
 */
package app.doc;

import com.bokecc.sdk.mobile.live.widget.DocImageView;

public class DocImageRefresher implements Runnable {

    public final DocImageView imageView;

    public DocImageRefresher(DocImageView imageView) {
        this.imageView = imageView;
    }

    @Override
    public void run() {
        imageView.setImageBitmap(DocImageView.a(imageView));
    }
}
