/*
 * Hosts the home, find and mine tabs as fragments in a pager whose page the bottom RadioGroup
 * picks. On start it has MainPermissions request runtime permissions and asks MainPresenter for
 * the app version and the current notice. The NoticeView callbacks then show an upgrade dialog
 * when the server flags an update that has a download link, and show a notice at most once per
 * calendar day for each notice id, with the day remembered in AppPrefs. A second back press within
 * two seconds exits the app.
 */
package com.zalvetra.graduate.activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.text.TextUtils;
import android.widget.RadioGroup;

import androidx.fragment.app.Fragment;

import butterknife.BindView;

import androidx.annotation.NonNull;

import com.zalvetra.graduate.R;
import com.zalvetra.graduate.bean.result.NoticeBean;
import com.zalvetra.graduate.bean.result.VersionBeen;
import com.zalvetra.graduate.customView.ViewPagerUtils;
import com.zalvetra.graduate.fragment.FindFragment;
import com.zalvetra.graduate.fragment.HomeFragment;
import com.zalvetra.graduate.fragment.MineFragment;
import com.umeng.analytics.MobclickAgent;

import app.adapter.FragmentPagerAdapter;
import app.base.BaseMvpActivity;
import app.exam.view.NoticeView;
import app.listener.MainPermissions;
import app.presenter.MainPresenter;
import app.activity.stack.ActivityStack;
import app.util.AppPrefs;
import app.util.ToastUtils;
import app.util.statusbar.StatusBarUtils;
import app.widget.NoticeDialog;
import app.widget.UpgradeDialog;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import permissions.dispatcher.NeedsPermission;
import permissions.dispatcher.OnNeverAskAgain;
import permissions.dispatcher.OnPermissionDenied;
import permissions.dispatcher.RuntimePermissions;

@RuntimePermissions
public class MainActivity extends BaseMvpActivity<NoticeView, MainPresenter> implements NoticeView, RadioGroup.OnCheckedChangeListener {

    public final static int BACK_PRESS_INTERVAL = 2000;
    public List<Fragment> mList;

    @BindView(R.id.home_frame_layout)
    public ViewPagerUtils homeFrameLayout;
    @BindView(R.id.home_bottom_layout)
    public RadioGroup homeBottomLayout;
    public FragmentPagerAdapter mAdapter;
    public long lastBackPressTime = 0;


