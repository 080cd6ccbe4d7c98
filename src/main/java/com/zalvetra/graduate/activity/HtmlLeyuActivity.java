package com.zalvetra.graduate.activity;

import android.annotation.TargetApi;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Build;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.View;
import android.webkit.GeolocationPermissions;
import android.webkit.JavascriptInterface;
import android.webkit.SslErrorHandler;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.core.content.FileProvider;

import butterknife.BindView;
import butterknife.OnClick;

import com.zalvetra.graduate.R;

import app.listener.HtmlLeyuPhotoDialogListener;
import app.listener.HtmlLeyuShowPhoneRunnable;
import app.base.BaseMvpActivity;
import app.base.BasePresenter;
import app.util.ToastUtils;
import app.util.LogUtil;
import app.util.StorageFileUtil;

public class HtmlLeyuActivity extends BaseMvpActivity {
    @BindView(R.id.btn_phone)
    public ImageView btnPhone;
    @BindView(R.id.btn_back)
    public ImageView btnBack;
    @BindView(R.id.tv_title)
    public TextView tvTitle;
    @BindView(R.id.web_view)
    public WebView webView;
    @BindView(R.id.progressBar)
    public ProgressBar progressBar;

    /**
     * Pending callback from the older single-Uri chooser. It is nulled once answered.
     */
    public ValueCallback<Uri> uploadCallback;
    /**
     * Pending callback from onShowFileChooser. onFileChosen answers it in preference to
     * uploadCallback.
     */
    public ValueCallback<Uri[]> uploadCallbackArray;
    /**
     * 初始缩放
     */
    public int initialScale = 150;
    /**
     * 相机回调请求码
     */
    public static final int REQUEST_CAMERA = 1;
    /**
     * Request code for file-chooser picks. onActivityResult reads the chosen Uri from the result
     * intent.
     */
    public static final int REQUEST_FILE_CHOOSER = 2;
    /**
     * Request code checked in onRequestPermissionsResult before the camera is opened.
     */
    public static final int REQUEST_PERMISSION = 3;
    public String phoneUrl;
    /**
     * Where the camera writes its photo. openCamera sets it and onFileChosen hands it to the page,
     * because the camera result carries no data Uri.
     */
    public Uri cameraFileUri;

    @Override
    public void initBaseData() {

    }

    @Override
    public BasePresenter createPresenter() {
        return null;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_leyu_html;
    }

    @Override
    public boolean isImmersive() {
        return false;
    }

    @Override
    public boolean isEventBusEnabled() {
        return false;
    }

    @Override
    public void initView() {
        // Page script reaches PhoneBridge as window.java_obj, and the script injected in
        // onPageFinished relies on that name.
        webView.addJavascriptInterface(new PhoneBridge(), "java_obj");
        WebSettings settings = webView.getSettings();
        settings.setSupportZoom(true);
        //隐藏缩放按钮
        settings.setDisplayZoomControls(false);

        //提高渲染的优先级
        settings.setRenderPriority(WebSettings.RenderPriority.HIGH);
        // 设置缓存模式
        settings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        settings.setDefaultTextEncodingName("utf-8");

        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        settings.setAllowContentAccess(true); // 是否可访问Content Provider的资源，默认值 true
        settings.setBuiltInZoomControls(true);
        settings.setJavaScriptEnabled(true);
        //不使用缓存,缓存模式如下：
        //LOAD_CACHE_ELSE_NETWORK，只要本地有，无论是否过期，或者no-cache，都使用缓存中的数据
        //LOAD_DEFAULT: 根据cache-control决定是否从网络上取数据。
        //LOAD_CACHE_ONLY: 不使用网络，只读取本地缓存数据
        //LOAD_NO_CACHE: 不使用缓存，只从网络获取数据.
        //LOAD_CACHE_NORMAL: API level 17中已经废弃, 从API level 11开始作用同LOAD_DEFAULT模式
        settings.setCacheMode(WebSettings.LOAD_NO_CACHE);

        webView.setInitialScale(initialScale);
        webView.setWebViewClient(new ViewClient());
        webView.setWebChromeClient(new ChromeClient());

        tvTitle.setText("安全消防工程师全题库");
        // Loads only after the bridge and clients are in place, so the first page already uses
        // them.
        loadStartUrl();
    }

    @SuppressWarnings("NewApi")
    private class ChromeClient extends WebChromeClient {

        @Override
        public void onReceivedTitle(WebView view, String title) {
            super.onReceivedTitle(view, title);
        }

        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            super.onProgressChanged(view, newProgress);
            if (progressBar != null) {
                // The bar is shown and updated on every callback, then hidden once progress
                // reaches 100.
                progressBar.setVisibility(View.VISIBLE);
                progressBar.setProgress(newProgress);
                if (newProgress == 100) {
                    progressBar.setVisibility(View.GONE);
                }
            }
        }

        public void openFileChooser(ValueCallback<Uri> uploadMsgs) {
            uploadCallback = uploadMsgs;
            showChooseDialog();
        }

