/*
 * Runnable holding the arguments for one image save. Its run method starts a Glide bitmap load of
 * url tied to the bridge's Activity and hands the result to BitmapSaveTarget.
 */
package app.api;

/**
 * 保存网络图片
 */
public class ImageDownloadTask implements Runnable {

    public final JsBridge jsBridge;
    public final String url;
    public final String path;
    public final String fileName;

    public ImageDownloadTask(JsBridge jsBridge, String url, String path, String fileName) {
        this.jsBridge = jsBridge;
        this.url = url;
        this.path = path;
        this.fileName = fileName;
    }

    @Override
    public void run() {
        // JsBridge.downCode posts this task with runOnUiThread, so the Glide request begins on the
        // main thread.
        com.bumptech.glide.Glide.with(JsBridge.getActivity(jsBridge)).asBitmap().load(url).into(new BitmapSaveTarget(this));
    }
}
