/*
 * Shares a web page through the Umeng social SDK, either via a bottom share board or straight to a
 * given platform. showShareBoardWithListener installs a SharePlatformCallback on this manager's
 * single SharePopupWindow and shows it; a tap then builds the UMWeb via buildWebMedia, shares it
 * and dismisses the board. The static accessors let the listener classes reach this manager's
 * activity and popup.
 */
package app.util;

import android.app.Activity;
import android.view.Gravity;

import com.zalvetra.graduate.R;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;
import com.umeng.socialize.shareboard.SnsPlatform;

public class ShareManager {

    public Activity mActivity;

    public SharePopupWindow sharePopup;

    /**
     * Initialised before the constructor body sets mActivity; this works because
     * ShareFeedbackListener only reads the activity when a share result arrives.
     */
    public UMShareListener shareListener = new ShareFeedbackListener(ShareManager.this);

    public ShareManager(Activity activity) {
        this.mActivity = activity;
        sharePopup = new SharePopupWindow(activity);
    }

    public static Activity getActivity(ShareManager shareManager) {
        return shareManager.mActivity;
    }

    public static SharePopupWindow getSharePopup(ShareManager shareManager) {
        return shareManager.sharePopup;
    }

    private UMWeb createWebMedia(String url, String shareTitle, String shareDescription) {
        UMWeb web = new UMWeb(url);
        web.setTitle(shareTitle);
        // Every shared page uses the launcher icon as its thumbnail.
        web.setThumb(new UMImage(mActivity, R.mipmap.ic_launcher));
        web.setDescription(shareDescription);
        return web;
    }

    public void shareWebPage(String url, String shareDescription) {
        String shareTitle = mActivity.getString(R.string.title_share);
        showShareBoard(url, shareTitle, shareDescription);

    }

    public void showShareBoard(String url, String shareTitle, String shareDescription) {
        showShareBoardWithListener(url, shareTitle, shareDescription, new ShareInstallListener(ShareManager.this));
    }

    public static UMWeb buildWebMedia(ShareManager shareManager, String url, String shareTitle, String shareDescription) {
        return shareManager.createWebMedia(url, shareTitle, shareDescription);
    }


    public void showShareBoardWithListener(String url, String shareTitle, String shareDescription, final UMShareListener listener) {
        // The popup keeps a single platform listener, so each call replaces the URL, texts and
        // listener captured by the previous call.
        sharePopup.setPlatformListener(new SharePlatformCallback(this, url, shareTitle, shareDescription, listener));
        sharePopup.showAtLocation(mActivity.getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
    }

    public void shareToPlatform(SnsPlatform snsPlatform, String url, String shareTitle, String shareDescription) {
        // Skips the board and reports through shareListener rather than ShareInstallListener.
        new ShareAction(mActivity).withMedia(createWebMedia(url, shareTitle, shareDescription))
                .setPlatform(snsPlatform.mPlatform)
                .setCallback(shareListener)
                .share();
    }

}
