/*
 * Reports the outcome of a share started by ShareManager.shareToPlatform with long toasts on the
 * manager's activity; starting a share shows nothing.
 */
package app.util;

import android.widget.Toast;

import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;

public class ShareFeedbackListener implements UMShareListener {
    public final ShareManager shareManager;

    public ShareFeedbackListener(ShareManager shareManager) {
        this.shareManager = shareManager;
    }

    @Override
    public void onStart(SHARE_MEDIA platform) {
    }

    @Override
    public void onResult(SHARE_MEDIA share_media) {
        Toast.makeText(ShareManager.getActivity(shareManager), "分享成功", Toast.LENGTH_LONG).show();
    }

    @Override
    public void onError(SHARE_MEDIA platform, Throwable t) {
        // The error text appends the Throwable's message directly, so it reads "null" when the
        // message is absent.
        Toast.makeText(ShareManager.getActivity(shareManager), "分享失败" + t.getMessage(), Toast.LENGTH_LONG).show();
    }

    @Override
    public void onCancel(SHARE_MEDIA platform) {
        Toast.makeText(ShareManager.getActivity(shareManager), "分享被取消", Toast.LENGTH_LONG).show();
    }
}
