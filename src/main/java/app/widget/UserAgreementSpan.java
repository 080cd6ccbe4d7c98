/*
 * A clickable text span that opens HtmlActivity on the user-agreement page, using the
 * PrivacyDialog's host context. PrivacyDialog places it over the 《用户协议》 title.
 */
package app.widget;

import android.content.Intent;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import com.zalvetra.graduate.activity.HtmlActivity;

public class UserAgreementSpan extends ClickableSpan {

    public final PrivacyDialog dialog;

    public UserAgreementSpan(PrivacyDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(@androidx.annotation.NonNull View widget) {
        // The intent is built and started with the dialog's context, which has to be able to start
        // an activity.
        Intent intent = new Intent(PrivacyDialog.getHostContext(this.dialog), HtmlActivity.class);
        intent.putExtra("webview_url", "http://www.vendor-site.example/zhucexieyi.html");
        PrivacyDialog.getHostContext(this.dialog).startActivity(intent);
    }

    @Override
    public void updateDrawState(TextPaint ds) {
        // super is not called, so the default underline is skipped and only the link color is
        // applied.
        ds.setColor(ds.linkColor);
    }
}
