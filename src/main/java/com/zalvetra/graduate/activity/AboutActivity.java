/*
 * Fills the about page: it shows a fixed version string, wires up the title bar, and turns clicks
 * on three rows into web pages. The BaseMvpActivity hooks for the presenter, immersive mode and
 * the event bus are all switched off, and the data hooks are empty.
 */
package com.zalvetra.graduate.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zalvetra.graduate.R;
import com.zalvetra.graduate.customView.TGTitle;

import app.api.ServerConfig;
import app.base.BaseMvpActivity;
import app.base.BasePresenter;
import app.listener.AboutTitleListener;

/**
 * About screen: the version, the user agreement, the privacy policy and the online customer
 * service. It uses no presenter.
 */
public class AboutActivity extends BaseMvpActivity {

    @BindView(R.id.title)
    public TGTitle title;
    @BindView(R.id.tv_version)
    public TextView tvVersion;

    @Override
    public int getLayoutId() {
        return R.layout.activity_about;
    }

    @Override
    public BasePresenter createPresenter() {
        return null;
    }

    @Override
    public boolean isImmersive() {
        return false;
    }

    @Override
    public boolean isEventBusEnabled() {
        return false;
    }

    @Override
    public void initBaseData() {
    }

    @Override
    public void initView() {
        // The version text is a constant here and is not read from the package.
        tvVersion.setText("V1.1.3");
    }

    @Override
    public void initListeners() {
        title.setTitleListener(new AboutTitleListener(this));
    }

    @Override
    public void initData() {
    }

    @OnClick({R.id.item_agreement, R.id.item_privacy, R.id.item_service})
    public void onClick(View view) {
        Bundle bundle = new Bundle();
        switch (view.getId()) {
            case R.id.item_agreement:
                bundle.putString("webview_url", ServerConfig.agreementUrl);
                navigateTo(HtmlActivity.class, bundle);
                break;
            case R.id.item_privacy:
                bundle.putString("webview_url", ServerConfig.privacyUrl);
                navigateTo(HtmlActivity.class, bundle);
                break;
            case R.id.item_service:
                bundle.putString("webview_url", ServerConfig.chatUrl);
                navigateTo(HtmlLeyuActivity.class, bundle);
                break;
        }
    }
}
