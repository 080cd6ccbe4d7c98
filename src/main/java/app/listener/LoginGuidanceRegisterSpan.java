/*
 * Clickable span in the login guidance screen's text. A tap opens HtmlActivity with a page address
 * under the "webview_url" key, launched through the activity's startActivityWithBundle helper.
 */
package app.listener;

import android.os.Bundle;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import com.zalvetra.graduate.activity.HtmlActivity;
import com.zalvetra.graduate.activity.LoginGuidanceActivity;

public class LoginGuidanceRegisterSpan extends ClickableSpan {
    public final LoginGuidanceActivity activity;

    public LoginGuidanceRegisterSpan(LoginGuidanceActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(@androidx.annotation.NonNull View widget) {
        Bundle bundle = new Bundle();
        bundle.putString("webview_url", "http://www.exampleschool.example/zhucexieyi.html");
        LoginGuidanceActivity.startActivityWithBundle(this.activity, HtmlActivity.class, bundle);
    }

    @Override
    public void updateDrawState(TextPaint ds) {
        // Only the link color is applied; because super is not called, the underline that
        // ClickableSpan would normally add is left off.
        ds.setColor(ds.linkColor);
    }
}
