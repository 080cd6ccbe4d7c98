// Stand-in for the CC live SDK (com.bokecc), plain: the document web view (X5); its page, animation and meta work runs in the in-tree app.doc tasks.
package com.bokecc.sdk.mobile.live.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.tencent.smtt.sdk.WebView;

import app.doc.DocWebChromeClient;
import app.doc.DocWebViewAnimationChange;
import app.doc.DocWebViewDpLoader;
import app.doc.DocWebViewDpRecover;
import app.doc.DocWebViewMetaReset;
import app.doc.DocWebViewPageChange;

public class DocWebView extends WebView {

    /** The document framework page has loaded. */
    public boolean jR;
    /** The document framework page is loading. */
    public boolean jS;

    private LoadListener loadListener;
    private View backgroundView;
    private String backgroundColor = "#FFFFFF";
    private String dpUrl;
    private String pageInstruct;
    private String animationInstruct;
    private String metaInstruct;
    private String historyMeta;
    private int sliderValue;

    public DocWebView(Context context) {
        this(context, null);
    }

    public DocWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setWebChromeClient(new DocWebChromeClient(this));
        setWebViewClient(new DocWebViewClient(this));
    }

    public void loadDpFramework(String url) {
        post(new DocWebViewDpLoader(this, url));
    }

    public void recover() {
        post(new DocWebViewDpRecover(this));
    }

    public void changePage(String pageJson) {
        post(new DocWebViewPageChange(this, pageJson));
    }

    public void animationChange(String animationJson) {
        post(new DocWebViewAnimationChange(this, animationJson));
    }

    public void setHistoryMeta(String meta) {
        post(new DocWebViewMetaReset(this, meta));
    }

    public void saveOriginalPagAction(String action) {
        pageInstruct = "javascript:pageChange(" + action + ")";
    }

    /** Told the URL once a document page has loaded. */
    public interface LoadListener {
        void u(String url);
    }

    public static LoadListener a(DocWebView view) {
        return view.loadListener;
    }

    public static void a(DocWebView view, String color) {
        view.backgroundColor = color;
    }

    public static void a(DocWebView view, int sliderValue) {
        view.sliderValue = sliderValue;
    }

    public static String b(DocWebView view) {
        return view.backgroundColor;
    }

    public static void b(DocWebView view, String dpUrl) {
        view.dpUrl = dpUrl;
    }

    public static View c(DocWebView view) {
        return view.backgroundView;
    }

    public static void c(DocWebView view, String pageInstruct) {
        view.pageInstruct = pageInstruct;
    }

    public static String d(DocWebView view) {
        return view.dpUrl;
    }

    public static void d(DocWebView view, String animationInstruct) {
        view.animationInstruct = animationInstruct;
    }

    public static String e(DocWebView view) {
        return view.pageInstruct;
    }

    /** Plays an animation step; true when the framework page was there to take it. */
    public static boolean e(DocWebView view, String animationInstruct) {
        if (!view.jR) {
            return false;
        }
        view.loadUrl("javascript:animationChange(" + animationInstruct + ")");
        return true;
    }

    public static String f(DocWebView view) {
        return view.animationInstruct;
    }

    public static void f(DocWebView view, String metaInstruct) {
        view.metaInstruct = metaInstruct;
    }

    public static String g(DocWebView view) {
        return view.metaInstruct;
    }

    public static void g(DocWebView view, String historyMeta) {
        view.historyMeta = historyMeta;
    }

    public static void h(DocWebView view) {
    }

    public static String h(DocWebView view, String meta) {
        return meta;
    }
}
