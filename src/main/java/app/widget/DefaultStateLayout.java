/*
 * Abstract overlay that covers its content with a placeholder page for no-network, login-required
 * or message states, and hides that page when the checks pass. The placeholder view is inflated
 * once in the constructor and added hidden. The show methods later reveal it with different title,
 * message and button visibility, and each one sets the state field. onClick on the placeholder
 * button dispatches on that state: REFRESH calls the subclass's refresh(), state 1 starts
 * LoginActivity, and -1 does nothing. The showMessage methods also raise a CustomDialog that uses
 * this package's dialog listeners to offer login.
 */
package app.widget;

import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import app.util.AppPrefs;
import app.util.DensityUtil;
import app.util.NetworkUtils2;

import com.zalvetra.graduate.R;
import com.zalvetra.graduate.activity.LoginActivity;

/**
 * 通用缺省页
 *
 */
public abstract class DefaultStateLayout extends FrameLayout implements View.OnClickListener {

    /**
     * Used for network checks, building dialogs and starting LoginActivity. The dialog listeners
     * cast it to Activity in order to finish it.
     */
    public Context context;

    public View rootView;
    public ImageView iv_default;
    public TextView tv_default_title;
    public TextView tv_default_msg;
    public Button btn_default;

    /**
     * state selects the button action: -1 does nothing, REFRESH (0) calls refresh(), and 1 starts
     * login. loginState and toLoginState are both 1, so the page shown by showLoginPrompt is
     * handled by the loginState case.
     */
    public int state = -1;
    public final int REFRESH = 0;
    public final int loginState =1;
    public final int toLoginState =1;

    public DefaultStateLayout(Context context) {
        this(context, null);
    }

