/*
 * Shows the signed-in user's name, phone and avatar, and sends taps on the page's menu views to
 * other screens. Every onResume reloads the header from AppPrefs and caches the login state in
 * isLogin, which the personal-data tap then reads. The message tap reads the login state from
 * AppPrefs at tap time and shows a LoginDialog when signed out. Event bus delivery is turned off
 * for this fragment.
 */
package com.zalvetra.graduate.fragment;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zalvetra.graduate.R;
import com.zalvetra.graduate.activity.FeedBackActivity;
import com.zalvetra.graduate.activity.HtmlActivity;
import com.zalvetra.graduate.activity.LoginActivity;
import com.zalvetra.graduate.activity.MyMessageListActivity;
import com.zalvetra.graduate.activity.PersonalActivity;
import com.zalvetra.graduate.activity.SettingActivity;

import app.api.ServerConfig;
import app.base.BaseMvpFragment;
import app.presenter.SettingsPresenter;
import app.exam.view.BaseView;
import app.util.AppMarketUtil;
import app.util.AppPrefs;
import app.widget.LoginDialog;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

public class MineFragment extends BaseMvpFragment<BaseView, SettingsPresenter> implements BaseView {

    @BindView(R.id.iv_my_photo)
    public ImageView ivMyPhoto;
    @BindView(R.id.tv_my_name)
    public TextView tvMyName;
    @BindView(R.id.tv_my_phone)
    public TextView tv_my_phone;
    /**
     * Created on first need by showLoadingDialog and reused for later taps.
     */
    public LoginDialog loadingDialog;

    public final static int requestCode = 10000;

    /**
     * Used only by the message-icon tap when the user is signed out; the dialog is built from
     * mContext at that moment, not when the fragment is created.
     */
    private void showLoadingDialog() {
        if (loadingDialog == null) {
            loadingDialog = new LoginDialog(mContext);
        }
        // 处于关闭状态才进行显示操作
        if (!loadingDialog.isShowing()) {
            loadingDialog.show();
        }
    }

    /**
     * Set only in updateUserInfo, so it holds the login state as of the last onResume; the
     * personal-data tap branches on it.
     */
    public Boolean isLogin;

    @Override
    public boolean needLazyLoad() {
        return false;
    }

    @Override
    public void initView() {

    }

    @Override
    public void initListeners() {

    }

    @Override
    public void lazyLoad() {

    }

    /**
     * Every value comes from AppPrefs, so a change saved there shows up on the next resume.
     */
    private void updateUserInfo() {
        isLogin = AppPrefs.isLoggedIn();
        if (isLogin) {
            // 更新我的页面用户信息
            tvMyName.setText(AppPrefs.getNickName());
            tv_my_phone.setText(AppPrefs.getUserPhone());
            // Placeholder and error use the same drawable, so a missing or failed avatar looks the
            // same as one still loading; circleCrop clips the picture to a circle.
            RequestOptions options = new RequestOptions()
                    .placeholder(R.drawable.touxiang_denglu)
                    .error(R.drawable.touxiang_denglu)
                    .circleCrop();
            Glide.with(mContext).load(AppPrefs.getHeadPortrait()).apply(options).into(ivMyPhoto);
            ivMyPhoto.setBackgroundResource(R.drawable.touxiang_bg);
        } else {
            // 未登录
            tvMyName.setText("请先登录");
            tv_my_phone.setText("");
            // Clearing cancels any avatar request still pending for this view; without it a late
            // Glide load could replace the signed-out image set two lines below.
            Glide.with(mContext).clear(ivMyPhoto);
            // Resource 0 removes the background that the signed-in branch sets.
            ivMyPhoto.setBackgroundResource(0);
            ivMyPhoto.setImageResource(R.drawable.touxiang_weidenglu);
        }
    }

    @Override
    public void onVisibilityChanged(boolean isVisibleToUser) {

    }

    @Override
    public void initData() {

    }

    @Override
    public int getLayoutResource() {
        return R.layout.fragment_mine;
    }

    @Override
    public boolean isEventBusEnabled() {
        return false;
    }

    @Override
    public SettingsPresenter createPresenter() {
        return new SettingsPresenter();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so coming back from login, personal data or settings redraws the
        // header with current values.
        updateUserInfo();
    }

    @OnClick({R.id.ll_personal_data, R.id.ll_fulibao, R.id.ll_fankui, R.id.ll_study_utils,
            R.id.iv_xiaoxi, R.id.iv_setting})
    public void onViewClicked(View view) {
        // Each case matches one id in the annotation above; ids outside that list never reach this
        // method.
        switch (view.getId()) {
            case R.id.ll_personal_data:
                //个人资料
                if (isLogin) {
                    startActivity(new Intent(mContext, PersonalActivity.class));
                } else {
                    startActivity(new Intent(mContext, LoginActivity.class));
                }
                break;
            case R.id.ll_fulibao: {
                //福利包
                Intent intent = new Intent(mContext, HtmlActivity.class);
                // The page address is the configured mobile host plus a fixed path, handed to
                // HtmlActivity under the webview_url extra.
                intent.putExtra("webview_url", ServerConfig.mobileHost + "/bk/kytest/fuli_ky.html?source=3");
                startActivity(intent);
            }
            break;
            case R.id.ll_fankui:
                //意见反馈
                startActivity(new Intent(mContext, FeedBackActivity.class));
                break;
            case R.id.ll_study_utils: {
                // Opens the market page for the given package name, with null as the third
                // argument.
                AppMarketUtil.openAppMarket(mContext, "com.zalvetra.classroom", null);
            }
            break;
            case R.id.iv_xiaoxi:
                //我的消息
                if (!AppPrefs.isLoggedIn()) {
                    showLoadingDialog();
                    // Returns early so no screen is started until the user signs in.
                    return;
                } else {
                    startActivity(new Intent(mContext, MyMessageListActivity.class));
                }
                break;
            case R.id.iv_setting:
                startActivity(new Intent(mContext, SettingActivity.class));
                break;
        }
    }
}
