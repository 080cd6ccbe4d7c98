/*
 * Converts dp sizes to pixels using display metrics cached in static fields, which init must fill
 * first. Until init runs, density is 0, so every conversion returns 0. scaleDpToPx also stretches
 * a value by the screen's dp width relative to a 320dp reference. setAdaptedPadding uses that
 * scaling for left and right padding and plain conversion for top and bottom.
 */
package ui.display;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;
import android.view.WindowManager;

public class ScreenAdapter
{
    public static int screenWidthPx;
    public static int screenHeightPx;
    public static float density;
    public static int screenWidthDp;
    public static int screenHeightDp;

    // Scales a dp value relative to a 320dp-wide reference screen, then converts it to pixels
    public static int scaleDpToPx(float dpValue)
    {
        // Example: on a 360dp-wide screen at density 3, 16dp becomes 16*360/320 = 18dp, then
        // 18*3+0.5 = 54.5, which truncates to 54 px.
        if (screenWidthDp != 320)
        {
            return dpToPx((dpValue * (float)screenWidthDp) / 320);
        }

        return dpToPx(dpValue);
    }

    public static int dpToPx(float dpValue)
    {
        // Adding 0.5 before the int cast rounds half up for non-negative values, e.g. 7dp at
        // density 1.5 gives 10.5+0.5 = 11.
        return (int)(dpValue * density + 0.5f);
    }

    public static void setAdaptedPadding(View view, float leftDp, float topDp, float rightDp, float bottomDp)
    {
        // Only horizontal padding follows screen width; vertical padding depends on density alone.
        int leftPx = scaleDpToPx(leftDp);
        int topPx = dpToPx(topDp);
        int rightPx = scaleDpToPx(rightDp);
        int bottomPx = dpToPx(bottomDp);
        view.setPadding(leftPx, topPx, rightPx, bottomPx);
    }

    public static void init(Context context)
    {
        // A null context leaves the fields as they were, which is all zeros if init never
        // succeeded.
        if (null == context)
        {
            return;
        }

        DisplayMetrics metrics = new DisplayMetrics();
        WindowManager wm = (WindowManager)context.getSystemService(Context.WINDOW_SERVICE);
        Display display = wm.getDefaultDisplay();
        display.getMetrics(metrics);
        screenWidthPx = metrics.widthPixels;
        screenHeightPx = metrics.heightPixels;
        density = metrics.density;
        // The int cast truncates, e.g. 1080px at density 3.0 gives 360dp.
        screenWidthDp = (int)(screenWidthPx / density);
        screenHeightDp = (int)(screenHeightPx / density);
    }
}
