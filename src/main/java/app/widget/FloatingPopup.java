/*
 * Wraps a PopupWindow that holds an inflated floating layout, which can be placed at the right
 * screen edge, filled with content views and dragged by touch. The constructor converts the given
 * dp size to pixels and stores it in static fields, so the most recently constructed instance sets
 * the size that every instance's drag handler uses for centring. The static getters and setters
 * let FloatingDragListener read and write the drag flag and last touch position held in each
 * instance.
 */
package app.widget;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;

import app.util.DensityUtil;

import com.zalvetra.graduate.R;

public class FloatingPopup {

	
	public Context mContext;
	public PopupWindow popupWindow;
	public View rootView,contentView;
	/**
	 * These pixel sizes are shared by all instances. The defaults apply only until the first
	 * constructor call overwrites them.
	 */
	public static int popupWidth = 300;
	public static int popupHeight = 225;

	public RelativeLayout floatingLayout;
	/**
	 * true while a multi-touch gesture is in progress, during which drag moves are skipped.
	 */
	public boolean dragging = false;
	/**
	 * Raw screen coordinates of the last handled touch, updated on each down and each accepted
	 * move.
	 */
	public float lastX, lastY;

	public FloatingPopup(Context context, int width, int height) {
		mContext = context;
		popupWidth = DensityUtil.dip2px(mContext,width);
		popupHeight = DensityUtil.dip2px(mContext,height);
		rootView = LayoutInflater.from(mContext).inflate(R.layout.popup_window_floating, null);
		popupWindow = new PopupWindow(rootView, popupWidth, popupHeight);
		floatingLayout = (RelativeLayout) rootView.findViewById(R.id.floating_layout);
		rootView.setOnTouchListener(new FloatingDragListener(this));
	}

	public static boolean isDragging(FloatingPopup popup) {
		return popup.dragging;
	}

	public static float getLastX(FloatingPopup popup) {
		return popup.lastX;
	}

	public static float getLastY(FloatingPopup popup) {
		return popup.lastY;
	}

	public static PopupWindow getPopupWindow(FloatingPopup popup) {
		return popup.popupWindow;
	}
	
	public void clearFloatingLayout(){
		if(floatingLayout!=null){
			floatingLayout.removeAllViews();
		}
	}
	
	public void showAtEdge(View parent, int marginTop){
		if(isShowing()){
			return;
		}
		// x is the screen width minus the popup width, so the popup's right edge meets the
		// screen's: a 1080-pixel screen and a 300-pixel popup give x=780. Calls made while the
		// popup is already showing return early.
		popupWindow.showAtLocation(parent, Gravity.NO_GRAVITY, DensityUtil.getScreenWidth(mContext)- popupWidth, marginTop);
	}
	
	public void addView(View contentView) {
		// Only the latest view is kept for getContentView. Earlier views stay in floatingLayout
		// until clearFloatingLayout removes them.
		this.contentView=contentView;
		if(floatingLayout!=null){
			floatingLayout.addView(contentView);
		}
	}
	public View getContentView(){
		return contentView;
	}
	public boolean isShowing() {
		return popupWindow.isShowing();
	}

	public void dismiss() {
		// Does nothing when the window is null or not showing.
		if (popupWindow != null && popupWindow.isShowing()) {
			popupWindow.dismiss();
		}
	}

	public static boolean setDragging(FloatingPopup popup, boolean dragging) {
		popup.dragging = dragging;
		return dragging;
	}

	public static float setLastY(FloatingPopup popup, float lastY) {
		popup.lastY = lastY;
		return lastY;
	}

	public static float setLastX(FloatingPopup popup, float lastX) {
		popup.lastX = lastX;
		return lastX;
	}
}
