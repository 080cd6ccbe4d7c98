package app.widget;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.PopupWindow;

import com.zalvetra.graduate.R;
import com.zalvetra.graduate.customView.TuyaView;

import app.flags.FirstFlag;
import app.util.RxEventBus;
import rx.Subscription;

/**
 * Wraps a full-screen drawing PopupWindow over a TuyaView with close, clear, undo and recover
 * buttons, all handled by one TuyaClickListener. show(view) must run first, because it creates the
 * window and looks up the buttons and TuyaView. showAt then subscribes to FirstFlag events on
 * RxEventBus and displays the window at the bottom of the parent. The window's dismiss listener
 * ends that subscription.
 */
public class TuyaPopup {
    public Context context;
    public PopupWindow popupWindow;
    public ImageView closeButton, redoButton;
    public ImageView lastButton, recoverButton;
    public TuyaView tuyaView;
    public View.OnClickListener listener;
    /**
     * Set in showAt and ended on dismiss, or before showAt subscribes again, so at most one bus
     * subscription per popup is active.
     */
    private Subscription firstFlagSubscription;

    public TuyaPopup(Context context) {
        this.listener = new TuyaClickListener(this);
        this.context = context;
        // FirstFlag events reach this popup only while it is shown; see showAt() and show().
    }

    public static void handleEvent(TuyaPopup popup, FirstFlag firstFlag) {
        popup.updateFirstState(firstFlag);
    }

    public static TuyaView getTuyaView(TuyaPopup popup) {
        return popup.tuyaView;
    }

    public static ImageView getLastButton(TuyaPopup popup) {
        return popup.lastButton;
    }

    public static ImageView getRedoButton(TuyaPopup popup) {
        return popup.redoButton;
    }

    public static ImageView getRecoverButton(TuyaPopup popup) {
        return popup.recoverButton;
    }

    /**
     * 得到状态栏的高度
     */
    public int getStatusBarHeight() {
        // If the platform dimen is not found, -1 is returned, which makes show's window height one
        // pixel taller than the display.
        int statusBarHeight = -1;
        //获取status_bar_height资源的ID
        int resourceId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            //根据资源ID获取响应的尺寸值
            statusBarHeight = context.getResources().getDimensionPixelSize(resourceId);
        }
        return statusBarHeight;
    }

    /**
     * 隐藏PopupWindow
     */
    public void dismiss() {
        popupWindow.dismiss();
    }

    public void show(View view) {
        int width = context.getResources().getDisplayMetrics().widthPixels;
        // For example, a 2340-pixel-tall display with a 63-pixel status bar gives a 2277-pixel
        // window.
        int height = context.getResources().getDisplayMetrics().heightPixels - getStatusBarHeight();
        /**
         * 加载popupwindow的布局样式
         */
        popupWindow = new PopupWindow(view, width, height, true);
        // 设置popupwindow的其他属性
        //点击外面的控件也可以使得PopUpWindow dimiss
        popupWindow.setTouchable(true);
        // Outside touches are accepted, so a tap beyond the content can close the window, and that
        // closing also runs the dismiss listener below.
        popupWindow.setOutsideTouchable(true);

        // 设置半透明背景
        ColorDrawable colorDrawable = new ColorDrawable(0x30000000);
        // 0x30000000 is black at an alpha of 0x30 out of 0xFF, a light dim behind the content.
        popupWindow.setBackgroundDrawable(colorDrawable);
        popupWindow.setAnimationStyle(R.style.dialog_fragment_animation);
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                // The subscription is null if the window is dismissed before showAt ever ran.
                if (firstFlagSubscription != null) {
                    firstFlagSubscription.unsubscribe();
                }
            }
        });
        // 通过popupWindow加载的view，来获取对应控件实例
        View contentView = popupWindow.getContentView();

        closeButton = ((ImageView) contentView.findViewById(R.id.iv_tuya_close));
        redoButton = ((ImageView) contentView.findViewById(R.id.iv_tuya_redo));

        lastButton = ((ImageView) contentView.findViewById(R.id.iv_tuya_last));
        recoverButton = ((ImageView) contentView.findViewById(R.id.iv_tuya_recover));
        tuyaView = ((TuyaView) contentView.findViewById(R.id.view_tuya));
        //关闭
        closeButton.setOnClickListener(listener);
        //清除
        redoButton.setOnClickListener(listener);
        //撤销
        lastButton.setOnClickListener(listener);
        //恢复
        recoverButton.setOnClickListener(listener);
    }

    /**
     * 显示popupWindow
     */
    public void showAt(View parent, View anchor) {
        if (firstFlagSubscription != null) {
            firstFlagSubscription.unsubscribe();
        }
        // Events are delivered to handleEvent through TuyaEventConsumer, and errors go to
        // TuyaErrorConsumer.
        firstFlagSubscription = RxEventBus.getDefault().toObservable(FirstFlag.class).subscribe(new TuyaEventConsumer(this), new TuyaErrorConsumer(this));
        // 在底部显示
        popupWindow.showAtLocation(parent,
                Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
    }

    public static PopupWindow getPopupWindow(TuyaPopup popup) {
        return popup.popupWindow;
    }

    /**
     * A flag with isFirst true switches the undo and clear icons to pressed. A false flag leaves
     * them as they are, and TuyaClickListener resets them on the next click.
     */
    private void updateFirstState(FirstFlag flag) {
        if (flag.isFirst()) {
            lastButton.setImageResource(R.drawable.last_press);
            redoButton.setImageResource(R.drawable.redo_press);
        }
    }

}
