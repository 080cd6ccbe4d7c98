/*
 * Keeps the application context in a static field and, for the life of the process, turns
 * connectivity broadcasts into network-type notifications.
 */
package com.zalvetra.graduate;

import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;

import app.util.NetworkUtils2;
import app.util.ObservableNotifier;

public class TGApplication extends Application {
    public static Context mContext;
    public static String aliCdn;
    public static String downLoad;

    @Override
    public void onCreate() {
        super.onCreate();
        // Set first, so TGApplication.mContext gives a context that lives as long as the app.
        mContext = this;
        // Network changes reach an open upgrade dialog (NetworkChangeObserver): 1 wifi, 0 mobile, -1 none.
        registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                ObservableNotifier.getInstance().notifyPosition(NetworkUtils2.getNetworkType(context));
            }
        }, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
    }
}
