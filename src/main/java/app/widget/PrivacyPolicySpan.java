/*
 * A clickable text span that opens HtmlActivity on the privacy-policy page, starting it from the
 * PrivacyDialog's host context. PrivacyDialog places it over the 《隐私协议》 title.
 */
package app.widget;

import android.content.Intent;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import com.zalvetra.graduate.activity.HtmlActivity;

public class PrivacyPolicySpan extends ClickableSpan {

    public final PrivacyDialog dialog;

    public PrivacyPolicySpan(PrivacyDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(@androidx.annotation.NonNull View widget) {
        // The intent is built and started with the dialog's context, which has to be able to start
        // an activity.
        Intent intent = new Intent(PrivacyDialog.getHostContext(this.dialog), HtmlActivity.class);
        intent.putExtra("webview_url", "https://m.vendor-site.example/bk/yszc.html");
        PrivacyDialog.getHostContext(this.dialog).startActivity(intent);
    }

    @Override
    public void updateDrawState(TextPaint ds) {
        // super is not called, so the underline ClickableSpan draws by default is skipped and only
        // the link color is set.
        ds.setColor(ds.linkColor);
    }
}