    @Override
    public void initBaseData() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_main;
    }

    @Override
    public boolean isImmersive() {
        return false;
    }

    @Override
    public boolean isEventBusEnabled() {
        return false;
    }


    @NeedsPermission({Manifest.permission.READ_PHONE_STATE
            , Manifest.permission.CAMERA
            , Manifest.permission.RECORD_AUDIO
            , Manifest.permission.READ_EXTERNAL_STORAGE
            , Manifest.permission.WRITE_EXTERNAL_STORAGE
    })
    public void onPermissionsGranted() {

    }

    @OnPermissionDenied({Manifest.permission.READ_PHONE_STATE
            , Manifest.permission.CAMERA
            , Manifest.permission.RECORD_AUDIO
            , Manifest.permission.READ_EXTERNAL_STORAGE
            , Manifest.permission.WRITE_EXTERNAL_STORAGE
    })
    public void onPermissionsDenied() {

    }

    @OnNeverAskAgain({Manifest.permission.READ_PHONE_STATE
            , Manifest.permission.CAMERA
            , Manifest.permission.RECORD_AUDIO
            , Manifest.permission.READ_EXTERNAL_STORAGE
            , Manifest.permission.WRITE_EXTERNAL_STORAGE
    })
    public void onPermissionsNeverAskAgain() {

    }

    @Override
    public void initData() {

    }

    @Override
    public MainPresenter createPresenter() {
        return new MainPresenter();
    }

    @Override
    public void initView() {
        // The permission request is started before the pager is built, and the system's answer
        // arrives through onRequestPermissionsResult.
        MainPermissions.requestPermissions(this);
        homeFrameLayout.setScanScroll(false);
        homeBottomLayout.setOnCheckedChangeListener(this);
        // The order of this list fixes page indices 0, 1 and 2, which onCheckedChanged selects for
        // tab_home, tab_find and tab_mine.
        mList = new ArrayList<>();
        mList.add(new HomeFragment());
        mList.add(new FindFragment());
        mList.add(new MineFragment());
        mAdapter = new FragmentPagerAdapter(getSupportFragmentManager(), mList);
        homeFrameLayout.setAdapter(mAdapter);
        homeFrameLayout.setCurrentItem(0);
        homeFrameLayout.setOffscreenPageLimit(3);

        presenter.getVersion();
        presenter.loadNotices();
    }

    @Override
    public void initListeners() {

    }


    @Override
    public void onBackPressed() {
        // For example, a first press sets the timestamp and shows the toast. A second press 1800
        // ms later is under 2000 and exits, while one 2100 ms later only shows the toast again.
        if (System.currentTimeMillis() - lastBackPressTime < BACK_PRESS_INTERVAL) {
            ActivityStack.getInstance().exitApp();
        } else {
            lastBackPressTime = System.currentTimeMillis();
            ToastUtils.showToast("再按一次回到桌面");
        }
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        switch (checkedId) {
            case R.id.tab_home:
                // Passing false switches pages without the scroll animation. Each switch also logs
                // a navigation event with MobclickAgent, and only the find tab sets the tg_color1
                // status bar colour while the other tabs use colorPrimaryDark.
                homeFrameLayout.setCurrentItem(0,false);
                MobclickAgent.onEvent(mContext, "navigation_HOME");
                StatusBarUtils.setColor(this, getResources().getColor(R.color.colorPrimaryDark));

                break;
            case R.id.tab_find:
                homeFrameLayout.setCurrentItem(1,false);
                MobclickAgent.onEvent(mContext, "navigation_FIND");
                StatusBarUtils.setColor(this, getResources().getColor(R.color.tg_color1));

                break;
            case R.id.tab_mine:
                homeFrameLayout.setCurrentItem(2,false);
                MobclickAgent.onEvent(mContext, "navigation_MINE");
                StatusBarUtils.setColor(this, getResources().getColor(R.color.colorPrimaryDark));

                break;
        }
    }

    private String todayDateString() {
        // The date is formatted in the device's default time zone as year, month and day with
        // Chinese unit characters, so two calls on the same local day return equal strings.
        return new SimpleDateFormat("yyyy年MM月dd日").format(new Date());
    }

    @Override
    public void showVersion(VersionBeen versionVo) {
        // Both conditions must hold: the update flag must be exactly 1 and the download URL must
        // be non-empty. A flag of 1 with an empty URL shows nothing.
        if (versionVo.getIsUpdate() == 1 && !TextUtils.isEmpty(versionVo.getDownloadUrl())) {
            new UpgradeDialog(mContext, versionVo).show();
        }
    }

    @Override
    public void showNotice(NoticeBean noticeBean) {
        // Only a response whose msgCode equals "001" and that carries info goes on to the date
        // check.
        if ("001".equals(noticeBean.getMsgCode()) && noticeBean.getInfo() != null) {
            // AppPrefs keeps, for each noticeId, the date that notice was last shown. The dialog
            // opens only when that date differs from today, and today is saved straight after, so
            // a repeat call on the same day shows nothing. A different noticeId has its own entry.
            if (!TextUtils.equals(todayDateString(), AppPrefs.getNotice(noticeBean.getInfo().getNoticeId()))) {
                new NoticeDialog(mContext, noticeBean.getInfo()).show();
                AppPrefs.setNotice(noticeBean.getInfo().getNoticeId(), todayDateString());
            }
        }
    }

    @Override
    @SuppressLint("NeedOnRequestPermissionsResult")
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // super runs first, and then MainPermissions gets the request code and grant results for
        // the request that initView started.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        MainPermissions.handlePermissionResult(this, requestCode, grantResults);
    }

}
