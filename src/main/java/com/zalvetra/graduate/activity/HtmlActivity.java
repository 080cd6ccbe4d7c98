/*
 * Shows a web page whose address comes from the launching intent, in a WebView with JavaScript and
 * a bridge object named Purchase, plus a progress bar and a title bar. initListeners reads the
 * address and share settings and loads the page. ViewClient keeps navigation inside the view
 * except for the chat scheme, and sets the title from the loaded page. A login-success event on
 * the main thread rewrites the uid parameter and reloads, and the loggedIn flag it sets makes the
 * next history update clear the back stack.
 */
package com.zalvetra.graduate.activity;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.ProgressBar;

import butterknife.BindView;
import butterknife.OnClick;

import com.zalvetra.graduate.R;
import com.zalvetra.graduate.customView.CustomWebView;
import com.zalvetra.graduate.customView.TGTitle;
import com.umeng.socialize.UMShareAPI;

import app.listener.HtmlTitleListener;
import app.base.BaseMvpActivity;
import app.base.BasePresenter;
import app.api.JsBridge;
import app.util.AppPrefs;
import app.util.LogUtil;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class HtmlActivity extends BaseMvpActivity {
    @BindView(R.id.title)
    public TGTitle title;
    @BindView(R.id.btn_finish)
    public ImageView btnFinish;
    @BindView(R.id.web_view)
    public CustomWebView webView;
    @BindView(R.id.progressBar)
    public ProgressBar progressBar;
    /**
     * Address of the page; onEvent rewrites it after login.
     */
    public String mUrl;
    public String shareUrl;
    /**
     * 0 hides the title bar's right button; any other value shows it.
     */
    public int isShare;
    /**
     * Set on login success and cleared by the first history update that follows, so history is
     * cleared once per login.
     */
    public boolean loggedIn =false;
    @Override
    public void initBaseData() {

    }

    @Override
    public BasePresenter createPresenter() {
        return null;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_html;
    }

    @Override
    public boolean isImmersive() {
        return false;
    }

    @Override
    public void initView() {
        // The right button shows the share icon; initListeners decides whether it is visible.
        title.setBtn_rightResourceId(R.drawable.fenxiang);
        title.setTitleListener(new HtmlTitleListener(this));
        webView.setJavaScriptEnabled(true);
        webView.setWebViewClient(new ViewClient());
        webView.setWebChromeClient(new ChromeClient());
        // Page scripts reach the JsBridge through the global name Purchase, so that name must
        // match what the scripts call.
        webView.addJavascriptInterface(new JsBridge(this), "Purchase");
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwards results to the share API so that share flows started from this screen can
        // finish.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public boolean isEventBusEnabled() {
        return true;
    }

    // 登录成功后在 uid= 之后插入用户 id 并重新加载
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(String message) {
        // Any other string event is ignored. Example: mUrl "a?uid=&t=1" has "uid=" at index 2, so
        // the id goes in at index 6, giving "a?uid=42&t=1" for user id 42. Without "uid=" the page
        // is reloaded unchanged.
        if (message.equals("EVENT_TAG_LOGIN_SUCCESS")) {
            loggedIn = true;
            int index = mUrl.indexOf("uid=");
            if (index != -1) {
                StringBuilder builder = new StringBuilder(mUrl);
                builder.insert(index + 4,AppPrefs.getUserTableId());
                mUrl = builder.toString();
            }
            webView.loadUrl(mUrl);
        }
    }

    private class ChromeClient extends WebChromeClient {
        @Override
        public void onReceivedTitle(WebView view, String title1) {
            super.onReceivedTitle(view, title1);
        }

        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            super.onProgressChanged(view, newProgress);
            // The field is null after unbind, so updates that arrive then are skipped.
            if (progressBar != null){
                // At 100 the bar is hidden; any lower value shows it and sets the progress.
                if (newProgress==100){
                    progressBar.setVisibility(View.GONE);
                }else {
                    progressBar.setVisibility(View.VISIBLE);
                    progressBar.setProgress(newProgress);
                }
            }
        }
    }

    private class ViewClient extends WebViewClient {
        @Override
        public void onReceivedError(WebView webView, int i, String s, String s1) {
        }

        @Override
        public void onPageStarted(WebView webView, String s, Bitmap bitmap) {
            super.onPageStarted(webView, s, bitmap);

        }

        @Override
        public void onPageFinished(WebView webView, String s) {
            super.onPageFinished(webView, s);
            // Same null guard as the progress bar, because the title view may already be unbound.
            if (title == null){
                return;
            }
            if (!TextUtils.isEmpty(s)) {
                String title1 = webView.getTitle();
                // Falls back to a fixed title when the page has none.
                if (TextUtils.isEmpty(title1)) {
                    title.setTitle("考研全题库");
                } else {
                    title.setTitle(title1);
                }
            }
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView webView, String s) {
            // URLs with this chat scheme go to an external app through ACTION_VIEW. If no app is
            // installed, the failure is only logged.
            if (s.startsWith("mqqwpa://im/chat")) {
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(s));
                try {
                    startActivity(intent);
                } catch (ActivityNotFoundException e) {
                    LogUtil.i("HtmlActivity", "no app to handle " + s);
                }
            } else {
                // Every other URL loads in this same WebView. Returning true tells the WebView
                // that the load was handled here.
                webView.loadUrl(s);
            }
            return true;
        }

        @Override
        public void doUpdateVisitedHistory(WebView view, String url, boolean isReload) {
            super.doUpdateVisitedHistory(view, url, isReload);
            if (loggedIn) {
                //登录并跳转后，清除历史记录，实现back不能返回到登录页面
                    webView.clearHistory();
                    // Reset so that later navigations keep their history.
                    loggedIn = false;
            }
        }
    }

    @Override
    public void initListeners() {
        Intent intent = getIntent();
        // A missing WEBVIEW_ISSHARE extra defaults to 0, which hides the share button.
        mUrl = intent.getStringExtra("webview_url");
        isShare = intent.getIntExtra("WEBVIEW_ISSHARE", 0);
        shareUrl = intent.getStringExtra("WEBVIEW_SHARE_URL");
        if (isShare == 0) {
            title.setBtn_rightVisiblity(View.GONE);
        } else {
            title.setBtn_rightVisiblity(View.VISIBLE);
        }
        LogUtil.i("HtmlActivity", mUrl);
        webView.loadUrl(mUrl);
    }

    @Override
    public void initData() {

    }

    @OnClick(R.id.btn_finish)
    public void onClick() {
        finish();
    }

    public static boolean isLoggedIn(HtmlActivity htmlActivity) {
        return htmlActivity.loggedIn;
    }

    public static boolean setLoggedIn(HtmlActivity htmlActivity, boolean loggedIn1) {
        htmlActivity.loggedIn = loggedIn1;
        return htmlActivity.loggedIn;
    }

    /**
     * Static accessors expose shareUrl and loggedIn to classes outside this one; the setter
     * returns the value just stored.
     */
    public static String getShareUrl(HtmlActivity htmlActivity) {
        return htmlActivity.shareUrl;
    }
}
