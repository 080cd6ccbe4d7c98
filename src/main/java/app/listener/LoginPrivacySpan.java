/*
 * Clickable span for login guidance text: a tap opens HtmlActivity and passes it a fixed page
 * address in a bundle under the "webview_url" key.
 */
package app.listener;

import android.os.Bundle;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import androidx.annotation.NonNull;

import com.zalvetra.graduate.activity.HtmlActivity;
import com.zalvetra.graduate.activity.LoginGuidanceActivity;

public class LoginPrivacySpan extends ClickableSpan {
    public final LoginGuidanceActivity activity;
    public LoginPrivacySpan(LoginGuidanceActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(@NonNull View view) {
        Bundle bundle = new Bundle();
        bundle.putString("webview_url", "https://m.edu-site.example/bk/yszc.html");
        // The key string must match the one the target activity reads, or it gets no address.
        LoginGuidanceActivity.startActivityWithBundle(activity, HtmlActivity.class, bundle);
    }

    @Override
    public void updateDrawState(TextPaint ds) {
        // Only the link color is applied; super is not called, so the span gets no underline from
        // ClickableSpan.
        ds.setColor(ds.linkColor);
    }
}
