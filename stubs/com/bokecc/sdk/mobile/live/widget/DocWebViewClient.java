// Stand-in for the CC live SDK (com.bokecc), plain: the document web view's client.
package com.bokecc.sdk.mobile.live.widget;

import com.tencent.smtt.sdk.WebViewClient;

public class DocWebViewClient extends WebViewClient {

    private final DocWebView webView;
    private int recoverTimes;

    public DocWebViewClient(DocWebView webView) {
        this.webView = webView;
    }

    public static DocWebView a(DocWebViewClient client) {
        return client.webView;
    }

    public static int b(DocWebViewClient client) {
        return client.recoverTimes;
    }
}
