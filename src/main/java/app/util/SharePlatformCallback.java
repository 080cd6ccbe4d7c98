/*
 * Holds the page URL, title, description and result listener captured when the share board is
 * shown; on a platform pick it builds the web media, starts the share with that listener and then
 * dismisses the board.
 */
package app.util;

import app.util.SharePopupWindow.PlatformSelectListener;

import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMWeb;

public class SharePlatformCallback implements PlatformSelectListener {
    public final ShareManager shareManager;
    public final UMShareListener listener;
    public final String url;
    public final String shareTitle;
    public final String shareDescription;

    public SharePlatformCallback(ShareManager shareManager, String url, String shareTitle, String shareDescription, UMShareListener listener) {
        this.shareManager = shareManager;
        this.url = url;
        this.shareTitle = shareTitle;
        this.shareDescription = shareDescription;
        this.listener = listener;
    }

    @Override
    public void onPlatformSelected(SHARE_MEDIA platform) {
        UMWeb umWeb = ShareManager.buildWebMedia(shareManager, url, shareTitle, shareDescription);

        new ShareAction(ShareManager.getActivity(shareManager)).withMedia(umWeb)
                .setPlatform(platform)
                .setCallback(listener)
                .share();

        // The board is closed right after share() is called, so it goes away without waiting for
        // the share result.
        ShareManager.getSharePopup(shareManager).dismiss();
    }
}
