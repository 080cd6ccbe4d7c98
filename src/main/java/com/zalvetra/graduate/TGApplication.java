package com.zalvetra.graduate;

import android.app.Application;
import android.content.Context;

public class TGApplication extends Application {
    public static Context mContext;
    public static String aliCdn;
    public static String downLoad;

    @Override
    public void onCreate() {
        super.onCreate();
        mContext = this;
    }
}
