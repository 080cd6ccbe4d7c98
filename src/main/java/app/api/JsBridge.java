/*
 * Methods exposed to WebView JavaScript through @JavascriptInterface, each acting on the Activity
 * given at construction. ToLogin opens LoginActivity when no user is logged in. toShare reads url,
 * title and description from a JSON string and opens a share board. downCode reads a url and
 * queues an ImageDownloadTask on the UI thread. Malformed JSON is caught and printed, and the call
 * then does nothing.
 */
package app.api;

import android.app.Activity;
import android.content.Intent;
import android.os.Environment;
import android.webkit.JavascriptInterface;

import com.zalvetra.graduate.activity.LoginActivity;

import app.util.AppPrefs;
import app.util.CommonUtils;
import app.util.ShareManager;

import java.io.IOException;

import org.json.JSONException;
import org.json.JSONObject;

public class JsBridge {

    public Activity mActivity;

    public JsBridge(Activity activity) {
        this.mActivity = activity;
    }

    /**
     * Static accessor that ImageDownloadTask and BitmapSaveTarget use to reach the Activity.
     */
    public static Activity getActivity(JsBridge jsBridge) {
        return jsBridge.mActivity;
    }

    /**
     * 未登录时跳转登录页
     */
    @JavascriptInterface
    public void ToLogin() {
        if (!AppPrefs.isLoggedIn()) {
            Intent intent = new Intent(mActivity, LoginActivity.class);
            mActivity.startActivity(intent);
        }
    }

    /**
     * 分享
     */
    @JavascriptInterface
    public void toShare(String json) {
        try {
            JSONObject paramObj = new JSONObject(json);
            // opt returns null for a missing key, so an absent field reaches the share board as
            // null.
            String shareUrl = (String) paramObj.opt("url");
            String shareTitle = (String) paramObj.opt("title");
            String shareContent = (String) paramObj.opt("description");
            ShareManager shareManager = new ShareManager(mActivity);
            shareManager.showShareBoard(shareUrl, shareTitle, shareContent);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }


    /**
     * 保存图片
     */
    @JavascriptInterface
    public void downCode(String json) {
        try {
            JSONObject paramObj = new JSONObject(json);
            String downLoadUrl = (String) paramObj.opt("url");
            String fileName = CommonUtils.getFileName(downLoadUrl);
            // Target folder is a TGIMG directory inside the public Pictures directory.
            // getCanonicalPath can throw IOException, which the catch below handles.
            String path = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).getCanonicalPath() + "/TGIMG";
            // JavascriptInterface methods are called on a WebView background thread, so the
            // download task is posted to the UI thread before Glide is used.
            mActivity.runOnUiThread(new ImageDownloadTask(this, downLoadUrl, path, fileName));
        } catch (JSONException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}
