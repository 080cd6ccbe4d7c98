/*
 * Maps taps on the share board's views to Umeng platforms: four buttons forward QQ, QZONE, WEIXIN
 * or WEIXIN_CIRCLE to the popup's platform listener, while the cancel button and the outside area
 * only close the board. Ids not listed are ignored.
 */
package app.util;

import android.view.View;

import com.zalvetra.graduate.R;
import com.umeng.socialize.bean.SHARE_MEDIA;

public class SharePopupClickListener implements View.OnClickListener {

    public final SharePopupWindow sharePopupWindow;

    public SharePopupClickListener(SharePopupWindow sharePopupWindow) {
        this.sharePopupWindow = sharePopupWindow;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_share_qq:
                // Requires setPlatformListener to have been called first;
                // ShareManager.showShareBoardWithListener sets it before showing the popup.
                SharePopupWindow.getPlatformListener(sharePopupWindow).onPlatformSelected(SHARE_MEDIA.QQ);
                break;
            case R.id.tv_share_qqzone:
                SharePopupWindow.getPlatformListener(sharePopupWindow).onPlatformSelected(SHARE_MEDIA.QZONE);
                break;
            case R.id.tv_share_weixin:
                SharePopupWindow.getPlatformListener(sharePopupWindow).onPlatformSelected(SHARE_MEDIA.WEIXIN);
                break;
            case R.id.tv_share_circle:
                SharePopupWindow.getPlatformListener(sharePopupWindow).onPlatformSelected(SHARE_MEDIA.WEIXIN_CIRCLE);
                break;
            case R.id.view_share_outside:
            case R.id.tv_share_cancle:
                sharePopupWindow.dismiss();
                break;
        }
    }
}
