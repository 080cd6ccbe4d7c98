/*
 * Full-screen popup that inflates the share board layout, wires every button and the outside area
 * to a SharePopupClickListener, and holds the PlatformSelectListener that the click listener
 * forwards platform choices to. ShareManager creates one per instance, sets the platform listener
 * before each show and relies on the click listener to dismiss the popup.
 */
package app.util;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.zalvetra.graduate.R;
import com.umeng.socialize.bean.SHARE_MEDIA;

public class SharePopupWindow extends PopupWindow {

    public final View contentView;
    public View.OnClickListener listener;
    public TextView tv_share_qq;
    public TextView tv_share_qqzone;
    public TextView tv_share_weixin;
    public TextView tv_share_circle;
    public TextView tv_share_cancle;

    public View anchorView;

    /**
     * Null until setPlatformListener is called; the click listener reads it through the static
     * getter on every platform tap.
     */
    public PlatformSelectListener platformListener;

    public SharePopupWindow(Context mContext) {
        super(mContext);
        this.contentView = LayoutInflater.from(mContext).inflate(R.layout.share_board_popup_window, null);
        setBackgroundDrawable(new BitmapDrawable());
        setOutsideTouchable(true);
        // Because width and height are MATCH_PARENT, no area lies outside the window; the layout's
        // view_share_outside view serves as the tap-to-close region.
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setContentView(contentView);
        initView();

    }

    private void initView() {
        tv_share_qq = (TextView) contentView.findViewById(R.id.tv_share_qq);
        tv_share_qqzone = (TextView) contentView.findViewById(R.id.tv_share_qqzone);
        tv_share_weixin = (TextView) contentView.findViewById(R.id.tv_share_weixin);
        tv_share_circle = (TextView) contentView.findViewById(R.id.tv_share_circle);
        tv_share_cancle = (TextView) contentView.findViewById(R.id.tv_share_cancle);

        // listener is always null here, since nothing assigns it before the constructor runs
        // initView, so the default SharePopupClickListener is always used.
        if (listener == null)
            listener = new SharePopupClickListener(SharePopupWindow.this);
        tv_share_qq.setOnClickListener(listener);
        tv_share_qqzone.setOnClickListener(listener);
        tv_share_weixin.setOnClickListener(listener);
        tv_share_circle.setOnClickListener(listener);
        tv_share_cancle.setOnClickListener(listener);
        tv_share_qq.setOnClickListener(listener);

        View share_outside = contentView.findViewById(R.id.view_share_outside);
        share_outside.setOnClickListener(listener);
    }

    public void setPlatformListener(PlatformSelectListener listener) {
        this.platformListener = listener;
    }

    public static PlatformSelectListener getPlatformListener(SharePopupWindow sharePopupWindow) {
        return sharePopupWindow.platformListener;
    }

    public interface PlatformSelectListener {
        void onPlatformSelected(SHARE_MEDIA share_media);
    }
}
