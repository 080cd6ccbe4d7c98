/*
 * Configures a WebView at construction: gesture zoom, a wide viewport fitted to the screen, DOM
 * storage, databases, and file and content access. The cache mode is picked once, when the view is
 * built: the cache is skipped when online, and pages load only from cache when offline. It is not
 * revisited if connectivity changes. JavaScript stays at the WebView default until
 * setJavaScriptEnabled is called.
 */
package com.zalvetra.graduate.customView;

import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.webkit.WebSettings;
import android.webkit.WebView;

import app.util.NetworkUtils2;

public class CustomWebView extends WebView{
    public CustomWebView(Context context) {
        super(context);
        initSettings();
    }

    public CustomWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initSettings();
    }

    public CustomWebView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initSettings();
    }

    private void initSettings() {
        WebSettings settings = getSettings();

        //支持缩放
        settings.setSupportZoom(true);
        // Built-in zoom, enabled below, gives pinch zoom; this hides the on-screen zoom buttons.
        settings.setDisplayZoomControls(false);
        //优先加载
        settings.setRenderPriority(WebSettings.RenderPriority.HIGH);
        //网络有关
        if (NetworkUtils2.isNetworkConnected(getContext())) {
            //有网，不使用缓存，直接从网络获取
            settings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        } else {
            //没网，则从本地获取，即离线加载
            settings.setCacheMode(WebSettings.LOAD_CACHE_ONLY);
        }
        settings.setAppCacheEnabled(false);
        settings.setAppCachePath(getContext().getDir("netCache", 0).getAbsolutePath());// 设置缓存路径
        settings.setDefaultTextEncodingName("utf-8");// 设置字符编码
        settings.setUseWideViewPort(true);// 使用宽视口
        settings.setLoadWithOverviewMode(true);// 缩放至屏幕的大小

        settings.setAllowContentAccess(true);
        //缩放
        settings.setBuiltInZoomControls(true);
        //混合内容只允许图片、音视频等被动内容，不允许脚本
        if (Build.VERSION.SDK_INT >= 21) {
            settings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }


        //允许JS自动打开窗口
        settings.setJavaScriptCanOpenWindowsAutomatically(true);
        settings.setGeolocationEnabled(true);//定位

        // Turns on localStorage and sessionStorage for pages.
        settings.setDomStorageEnabled(true);

        settings.setDatabaseEnabled(true);
        settings.setAllowFileAccess(true); /* 是否允许访问file:路径的文件*/
        settings.setPluginState(WebSettings.PluginState.ON);
    }

    /**
     * Can be called any time after construction; it changes the same settings object configured
     * above.
     */
    public void setJavaScriptEnabled(boolean flag) {
        getSettings().setJavaScriptEnabled(flag);
    }
}
