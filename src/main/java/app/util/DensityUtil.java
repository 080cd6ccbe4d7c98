/*
 * Static helpers that read the given context's display metrics, plus inflation on the application
 * context.
 */
package app.util;

import android.content.Context;
import android.view.View;

import com.zalvetra.graduate.TGApplication;

/**
 * Screen sizes and dp conversion.
 */
public class DensityUtil {

    public static Context getContext() {
        return TGApplication.mContext;
    }

    public static int dip2px(Context context, float dp) {
        // Adding 0.5 before the int cast rounds positive values to nearest. Example: 10 dp at
        // density 2.75 gives 27.5 + 0.5, which is 28 px.
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static int getScreenHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }

    public static int getNavigationBarHeight(Context context) {
        // getIdentifier returns 0 when the platform lacks this dimen, so the result is 0.
        int id = context.getResources().getIdentifier("navigation_bar_height", "dimen", "android");
        return id > 0 ? context.getResources().getDimensionPixelSize(id) : 0;
    }

    public static View inflate(int layoutId) {
        // No parent is passed, so the root's layout_ attributes are not applied, and the
        // application's theme is used.
        return View.inflate(getContext(), layoutId, null);
    }
}
