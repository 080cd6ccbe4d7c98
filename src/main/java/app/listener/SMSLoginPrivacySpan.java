/*
 * Clickable span on the SMS login screen. A tap opens HtmlActivity with a page address under
 * "webview_url", launched through SMSLoginActivity.forwardToActivity.
 */
package app.listener;

import android.os.Bundle;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import com.zalvetra.graduate.activity.HtmlActivity;
import com.zalvetra.graduate.activity.SMSLoginActivity;

public class SMSLoginPrivacySpan extends ClickableSpan {
    public final SMSLoginActivity activity;

    public SMSLoginPrivacySpan(SMSLoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(@androidx.annotation.NonNull View widget) {
        Bundle bundle = new Bundle();
        bundle.putString("webview_url", "https://m.exampleschool.example/bk/yszc.html");
        SMSLoginActivity.forwardToActivity(this.activity, HtmlActivity.class, bundle);
    }

    @Override
    public void updateDrawState(TextPaint ds) {
        // Only the link color is applied; because super is not called, the text gets no underline
        // from ClickableSpan.
        ds.setColor(ds.linkColor);
    }
}
