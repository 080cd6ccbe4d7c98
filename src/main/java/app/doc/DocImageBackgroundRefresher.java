/*
 * Runnable that sets the DocImageView's bitmap to the one DocImageView.b returns, so that update
 * can be queued onto the view's thread.
 */
package app.doc;

import com.bokecc.sdk.mobile.live.widget.DocImageView;

public class DocImageBackgroundRefresher implements Runnable {

    public final DocImageView imageView;

    public DocImageBackgroundRefresher(DocImageView imageView) {
        this.imageView = imageView;
    }

    @Override
    public void run() {
        imageView.setImageBitmap(DocImageView.b(imageView));
    }
}
