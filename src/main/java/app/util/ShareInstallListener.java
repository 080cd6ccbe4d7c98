/*
 * Listener used by ShareManager.showShareBoard: it logs start and error events and shows short
 * toasts for success and cancel.
 */
package app.util;

import android.widget.Toast;

import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;

public class ShareInstallListener implements UMShareListener {
    public final ShareManager shareManager;

    public ShareInstallListener(ShareManager shareManager) {
        this.shareManager = shareManager;
    }

    @Override
    public void onStart(SHARE_MEDIA share_media) {
        // Logging only; no toast is shown when a share begins.
        LogUtil.i("share", "onStart" + share_media);
    }

    @Override
    public void onResult(SHARE_MEDIA share_media) {
        Toast.makeText(ShareManager.getActivity(shareManager), "分享成功了", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onError(SHARE_MEDIA share_media, Throwable throwable) {
        LogUtil.i("share", "onError" + share_media + throwable.toString());
        // The user sees a toast only when the chosen platform's app is not installed; any other
        // error is only logged under the "share" tag.
        if (!UMShareAPI.get(ShareManager.getActivity(shareManager))
                .isInstall(ShareManager.getActivity(shareManager), share_media)) {
            Toast.makeText(ShareManager.getActivity(shareManager), "您还没有安装此应用", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onCancel(SHARE_MEDIA share_media) {
        Toast.makeText(ShareManager.getActivity(shareManager), "分享取消了", Toast.LENGTH_SHORT).show();
    }
}
