/*
 * Connects an UpgradeDialog's DownloadTask to the dialog's upgrade button. Progress callbacks
 * rewrite the button text with downloaded and total megabytes. Completion relabels the button for
 * installing and starts the install-permission check through the dialog.
 */
package app.widget;

import app.api.download.DownloadTask;
import e.k.a.i.b.progress.DownloadListener;

public class DownloadProgressListener extends DownloadListener<DownloadTask> {

    public final UpgradeDialog dialog;

    public DownloadProgressListener(UpgradeDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onSubscribe() {
        super.onSubscribe();
    }

    @Override
    public void onStart() {

    }

    @Override
    public void onProgress(long currentLength, long allLength) {
        // Each byte count goes through formatMb, so 1572864 of 3145728 bytes gives "(1.5" and
        // "3.0MB)", and the button reads "(1.5/3.0MB)".
        String downSize = "(" + dialog.formatMb(currentLength);
        String totalSize = dialog.formatMb(allLength) + "MB)";
        String size = downSize + "/" + totalSize;
        /**
         * 更新进度
         */
        UpgradeDialog.getBtnUpgrade(dialog).setText(size);
    }

    @Override
    public void onComplete() {
        /**
         * 设置立即安装
         */
        UpgradeDialog.getBtnUpgrade(dialog).setText("立即安装");
        // The install flow starts by itself once the download finishes, before any further click.
        UpgradeDialog.onInstallClick(dialog);
    }

    @Override
    public void onError(Throwable e) {
        super.onError(e);
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void onNext(DownloadTask task) {

    }
}
