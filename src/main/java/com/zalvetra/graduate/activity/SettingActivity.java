/*
 * Settings screen. initView reads AppPrefs to set the upgrade badge, cache size, no-Wi-Fi playback
 * switch and the login-only rows. onClick opens confirmation dialogs, asks VersionPresenter for
 * version info or navigates to other screens. showVersion receives the version reply, saves the
 * upgrade flag and shows either an upgrade dialog or a toast. The static openPage and
 * refreshCacheSize helpers let code holding an instance reach navigateTo and the private cache
 * refresh.
 */
package com.zalvetra.graduate.activity;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.suke.widget.SwitchButton;
import com.zalvetra.graduate.R;
import com.zalvetra.graduate.bean.result.VersionBeen;
import com.zalvetra.graduate.customView.TGTitle;

import app.base.BaseMvpActivity;
import app.exam.view.VersionView;
import app.listener.SettingClearCacheDialogListener;
import app.listener.SettingLogoutDialogListener;
import app.listener.SettingSwitchListener;
import app.listener.SettingTitleListener;
import app.presenter.VersionPresenter;
import app.util.AppPrefs;
import app.util.FileCacheUtil;
import app.widget.CustomDialog;
import app.widget.UpgradeDialog;

public class SettingActivity extends BaseMvpActivity<VersionView, VersionPresenter> implements VersionView {
    @BindView(R.id.tv_cache_size)
    public TextView tvCacheSize;
    @BindView(R.id.iv_need_upgrade)
    public ImageView ivNeedUpgrade;
    @BindView(R.id.tv_version)
    public TextView tvVersion;
    @BindView(R.id.switch_button_play)
    public SwitchButton switchButtonPlay;
    @BindView(R.id.btn_logout)
    public TextView btnLogout;
    /**
     * Last cache size read; if a later read fails this keeps the previous value, which is null
     * before any successful read.
     */
    public String cacheSize;
    @BindView(R.id.title)
    public TGTitle title;
    @BindView(R.id.item_close_account)
    public View item_close_account;

    @Override
    public int getLayoutId() {
        return R.layout.activity_setting;
    }

    @Override
    public void initBaseData() {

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
    public void initListeners() {

    }

    @Override
    public void initView() {
        tvVersion.setText("V1.1.3");
        // The badge shows the flag that showVersion saved on the last check, not a fresh result.
        if (AppPrefs.isNeedUpgrade()) {
            ivNeedUpgrade.setVisibility(View.VISIBLE);
        } else {
            ivNeedUpgrade.setVisibility(View.GONE);
        }
        updateCacheSize();
        // The saved state is applied before the listener is attached, so restoring it does not
        // fire SettingSwitchListener.
        switchButtonPlay.setChecked(AppPrefs.isNoWifiPlay());
        switchButtonPlay.setOnCheckedChangeListener(new SettingSwitchListener(this));
        if (AppPrefs.isLoggedIn()) {
            btnLogout.setVisibility(View.VISIBLE);
            item_close_account.setVisibility(View.VISIBLE);
        } else {
            btnLogout.setVisibility(View.GONE);
            item_close_account.setVisibility(View.GONE);
        }
    }

    @Override
    public void initData() {
        title.setTitleListener(new SettingTitleListener(this));
    }

    /**
     * Single entry point for the listed rows; the switch picks the action by the clicked view's
     * id.
     */
    @OnClick({R.id.item_check_upgrade, R.id.item_about, R.id.item_clear_cache, R.id.btn_logout, R.id.item_4g_play, R.id.item_close_account})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_logout:
                logout();
                break;
            case R.id.item_clear_cache:
                confirmClearCache();
                break;
            case R.id.item_check_upgrade:
                // The reply reaches this activity through showVersion.
                mPresenter.getVersion();
                break;
            case R.id.item_about:
                navigateTo(AboutActivity.class);
                break;
            case R.id.item_close_account:
                navigateTo(CloseAccountActivity.class);
                break;

        }
    }

    /**
     * 退出登录
     */
    private void logout() {
        // Only the OK button gets a listener here; SettingLogoutDialogListener receives this
        // activity to act on it.
        CustomDialog dialog = new CustomDialog.DialogBuilder(mContext, 2)
                .setBody("确定退出登录？")
                .setOkText("退出")
                .setOkListener(new SettingLogoutDialogListener(this))
                .setCancelText("取消")
                .create();
        dialog.show();
    }


    @Override
    public VersionPresenter createPresenter() {
        return new VersionPresenter();
    }

    @Override
    public void showVersion(VersionBeen versionBeen) {
        // An upgrade is offered only when result is the string "true" and a download URL is
        // present; result "true" with an empty URL takes the else branch, clears the flag and
        // shows the up-to-date toast.
        if (TextUtils.equals(versionBeen.getResult(), "true") && !TextUtils.isEmpty(versionBeen.getDownloadUrl())) {
            AppPrefs.setNeedUpgrade(true);
            // 升级弹窗
            UpgradeDialog mDialog = new UpgradeDialog(mContext, versionBeen);
            mDialog.show();
        } else {
            // 已经是最新版本
            AppPrefs.setNeedUpgrade(false);
            Toast.makeText(mContext, "已是最新版本", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Exceptions from the size lookup are printed and swallowed, so the label is still set and the
     * screen still opens.
     */
    private void updateCacheSize() {
        try {
            cacheSize = FileCacheUtil.getCacheSize(mContext);
        } catch (Exception e) {
            e.printStackTrace();
        }

        tvCacheSize.setText(cacheSize);
    }

    /**
     * 确认清除缓存
     */
    private void confirmClearCache() {
        CustomDialog dialog = new CustomDialog.DialogBuilder(mContext, 2)
                .setBody("确定清除缓存？")
                .setOkText("清除")
                .setOkListener(new SettingClearCacheDialogListener(this))
                .setCancelText("取消")
                .create();
        dialog.show();
    }


    /**
     * openPage and refreshCacheSize let other classes holding an instance call navigateTo or
     * refresh the cache label.
     */
    public static void openPage(SettingActivity settingActivity, Class activityClass) {
        settingActivity.navigateTo(activityClass);
    }

    public static void refreshCacheSize(SettingActivity settingActivity) {
        settingActivity.updateCacheSize();
    }

}
