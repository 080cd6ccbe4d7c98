/*
 * Base for full-screen popups built on a PopupWindow: a subclass supplies the layout and the show
 * and exit animations, and the constructor inflates the layout, sizes the animated view and wires
 * clicks and the back key. showAt opens the window centered and plays the show animation on
 * animView. dismiss plays the exit animation and leaves closing to DismissAnimationListener, while
 * dismissImmediately closes at once. Both closing paths clear the dismissing flag and then call
 * the OnPopupDismissListener.
 */
package app.ui.popup;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.widget.PopupWindow;

import com.zalvetra.graduate.R;
import app.util.DensityUtil;

public abstract class BasePopup implements View.OnClickListener{

    public View contentView;
    public Context mContext;
    public View animView;
    public PopupWindow popupWindow;
    public View outsideView;
    public OnPopupDismissListener dismissListener;
    /**
     * dismissing stops repeated outside clicks from restarting the exit animation; with the
     * defaults, outside clicks and the back key do not close the popup.
     */
    public boolean dismissOnOutsideTouch = false, dismissing = false, dismissOnBack = false;

    /**
     * Layout inflated by the constructor; it must contain both popup window view ids, because
     * animView is used right after lookup.
     */
    public abstract int getContentView();

    public BasePopup(Context context) {
        this(context, 0, 0);

    }

    /**
     * Width and height are in dp; values above zero go through DensityUtil.dip2px onto animView's
     * params, while zero, as the one-argument constructor passes, keeps the layout's own size.
     * getContentView and initPopup run here, before a subclass's field initializers.
     */
    public BasePopup(Context context, int width, int height) {
        this.mContext = context;
        this.contentView = LayoutInflater.from(mContext).inflate(getContentView(), null);
        this.outsideView = findViewById(R.id.id_popup_window_outside_view);
        this.animView = findViewById(R.id.id_popup_window_anim_view);

        ViewGroup.LayoutParams params = animView.getLayoutParams();
        if(width > 0)
            params.width = DensityUtil.dip2px(mContext, width);
        if(height > 0)
            params.height = DensityUtil.dip2px(mContext, height);

        animView.setLayoutParams(params);

        // animView also gets this listener, but onClick ignores its id, so clicks on the content
        // never close the popup.
        outsideView.setClickable(true);
        outsideView.setOnClickListener(this);
        animView.setOnClickListener(this);

        // The window always matches the parent in both directions, so the visible popup size is
        // set on animView instead.
        popupWindow = new PopupWindow(this.contentView,
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT);

        configureWindow();
        initPopup();
    }

    public abstract Animation createShowAnimation();


    public abstract Animation createDismissAnimation();

    /**
     * 配置参数
     */
    private void configureWindow() {
        // Animation style 0 turns off window animations because they run on animView; the content
        // view is made focusable in touch mode so BackKeyListener receives key events.
        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(false);
        popupWindow.setAnimationStyle(0);

        contentView.setFocusable(true);
        contentView.setFocusableInTouchMode(true);
        contentView.setOnKeyListener(new BackKeyListener(this));

    }


    /**
     * 立即让popup消失。
     */
    public void dismissImmediately() {
        // Skips the exit animation; if the window is not showing, nothing happens and no listener
        // is called.
        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
            dismissing = false;
            if (dismissListener != null) {
                dismissListener.onDismiss();
            }
        }
    }

    public void setOutsideColor(int color) {
        this.outsideView.setBackgroundColor(color);
    }

    /**
     * 使popup消失,会有一个动画过程
     */
    public void dismiss() {
        // The window stays open until the animation ends; each call while showing starts a new
        // exit animation on animView.
        if (popupWindow != null && popupWindow.isShowing()) {
            Animation anim = createDismissAnimation();
            anim.setAnimationListener(new DismissAnimationListener(this));
            animView.startAnimation(anim);
        }
    }

    public abstract void initPopup();

    /**
     * Unchecked cast to the caller's type; a wrong type fails with ClassCastException where the
     * result is assigned.
     */
    public <T extends View> T findViewById(int id) {
        return (T) contentView.findViewById(id);
    }

    public boolean isShowing() {
        return popupWindow.isShowing();
    }

    public void setBackgroundEnabled(boolean enabled) {
        if (enabled) {
            popupWindow.setBackgroundDrawable(new ColorDrawable());
        } else {
            popupWindow.setBackgroundDrawable(null);
        }
    }

    public void showAt(View parent) {
        // A call while already showing is ignored, so the show animation is not restarted.
        if (isShowing())
            return;

        popupWindow.showAtLocation(parent, Gravity.CENTER, 0, 0);
        animView.startAnimation(createShowAnimation());

    }

    public void setDismissOnBack(boolean b) {
        this.dismissOnBack = b;
    }

    /**
     * These static accessors let BackKeyListener and DismissAnimationListener read and change the
     * popup's state.
     */
    public static boolean isDismissOnBack(BasePopup popup) {
        return popup.dismissOnBack;
    }

    public static PopupWindow getPopupWindow(BasePopup popup){
        return popup.popupWindow;
    }

    public static boolean setDismissing(BasePopup popup, boolean dismissing){
        return popup.dismissing = dismissing;
    }

    @Override
    public void onClick(View v) {
        // Only the outside view closes the popup, only when enabled, and not again while an exit
        // is running.
        if (v.getId() == R.id.id_popup_window_outside_view && dismissOnOutsideTouch && !dismissing) {
            dismissing = true;
            dismiss();
        }
    }

    public void setDismissOnOutsideTouch(boolean dismissOnOutsideTouch) {
        this.dismissOnOutsideTouch = dismissOnOutsideTouch;
    }

    public static OnPopupDismissListener getDismissListener(BasePopup popup) {
        return popup.dismissListener;
    }

    public void setDismissListener(OnPopupDismissListener listener){
        this.dismissListener = listener;
    }

    /**
     * Set on the PopupWindow itself, separate from OnPopupDismissListener; it fires whenever the
     * window closes.
     */
    public void setOnDismissListener(PopupWindow.OnDismissListener listener){
        this.popupWindow.setOnDismissListener(listener);
    }

    public interface DismissCallback {
        void onDismiss();
    }

    public interface OnPopupDismissListener {
        void onDismiss();
    }

    /**
     * Leaves only onAnimationEnd to subclasses; as an inner class it needs a BasePopup instance,
     * hence popup.super().
     */
    abstract class BaseAnimationListener implements Animation.AnimationListener {

        @Override
        public void onAnimationStart(Animation animation) {

        }

        @Override
        public void onAnimationRepeat(Animation animation) {

        }
    }
}
