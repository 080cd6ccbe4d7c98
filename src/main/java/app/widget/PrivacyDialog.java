/*
 * Shows a non-cancelable privacy consent dialog that steps through up to three screens in one
 * Dialog instance. Each screen shows a different set of the four body views and button labels. It
 * fills the text from string resources and turns 《用户协议》 and 《隐私协议》 into tappable, colored links.
 * The cancel button moves from step 1 to 2 to 3 and then exits the app. Agreeing on step 1 or 2
 * reports true to the AgreeCallback, and "再次查看" on step 3 returns to step 1.
 */
package app.widget;

import android.app.Dialog;
import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

import com.zalvetra.graduate.R;

import app.activity.stack.ActivityStack;

public class PrivacyDialog extends Dialog implements View.OnClickListener {
    public final Context mContext;
    public TextView tv_body1;
    public TextView tv_body2;
    public TextView tv_body3;
    public TextView tv_body4;
    public Button btn_cancle;
    public Button btn_ok;
    /**
     * Holds 1, 2 or 3, set by the show methods; onClick reads it to pick the next screen. It stays
     * 0 until one of them runs.
     */
    public int dialogStep;
    public int themeColor;
    /**
     * Null until setCallback is called; agreeing with no callback only dismisses the dialog.
     */
    public AgreeCallback callback;

    public PrivacyDialog(@androidx.annotation.NonNull Context context) {
        super(context, R.style.Dialog);
        this.mContext = context;
        initView();
    }

    public static Context getHostContext(PrivacyDialog dialog){
        return dialog.mContext;
    }

    private void initView() {
        View view = LayoutInflater.from(mContext).inflate(R.layout.dialog_yinsi, null);
        tv_body1 = (TextView) view.findViewById(R.id.tv_body1);
        tv_body2 = (TextView) view.findViewById(R.id.tv_body2);
        tv_body3 = (TextView) view.findViewById(R.id.tv_body3);
        tv_body4 = (TextView) view.findViewById(R.id.tv_body4);
        btn_cancle = (Button) view.findViewById(R.id.btn_cancle);
        btn_ok = (Button) view.findViewById(R.id.btn_ok);
        btn_cancle.setOnClickListener(this);
        btn_ok.setOnClickListener(this);

        // The color is read once here, so every link span built later uses it.
        themeColor = mContext.getResources().getColor(R.color.tg_color1);
        setContentView(view);
        // Back and outside taps are disabled, so the two buttons are the only way to leave a step.
        setCanceledOnTouchOutside(false);
        setCancelable(false);
        WindowManager.LayoutParams params = getWindow().getAttributes();
        params.width = mContext.getResources().getDimensionPixelOffset(R.dimen.dp_300);
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        getWindow().setAttributes(params);
    }

    /**
     * Step one hides tv_body1 and uses tv_body2, tv_body3 and tv_body4. Only tv_body2 and tv_body4
     * get link spans; tv_body3 is plain text.
     */
    public void showFirstStep() {
        dialogStep = 1;
        tv_body1.setVisibility(View.GONE);
        tv_body2.setVisibility(View.VISIBLE);
        tv_body3.setVisibility(View.VISIBLE);
        tv_body4.setVisibility(View.VISIBLE);
        btn_ok.setText("同意");
        btn_cancle.setText("不同意");
        String body2 = mContext.getResources().getString(R.string.yinsi_tishi_1_body_2);
        String body3 = mContext.getResources().getString(R.string.yinsi_tishi_1_body_3);
        String body4 = mContext.getResources().getString(R.string.yinsi_tishi_1_body_4);
        tv_body3.setText(body3);

        /**
         * 2页
         */
        SpannableString spannableString = new SpannableString(body2);
        // Each helper adds spans only if its bracketed title occurs in the text, so a body without
        // either title is shown unchanged.
        linkUserAgreement(body2, spannableString);
        linkPrivacyPolicy(body2, spannableString);
        tv_body2.setText(spannableString);
        // LinkMovementMethod is what routes taps to the ClickableSpans; without it the titles are
        // colored but do nothing.
        tv_body2.setMovementMethod(LinkMovementMethod.getInstance());

        /**
         * 4页
         */
        SpannableString spannableString2 = new SpannableString(body4);
        linkUserAgreement(body4, spannableString2);
        linkPrivacyPolicy(body4, spannableString2);
        tv_body4.setText(spannableString2);
        tv_body4.setMovementMethod(LinkMovementMethod.getInstance());

        show();
    }