        public void openFileChooser(ValueCallback<Uri> uploadMsg,
                                    String acceptType, String capture) {
            uploadCallback = uploadMsg;
            showChooseDialog();
        }

        @TargetApi(Build.VERSION_CODES.LOLLIPOP)
        @Override
        public boolean onShowFileChooser(WebView webView,
                                         ValueCallback<Uri[]> filePathCallback,
                                         FileChooserParams fileChooserParams) {
            // Returning true promises the WebView that filePathCallback will be answered, which
            // onFileChosen or CancelListener does later.
            uploadCallbackArray = filePathCallback;
            showChooseDialog();
            return true;
        }

        @Override
        public void onGeolocationPermissionsShowPrompt(final String origin,
                                                       final GeolocationPermissions.Callback callback) {
            // 询问用户是否允许地理定位
            new AlertDialog.Builder(mContext)
                    .setMessage("是否允许 " + origin + " 获取您的位置？")
                    .setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            // The third argument false means the choice is not remembered, so the
                            // page is asked again next time. Each of the three outcomes invokes
                            // the callback exactly once.
                            callback.invoke(origin, true, false);
                        }
                    })
                    .setNegativeButton(android.R.string.cancel, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            callback.invoke(origin, false, false);
                        }
                    })
                    .setOnCancelListener(new DialogInterface.OnCancelListener() {
                        @Override
                        public void onCancel(DialogInterface dialog) {
                            // Dismissing the dialog with back counts as a denial.
                            callback.invoke(origin, false, false);
                        }
                    })
                    .show();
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
            // Runs after every page load. querySelector returns the first anchor whose class
            // attribute is exactly user-phone. If none exists, getAttribute on null throws in the
            // page, showTeacher is not called, and phoneUrl keeps its previous value.
            webView.loadUrl("javascript:window.java_obj.showTeacher(" +
                    "document.querySelector('a[class=\"user-phone\"]').getAttribute('href')" +
                    ");");
            super.onPageFinished(webView, s);
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView webView, String url) {
            LogUtil.i("leyu", "URL = " + url);
            // Every link loads in this WebView; returning true marks the navigation as handled
            // here.
            webView.loadUrl(url);
            return true;
        }

        @Override
        public void doUpdateVisitedHistory(WebView view, String url, boolean isReload) {
            super.doUpdateVisitedHistory(view, url, isReload);

        }

        @Override
        public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
            // Any certificate error cancels the load.
            handler.cancel();
        }
    }

    public final class PhoneBridge {
        public final HtmlLeyuActivity activity = HtmlLeyuActivity.this;

        @JavascriptInterface
        public void showTeacher(String json) {
            if (!TextUtils.isEmpty(json)) {
                if (json.startsWith("tel://")) {
                    // JavaScript interface methods run off the UI thread, so the UI work is posted
                    // through runOnUiThread. phoneUrl is assigned right after posting.
                    HtmlLeyuActivity.this.runOnUiThread(new HtmlLeyuShowPhoneRunnable(this));
                    phoneUrl = json;
                }
            }
            LogUtil.e("标签内容", "====>html=" + json);
        }
    }

    @Override
    public void initListeners() {
    }

    private void loadStartUrl() {
        Intent intent = getIntent();
        String url = intent.getStringExtra("webview_url");
        if (!TextUtils.isEmpty(url)) {
            LogUtil.i("leyu", "URL = " + url);
            webView.loadUrl(url);
        } else {
            // With no webview_url extra, a fixed default address is loaded.
            webView.loadUrl("https://exam.example");
        }
    }

    @Override
    public void initData() {

    }

    @OnClick({R.id.btn_back, R.id.btn_phone})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_back:
                finish();
                break;
            case R.id.btn_phone:
                callPhone();
                break;
        }
    }

    private void callPhone() {
        if (!TextUtils.isEmpty(phoneUrl) && phoneUrl.startsWith("tel://")) {
            Intent mIntent = new Intent();
            mIntent.setAction(Intent.ACTION_VIEW);
            // The tel Uri goes to whatever app handles ACTION_VIEW.
            mIntent.setData(Uri.parse(phoneUrl));
            startActivity(mIntent);
        }
    }

    /**
     * Answers any pending callback with null and clears it, so the page sees a cancelled choice.
     * The result paths also call it directly with a null dialog; the argument is never read.
     */
    private class CancelListener implements DialogInterface.OnCancelListener {
        CancelListener() {
        }

        @Override
        public void onCancel(DialogInterface dialog) {
            if (getUploadCallback(HtmlLeyuActivity.this) != null) {
                getUploadCallback(HtmlLeyuActivity.this).onReceiveValue(null);
                HtmlLeyuActivity.setUploadCallback(HtmlLeyuActivity.this, null);
            }
            if (getUploadCallbackArray(HtmlLeyuActivity.this) != null) {
                getUploadCallbackArray(HtmlLeyuActivity.this).onReceiveValue(null);
                HtmlLeyuActivity.setUploadCallbackArray(HtmlLeyuActivity.this, null);
            }
        }

    }

    public void showChooseDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
        builder.setOnCancelListener(new CancelListener());
        builder.setTitle("选择");
        // The item list comes from R.array.options, and HtmlLeyuPhotoDialogListener handles the
        // pick. The cancel listener fires only when the dialog is dismissed without a pick.
        builder.setItems(R.array.options, new HtmlLeyuPhotoDialogListener(this));
        builder.show();
    }

    public void openCamera() {
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // Set before the intent starts, because the camera result returns no Uri and onFileChosen
        // reads this field.
        cameraFileUri = createImageUri();
        LogUtil.d("MainActivity", "fileUri=" + cameraFileUri);
        // The read grant lets the camera app use the provider Uri.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, cameraFileUri);// set the image
        // file name
        startActivityForResult(intent, REQUEST_CAMERA);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        // Any other result, such as backing out of the camera, answers pending callbacks with
        // Uri.EMPTY instead of null.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case REQUEST_CAMERA:
                    onFileChosen(true, null);
                    break;
                case REQUEST_FILE_CHOOSER:
                    if (intent != null) {
                        Uri data = intent.getData();
                        if (data != null) {
                            onFileChosen(false, data);
                        } else {
                            ToastUtils.show("获取数据为空");
                            // A result intent without data, or no intent at all, is treated as a
                            // cancel.
                            new CancelListener().onCancel(null);
                        }
                    } else {
                        new CancelListener().onCancel(null);
                    }

                    break;
            }
        } else {
            if (uploadCallback != null) {
                uploadCallback.onReceiveValue(Uri.EMPTY);
                uploadCallback = null;
            }
            if (uploadCallbackArray != null) {
                uploadCallbackArray.onReceiveValue(new Uri[]{Uri.EMPTY});
                uploadCallbackArray = null;
            }
        }
    }

    /**
     * Picks the camera's stored Uri or the one that was chosen, and answers the array callback
     * first, otherwise the single one. Each callback is nulled after answering, so it is never
     * answered twice. With neither pending, only a toast is shown.
     */
    public void onFileChosen(boolean isCamera, Uri data) {
        Uri uri;
        if (isCamera) {// for camera
            uri = cameraFileUri;
        } else {// for file chooser
            uri = data;
        }

        if (uploadCallbackArray != null) {
            uploadCallbackArray.onReceiveValue(new Uri[]{uri});
            uploadCallbackArray = null;
        } else if (uploadCallback != null) {
            uploadCallback.onReceiveValue(uri);
            uploadCallback = null;
        } else {
            ToastUtils.show("无法获取数据");
        }
    }

    private Uri createImageUri() {
        //Android 7.0需要通过FileProvider创建出一个file的Uri
        if (Build.VERSION.SDK_INT >= 24) {
            return FileProvider.getUriForFile(this, getResources().getString(R.string.fileProviderAuthorities), StorageFileUtil.createImageFile(mContext));
        } else {
            // Below API 24, a plain file Uri is passed to the camera.
            return Uri.fromFile(StorageFileUtil.createImageFile(mContext));
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            case HtmlLeyuActivity.REQUEST_PERMISSION:
                // Starts false for an empty result array and stays true only if every entry is
                // granted. Example: {GRANTED, DENIED} goes true, then false, so the pending
                // callback is cancelled.
                boolean granted = grantResults.length > 0;
                for (int result : grantResults) {
                    granted &= result == PackageManager.PERMISSION_GRANTED;
                }
                if (granted) {
                    //打开相机
                    openCamera();
                } else {
                    new CancelListener().onCancel(null);
                }
                break;
            default:
                break;
        }
    }

    /**
     * Static accessors let CancelListener and other classes read and clear the callbacks. Each
     * setter returns the value just stored.
     */
    public static ValueCallback getUploadCallback(HtmlLeyuActivity htmlLeyuActivity) {
        return htmlLeyuActivity.uploadCallback;
    }

    public static ValueCallback setUploadCallback(HtmlLeyuActivity htmlLeyuActivity, ValueCallback uploadCallback1) {
        htmlLeyuActivity.uploadCallback = uploadCallback1;
        return htmlLeyuActivity.uploadCallback;
    }

    public static ValueCallback getUploadCallbackArray(HtmlLeyuActivity htmlLeyuActivity) {
        return htmlLeyuActivity.uploadCallbackArray;
    }

    public static ValueCallback setUploadCallbackArray(HtmlLeyuActivity htmlLeyuActivity, ValueCallback uploadCallbackArray1) {
        htmlLeyuActivity.uploadCallbackArray = uploadCallbackArray1;
        return htmlLeyuActivity.uploadCallbackArray;
    }

    /**
     * Lets classes outside this one set phoneUrl; returns the stored value.
     */
    public static String setPhoneUrl(HtmlLeyuActivity htmlLeyuActivity, String phoneUrl1) {
        htmlLeyuActivity.phoneUrl = phoneUrl1;
        return htmlLeyuActivity.phoneUrl;
    }
}