    public DefaultStateLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * All constructors funnel here, so init() runs exactly once per instance.
     */
    public DefaultStateLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        init();
    }

    private void init() {
        ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        if (rootView == null) {
            rootView = DensityUtil.inflate(R.layout.layout_default);
            iv_default = (ImageView) rootView.findViewById(R.id.iv_default);
            tv_default_title = (TextView) rootView.findViewById(R.id.tv_default_title);
            tv_default_msg = (TextView) rootView.findViewById(R.id.tv_default_msg);
            btn_default = (Button) rootView.findViewById(R.id.btn_default);

            btn_default.setOnClickListener(this);

            rootView.setLayoutParams(params);
            // The page is added hidden. While it is shown the layout itself is clickable and so
            // consumes touches that reach it; hideDefaultView turns this off.
            rootView.setVisibility(GONE);
            addView(rootView);
        }

    }

    /**
     * Returns false and shows the no-network page when disconnected. Otherwise it hides any
     * placeholder and returns true, without the login check that show() performs.
     */
    public boolean checkNetwork() {
        if (!NetworkUtils2.isNetworkConnected(context)) {//网络未连接
            showNoNetwork();
            return false;
        }
        hideDefaultView();
        return true;
    }

    /**
     * When logged in, shows a dialog whose cancel finishes the host Activity and whose OK starts
     * login. In every case it then shows the login prompt page and clears stored user data, so a
     * logged-in user gets the dialog on top of the prompt.
     */
    public void showMessageWithLoginAction(String msg){
        if (AppPrefs.isLoggedIn()) {
            CustomDialog.DialogBuilder dialogBuilder = new CustomDialog.DialogBuilder(context, 2)
                    .setBody(msg)
                    .setCancelText("取消")
                    .setCancelListener(new CancelExitListener(this))
                    .setOkText("立即登录")
                    .setOkListener(new DismissLoginListener(this));
            dialogBuilder.create().show();
        }
        showLoginPrompt();
        AppPrefs.clearUserData();
    }

    /**
     * Differs from the method above in two ways: the login page is shown only when not logged in,
     * and OK also finishes the host Activity after starting login. User data is cleared in both
     * branches.
     */
    public void showMessageOrLogin(String msg){
        if (AppPrefs.isLoggedIn()) {
            CustomDialog.DialogBuilder dialogBuilder = new CustomDialog.DialogBuilder(context, 2)
                    .setBody(msg)
                    .setCancelText("取消")
                    .setCancelListener(new CancelExitOnlyListener(this))
                    .setOkText("立即登录")
                    .setOkListener(new LoginExitListener(this));
            dialogBuilder.create().show();
        } else
            showLoginPrompt();
        AppPrefs.clearUserData();
    }

    /**
     * Static entry point through which the dialog listeners reach the private startLoginActivity.
     */
    public static void launchLogin(DefaultStateLayout layout) {
        layout.startLoginActivity();
    }

    public void showTitleAndMessage(String title, String msg) {
        // Setting state to -1 makes the button inert even if an earlier page had set a state.
        state = -1;
        setClickable(true);
        rootView.setVisibility(VISIBLE);
        tv_default_title.setVisibility(VISIBLE);
        tv_default_msg.setVisibility(VISIBLE);
        btn_default.setVisibility(GONE);

        tv_default_title.setText(title);
        tv_default_msg.setText(msg);
    }

    public void showTitleAndButton(String title, String btnTxt) {
        // Here the button calls refresh() when clicked.
        state = REFRESH;
        setClickable(true);
        rootView.setVisibility(VISIBLE);
        tv_default_title.setVisibility(VISIBLE);
        tv_default_msg.setVisibility(GONE);
        btn_default.setVisibility(VISIBLE);

        tv_default_title.setText(title);
        btn_default.setText(btnTxt);
    }

    /**
     * 只显示标题，提示语为空
     */
    public void showTitleOnly(String title) {
        showTitleAndMessage(title, "");
    }

    /**
     * 显示没有网络的缺省页
     */
    public void showNoNetwork() {
        // Labels come from string resources, and the button triggers refresh() on click.
        state = REFRESH;
        setClickable(true);
        rootView.setVisibility(VISIBLE);
        tv_default_msg.setVisibility(VISIBLE);
        btn_default.setVisibility(VISIBLE);

        tv_default_title.setText(R.string.default_no_network_title);
        tv_default_msg.setText(R.string.default_no_network_msg);
        btn_default.setText(R.string.default_no_network_btn);
    }

    /**
     * 显示去登陆的缺省页
     */
    public void showLoginPrompt() {
        // The message is hidden, and with state 1 the button opens LoginActivity.
        state = toLoginState;
        setClickable(true);
        rootView.setVisibility(VISIBLE);
        tv_default_msg.setVisibility(GONE);
        btn_default.setVisibility(VISIBLE);

        tv_default_title.setText(R.string.default_to_login_title);
        btn_default.setText(R.string.default_to_login_btn);
    }

    /**
     * 隐藏掉缺省页
     */
    public void hideDefaultView() {
        rootView.setVisibility(GONE);
        setClickable(false);
    }

    /**
     * Network is checked before login, so a user who is both disconnected and logged out sees the
     * no-network page. Returns true only when both checks pass, after hiding the placeholder.
     */
    public boolean show(){
        if(!NetworkUtils2.isNetworkConnected(context)){//网络状态
            showNoNetwork();
            return false;
        }else if(!AppPrefs.isLoggedIn()){//登录状态
            showLoginPrompt();
            return false;
        }else{
            hideDefaultView();
        }
        return true;
    }

    /**
     * @see View.OnClickListener
     */
    @Override
    public void onClick(View v) {
        // Only clicks from btn_default act; any other id falls into the empty default branch.
        switch (v.getId()) {
            case R.id.btn_default: {
                switch (state) {
                    case REFRESH: {
                        refresh();
                    }
                    break;
                    case loginState: {
                        startLoginActivity();
                    }
                    break;
                    default: {

                    }
                    break;
                }
            }
            break;
            default: {

            }
            break;
        }
    }

    /**
     * Reached both from the button in login state and, through launchLogin, from the dialog
     * listeners.
     */
    private void startLoginActivity() {
        Intent i = new Intent(context, LoginActivity.class);
        context.startActivity(i);
    }

    /**
     * 需要刷新的时候调用
     */
    public abstract void refresh();
    /**
     * Gives the dialog listeners the host context, which they cast to Activity.
     */
    public static Context getHostContext(DefaultStateLayout layout) {
        return layout.context;
    }
}