    /**
     * Step three reuses tv_body2 and tv_body4 for its two texts and hides tv_body3. Its buttons
     * lead back to step one or out of the app.
     */
    public void showThirdStep() {
        dialogStep = 3;
        tv_body1.setVisibility(View.GONE);
        tv_body2.setVisibility(View.VISIBLE);
        tv_body3.setVisibility(View.GONE);
        tv_body4.setVisibility(View.VISIBLE);
        btn_ok.setText("再次查看");
        btn_cancle.setText("退出应用");
        String body1 = mContext.getResources().getString(R.string.yinsi_tishi_3_body_1);
        SpannableString spannableString = new SpannableString(body1);
        linkUserAgreement(body1, spannableString);
        linkPrivacyPolicy(body1, spannableString);
        tv_body2.setText(spannableString);
        tv_body2.setMovementMethod(LinkMovementMethod.getInstance());

        String body2 = mContext.getResources().getString(R.string.yinsi_tishi_3_body_2);
        SpannableString spannableString2 = new SpannableString(body2);
        linkUserAgreement(body2, spannableString2);
        linkPrivacyPolicy(body2, spannableString2);
        tv_body4.setText(spannableString2);
        tv_body4.setMovementMethod(LinkMovementMethod.getInstance());
        show();
    }

    /**
     * Step two shows tv_body1 and tv_body4 only, and its cancel label leads on to step three.
     */
    public void showSecondStep() {
        dialogStep = 2;
        tv_body1.setVisibility(View.VISIBLE);
        tv_body2.setVisibility(View.GONE);
        tv_body3.setVisibility(View.GONE);
        tv_body4.setVisibility(View.VISIBLE);
        btn_ok.setText("同意");
        btn_cancle.setText("仍不同意");
        String body1 = mContext.getResources().getString(R.string.yinsi_tishi_2_body_1);
        SpannableString spannableString = new SpannableString(body1);
        linkUserAgreement(body1, spannableString);
        linkPrivacyPolicy(body1, spannableString);
        tv_body1.setText(spannableString);
        tv_body1.setMovementMethod(LinkMovementMethod.getInstance());

        String body2 = mContext.getResources().getString(R.string.yinsi_tishi_2_body_2);
        SpannableString spannableString2 = new SpannableString(body2);
        linkUserAgreement(body2, spannableString2);
        linkPrivacyPolicy(body2, spannableString2);
        tv_body4.setText(spannableString2);
        tv_body4.setMovementMethod(LinkMovementMethod.getInstance());
        show();
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        switch (id) {
            case R.id.btn_cancle:
                // The same dialog is dismissed and then shown again with the next step's views,
                // text and dialogStep.
                dismiss();
                if (dialogStep == 1) {
                    showSecondStep();
                } else if (dialogStep == 2) {
                    showThirdStep();
                } else if (dialogStep == 3) {
                    ActivityStack.getInstance().exitApp();
                }
                break;
            case R.id.btn_ok:
                dismiss();
                // On step three the ok button restarts the sequence at step one and does not
                // report a choice.
                if (dialogStep == 3) {
                    showFirstStep();
                } else {
                    // The callback is only ever called with true; declining leads to the next step
                    // or to exiting the app, never to onChoice(false).
                    if (callback != null) {
                        callback.onChoice(true);
                    }
                }
                break;
        }
    }

    private void linkUserAgreement(String body, SpannableString spannableString) {
        int index = body.indexOf("《用户协议》");
        if (index > -1) {
            ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(themeColor);
            // The end index + 1 + 5 covers six characters, the full title with both brackets. A
            // color span and a click span share that range.
            spannableString.setSpan(foregroundColorSpan, index, index + 1 + 5, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
            UserAgreementSpan userAgreementSpan = new UserAgreementSpan(this);
            spannableString.setSpan(userAgreementSpan, index, index + 1 + 5, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        }
    }

    private void linkPrivacyPolicy(String body, SpannableString spannableString) {
        int index = body.indexOf("《隐私协议》");
        if (index > -1) {
            ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(themeColor);
            spannableString.setSpan(foregroundColorSpan, index, index + 1 + 5, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
            PrivacyPolicySpan privacyPolicySpan = new PrivacyPolicySpan(this);
            spannableString.setSpan(privacyPolicySpan, index, index + 1 + 5, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        }
    }

    public void setCallback(AgreeCallback callback) {
        this.callback = callback;
    }

    /**
     * Receives the outcome when the user agrees on step one or two.
     */
    public interface AgreeCallback {
        void onChoice(boolean agree);
    }

}
