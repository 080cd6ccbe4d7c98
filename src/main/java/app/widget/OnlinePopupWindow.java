/*
 * Floats a small in-call icon over an Activity's bottom-right corner; tapping it calls back
 * through PopupClickListener. The constructor loads the image and content once, show places the
 * window, and setListener must run before the first tap.
 */
package app.widget;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.PopupWindow;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.zalvetra.graduate.R;

import app.util.DensityUtil;

public class OnlinePopupWindow extends PopupWindow implements View.OnClickListener {

    public Context mContext;
    public PopupClickListener listener;

    public OnlinePopupWindow(Context context) {
        super(context);
        mContext = context;
        initView();
    }

    private void initView() {
        View view = LayoutInflater.from(mContext).inflate(R.layout.popup_window_on_line, null);
        ImageView iv = (ImageView) view.findViewById(R.id.iv_bg);
        iv.setOnClickListener(this);

        RequestOptions requestOptions = new RequestOptions()
                .centerCrop()
                .priority(Priority.HIGH)
                .diskCacheStrategy(DiskCacheStrategy.ALL);
        Glide.with(mContext)
                .load(R.drawable.icon_live_voice_ing_min)
                .apply(requestOptions)
                .into(iv);

        // An empty ColorDrawable gives the popup a transparent background rather than none.
        setBackgroundDrawable(new ColorDrawable());
        setContentView(view);

    }

    public void setListener(PopupClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_bg:
                listener.onClick();
                break;
        }
    }

    /**
     * The context must be an Activity because its decor view anchors the window. Offsets count
     * from the bottom-right corner: 15 dp in from the right, and 132 dp plus the navigation bar
     * height up from the bottom, so the icon clears that bar.
     */
    public void show() {
        int x = DensityUtil.dip2px(mContext,15);
        int y = DensityUtil.dip2px(mContext,132)+ DensityUtil.getNavigationBarHeight(mContext);
        showAtLocation(((Activity) mContext).getWindow().getDecorView(),
                Gravity.BOTTOM| Gravity.RIGHT, x, y);
    }


    public interface PopupClickListener {
        void onClick();
    }
}
