/*
 * Clickable span in the login screen's text. A click opens the agreement page in the HTML
 * activity, passing the page address under the webview_url key.
 */
package app.listener;

import android.os.Bundle;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import com.zalvetra.graduate.activity.HtmlActivity;
import com.zalvetra.graduate.activity.LoginActivity;

import androidx.annotation.NonNull;

// 登录界面跳转协议页面
public class LoginAgreementSpan extends ClickableSpan {
    public final LoginActivity activity;

    public LoginAgreementSpan(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(@NonNull View widget) {
        Bundle bundle = new Bundle();
        bundle.putString("webview_url", "http://www.school.example/zhucexieyi.html");
        // The bundle travels with the start call, so HtmlActivity receives the address as an
        // extra.
        LoginActivity.startActivityWithBundle(activity, HtmlActivity.class, bundle);
    }

    @Override
    public void updateDrawState(TextPaint ds) {
        // The base class is not called, so no underline is set and only the paint's link color is
        // applied.
        ds.setColor(ds.linkColor);
    }
}
