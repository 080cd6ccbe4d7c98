/*
 * Reports a home-screen download to the fragment. A loading message appears on start. When a
 * result arrives, its file path is saved under its id, the message is dismissed, and if
 * MainActivity is on top the file is shared and the download manager released.
 */
package app.home;

import com.zalvetra.graduate.activity.MainActivity;
import com.zalvetra.graduate.fragment.HomeFragment;

import e.k.a.i.b.progress.DownloadListener;
import app.api.download.DownloadResult;
import app.util.AppPrefs;
import app.util.CommonUtils;

public class HomeDownloadObserver extends DownloadListener {

    public final HomeFragment fragment;

    public HomeDownloadObserver(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onStart() {
        fragment.showMessage("文件下载中，请稍后",false);
    }

    @Override
    public void onNext(Object object) {
        DownloadResult result = (DownloadResult) object;
        // The path is saved before the foreground check, so it is kept even when sharing is
        // skipped.
        AppPrefs.setStringPref(result.getId(), result.getFilePath());
        fragment.dismissLoading();
        String url = result.getFilePath();
        // If another activity is on top, nothing is shared and the manager is not released here.
        if (CommonUtils.isTopActivity(HomeFragment.getFragmentActivity(fragment), MainActivity.class.getSimpleName())) {
            fragment.shareFile(HomeFragment.getParentActivity(fragment), url);
            HomeFragment.getDownloadManager(fragment).release();
        }
    }

    @Override
    public void onComplete() {}

    @Override
    public void onError(Throwable e) {
        // Release happens only when both the manager and its task exist.
        if (HomeFragment.getDownloadManager(fragment) != null && HomeFragment.getDownloadTask(fragment) != null) {
            HomeFragment.getDownloadManager(fragment).release();
        }
    }

    @Override
    public void onProgress(long progress, long total) {}
}
