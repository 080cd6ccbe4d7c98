/*
 * Opens an app store details page for an app id through an ACTION_VIEW market URI, optionally
 * pinned to one store package.
 */
package app.util;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

public class AppMarketUtil {

    /**
     *
     * @param context        Activity
     * @param APP_ID         跳转应用商店的APP_ID
     * @param marketPackage  如果为null即弹出选择框，选择哪个应用商店来打开应用，或者填包名，直接打开应用商店
     * @return 是否成功启动应用商店
     */
    public static boolean openAppMarket(Context context, String APP_ID, String marketPackage) {

        Uri uri = Uri.parse("market://details?id=" + APP_ID);

        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        // NEW_TASK lets a context that is not an Activity start the store.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

        //如果不设置Package就会弹出一个选择框
        if (marketPackage != null) {
            intent.setPackage(marketPackage);
        }
        try {
            context.startActivity(intent);
            return true;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }
}
