/*
 * Runs the discovery tab. Each time the tab becomes visible, it asks the presenter for the
 * live-class status, and showLiveTime updates the live banner from the reply. Clicks open either
 * the learning assessment web page, which requires login, or the live class list, and each click
 * logs an analytics event. The login prompt dialog is created on first use and reused afterwards.
 */
package com.zalvetra.graduate.fragment;

import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zalvetra.graduate.R;
import com.zalvetra.graduate.activity.HtmlActivity;
import com.zalvetra.graduate.activity.LiveClassListActivity;
import com.zalvetra.graduate.bean.result.LiveTimeBean;
import com.umeng.analytics.MobclickAgent;

import app.base.BaseMvpFragment;
import app.widget.LoginDialog;
import app.api.ServerConfig;
import app.presenter.LiveTimePresenter;
import app.exam.view.LiveTimeView;
import app.util.AppPrefs;

import rx.Subscription;
import com.bumptech.glide.Glide;

public class FindFragment extends BaseMvpFragment<LiveTimeView, LiveTimePresenter> implements LiveTimeView {

    @BindView(R.id.tv_zhibo)
    public TextView tvZhibo;
    @BindView(R.id.ll_openclass)
    public LinearLayout ll_openclass;
    @BindView(R.id.iv_living)
    public ImageView iv_living;
    @BindView(R.id.ll_info)
    public LinearLayout ll_info;
    public LoginDialog tipDialog;
    public Subscription subscription;


    @Override
    public LiveTimePresenter createPresenter() {
        return new LiveTimePresenter();
    }

    @Override
    public int getLayoutResource() {
        return R.layout.fragment_find;
    }

    @Override
    public boolean isEventBusEnabled() {
        return false;
    }

    @Override
    public void initView() {
    }

    @Override
    public void initListeners() {

    }

    @Override
    public void initData() {

    }

    @Override
    public boolean needLazyLoad() {
        return false;
    }

    @Override
    public void onVisibilityChanged(boolean visible) {
        if (visible) {
            // Requests the status on every change to visible, with no cache check, so the banner
            // is refreshed each time the tab is shown.
            presenter.getLiveTime();
        }
    }

    @Override
    public void lazyLoad() {

    }


    /**
     * 请先登录后开始测评
     */
    private void showLoginTip() {
        if (tipDialog == null) {
            tipDialog = new LoginDialog(mContext);
        }
        tipDialog.setContent("请先登录开始测评");
        // The isShowing check keeps a repeated tap from showing the dialog twice.
        if (!tipDialog.isShowing())
            tipDialog.show();
    }

    @Override
    public void showLiveTime(LiveTimeBean liveTimeBean) {
        // A reply with any other code leaves the banner as it was.
        if ("001".equals(liveTimeBean.getMsgCode())) {
            String info = liveTimeBean.getInfo();
            // Empty or null info hides the whole info row.
            if (TextUtils.isEmpty(info)) {
                ll_info.setVisibility(View.GONE);
            } else {
                ll_info.setVisibility(View.VISIBLE);
                // An exact match on the live status text switches to the themed color and an
                // animated GIF; any other text is shown as is, in red, with a static image.
                if (TextUtils.equals(info, "正在直播")) {
                    tvZhibo.setText("直播中");
                    tvZhibo.setTextColor(getResources().getColor(R.color.tg_color1));
                    Glide.with(mContext).asGif().load(R.drawable.living).into(iv_living);
                } else {
                    tvZhibo.setText(info);
                    tvZhibo.setTextColor(Color.RED);
                    iv_living.setImageResource(R.drawable.faxian_jinryouzhibofanhui);
                }
            }
        }
    }

    @OnClick({R.id.ll_nengli, R.id.ll_openclass})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_nengli:
                // The event is logged before the login check, so it also counts taps from
                // logged-out users.
                MobclickAgent.onEvent(mContext, "FIND_LearningAssessment");
                if (AppPrefs.isLoggedIn()) {
                    Intent intent_participate = new Intent(mContext, HtmlActivity.class);
                    // The page address is the configured mobile host plus a fixed path, passed
                    // under the webview_url extra.
                    intent_participate.putExtra("webview_url", ServerConfig.mobileHost + "/bk/kytest");
                    startActivity(intent_participate);
                } else {
                    showLoginTip();
                }
                break;
            case R.id.ll_openclass:
                MobclickAgent.onEvent(mContext, "FIND_LiveOpenClass");
                startActivity(new Intent(mContext, LiveClassListActivity.class));
                break;
        }
    }

}
