/*
 * Prompts the user to log in or register, launching the matching activity while staying open until
 * a login-success event arrives. show and dismiss tie the dialog's EventBus registration to its
 * visibility, so the subscriber receives events only while shown. The back key and outside touches
 * cannot close it, which leaves the close icon and the event as the ways out.
 */
package app.widget;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import android.support.annotation.NonNull;

import com.zalvetra.graduate.R;
import com.zalvetra.graduate.activity.LoginActivity;
import com.zalvetra.graduate.activity.RegisterActivity;

import app.util.AppPrefs;
import app.util.EventBusHelper;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class LoginDialog extends Dialog implements View.OnClickListener {

    public ImageView closeButton;
    public TextView tv_content;
    public Button btn_register;
    public TextView btn_login;
    public Context mContext;

    public LoginDialog(@NonNull Context context) {
        super(context, R.style.Dialog);
        mContext = context;
        initView();
    }

    private void initView() {
        View view = LayoutInflater.from(mContext).inflate(R.layout.dialog_login, null);
        closeButton = (ImageView) view.findViewById(R.id.iv_close);
        tv_content = (TextView) view.findViewById(R.id.tv_content);
        btn_register = (Button) view.findViewById(R.id.btn_register);
        btn_login = (TextView) view.findViewById(R.id.btn_login);

        closeButton.setOnClickListener(this);
        btn_register.setOnClickListener(this);
        btn_login.setOnClickListener(this);
        setCancelable(false);
        setContentView(view);
    }

    /**
     * Unregistering here keeps a dismissed dialog from staying a subscriber; the check avoids
     * unregistering twice when dismiss runs again.
     */
    @Override
    public void dismiss() {
        super.dismiss();
        if (EventBusHelper.isRegistered(this)) {
            EventBusHelper.unregister(this);
        }
    }

    /**
     * Receives every String event on the main thread, but closes the dialog only for the
     * login-success tag, when preferences report a logged-in user and the dialog is still showing.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCHOOSE_EXAM(String tag) {
        if (tag.equals("EVENT_TAG_LOGIN_SUCCESS")) {
            if (AppPrefs.isLoggedIn()) {
                if (isShowing()) {
                    dismiss();
                }
            }
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_close:
                dismiss();
                break;
            case R.id.btn_register:
                Intent intentR = new Intent(mContext, RegisterActivity.class);
                // Register is opened with FromType set to "Register"; the dialog itself stays up
                // behind it.
                intentR.putExtra("FromType", "Register");
                mContext.startActivity(intentR);
                break;
            case R.id.btn_login:
                mContext.startActivity(new Intent(mContext, LoginActivity.class));
                break;
            default:
                break;
        }
    }

    public void setContent(String content) {
        tv_content.setText(content);
    }

    /**
     * The isRegistered check keeps repeated show calls from registering the same instance twice.
     */
    @Override
    public void show() {
        super.show();
        if (!EventBusHelper.isRegistered(this)) {
            EventBusHelper.register(this);
        }
    }
}
