/*
 * Offers an app update described by a VersionBeen and downloads the APK into the public Downloads
 * folder with DownloadManager. It then installs it after confirming the package name and signing
 * certificates match the running app. DownloadProgressListener writes progress into the button,
 * and NetworkChangeObserver pauses or relabels the download as connectivity changes. Both reach
 * the dialog through its static accessors. The observer is registered with ObservableNotifier
 * while the dialog is attached. A mandatory update hides the close icon and routes key presses to
 * UpgradeKeyListener.
 */
package app.widget;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.text.method.ScrollingMovementMethod;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.FileProvider;

import com.zalvetra.graduate.R;
import com.zalvetra.graduate.bean.result.VersionBeen;

import java.io.File;
import java.math.BigDecimal;
import java.util.Arrays;

import app.api.download.DownloadManager;
import app.api.download.DownloadState;
import app.api.download.DownloadTask;
import e.k.a.i.b.progress.DownloadListener;
import app.util.EmptyObserver;
import app.util.NetworkUtils2;
import app.util.ObservableNotifier;

public class UpgradeDialog extends Dialog implements View.OnClickListener {
    public Context mContext;
    public TextView tvContent;
    public ImageView ivClose;
    public TextView tvError;
    public TextView tvVersion;
    public TextView btnUpgrade;
    public String version;
    public String content;
    public String url;
    public String fileSize;
    public int mandatory;
    public String apkName;
    public DownloadTask downloadTask;
    public DownloadManager downloadManager;

    /**
     * Set on the first click of the upgrade button; until then network changes update only the
     * warning text and never pause a download.
     */
    public boolean isUpgradeClicked = false;
    public int networkType;

    /**
     * Guards the constructor, onAttachedToWindow and onDetachedFromWindow so the observer is added
     * to ObservableNotifier at most once at a time.
     */
    public boolean isRegisterObserver;

    /**
     * Both helpers are created in field initializers, before the constructor body, so
     * setupDownload can attach listener to the task.
     */
    public EmptyObserver networkObserver = new NetworkChangeObserver(this);

    public DownloadListener<DownloadTask> listener = new DownloadProgressListener(this);

    public UpgradeDialog(@androidx.annotation.NonNull Context context, VersionBeen versionBeen) {
        super(context, R.style.Dialog);
        this.mContext = context;
        this.version = versionBeen.getEdition().trim();
        this.content = versionBeen.getContents();
        this.fileSize = versionBeen.getFileSize().trim();
        this.url = versionBeen.getDownloadUrl();
        // A value of 1 marks a mandatory update, which initView checks.
        this.mandatory = versionBeen.getMandatoryupdating();
        initView();
        setupDownload();
        //注册网络状态监听
        if(!isRegisterObserver){
            // Removed when the dialog window is detached, and added again if it is shown again.
            ObservableNotifier.getInstance().addObserver(networkObserver);
            isRegisterObserver = true;
        }
    }

    public static boolean isUpgradeClicked(UpgradeDialog dialog){
        return dialog.isUpgradeClicked;
    }

    public static TextView getTvError(UpgradeDialog dialog){
        return dialog.tvError;
    }

    public static TextView getBtnUpgrade(UpgradeDialog dialog) {
        return dialog.btnUpgrade;
    }

    public static DownloadTask getDownloadTask(UpgradeDialog dialog) {
        return dialog.downloadTask;
    }

    public static DownloadManager getDownloadManager(UpgradeDialog dialog) {
        return dialog.downloadManager;
    }

    public static Context getHostContext(UpgradeDialog dialog){
        return dialog.mContext;
    }

    public static void onInstallClick(UpgradeDialog dialog) {
        dialog.checkInstallPermission();
    }

    /**
     * Returns the stored value as well; NetworkChangeObserver ignores it.
     */
    public static int setNetworkType(UpgradeDialog dialog,int type){
        return dialog.networkType = type;
    }


    private void initView() {
        setCanceledOnTouchOutside(false);
        View dialogView = LayoutInflater.from(mContext).inflate(R.layout.dialog_upgrade, null);
        addContentView(dialogView, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        //设置窗口属性
        Window window = getWindow();
        WindowManager windowManager = ((Activity) mContext).getWindowManager();
        WindowManager.LayoutParams sizePs = window.getAttributes();
        window.setGravity(Gravity.CENTER);
        // The dialog takes 80% of the display width, so 1080 pixels gives 864. The cast requires
        // the context to be an Activity.
        sizePs.width = (int) (windowManager.getDefaultDisplay().getWidth() * 0.8);
        window.setAttributes(sizePs);
        setContentView(dialogView);

        TextView tv_content = (TextView) this.findViewById(R.id.tv_content);
        tv_content.setMovementMethod(ScrollingMovementMethod.getInstance());
        ivClose = (ImageView) dialogView.findViewById(R.id.iv_close);
        tvVersion = (TextView) dialogView.findViewById(R.id.tv_version);
        tvContent = (TextView) dialogView.findViewById(R.id.tv_content);
        tvError = (TextView) dialogView.findViewById(R.id.tv_error);
        btnUpgrade = (TextView) dialogView.findViewById(R.id.btn_upgrade);
        ivClose.setOnClickListener(this);
        btnUpgrade.setOnClickListener(this);
        tvVersion.setText("V" + version);
        tvContent.setText(content);
        btnUpgrade.setText("立即更新(" + this.fileSize + "M)");
        //如果是强制更新
        if (mandatory == 1) {
            ivClose.setVisibility(View.GONE);
            setOnKeyListener(new UpgradeKeyListener(this));
        }
        //无wifi提示
        networkType = NetworkUtils2.getNetworkType(mContext);
        if (networkType == 0) {
            //提示非wifi环境下升级提示
            tvError.setText(R.string.no_wifi_upgrade);
        } else if (networkType == -1) {
            //提示无网络环境下升级提示
            tvError.setText(R.string.no_network_upgrade);
        }
    }

    /**
     * 设置下载对象
     */
    private void setupDownload() {
        // The file name carries the version, so "2.1" gives appupdate2.1.apk, and launchInstaller
        // rebuilds the same path from apkName.
        apkName = "appupdate" + version + ".apk";
        File saveFile = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), apkName);
        downloadTask = new DownloadTask(url);
        downloadTask.setSavePath(saveFile.getAbsolutePath());
        downloadTask.setListener(listener);
        downloadManager = DownloadManager.getInstance();
    }

    /**
     * 启动安装器
     */
    private void launchInstaller() {
        File saveFile = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), apkName);
        // A package whose name or signatures differ from this app is deleted and no installer is
        // opened.
        if (!isSignedAsThisApp(saveFile)) {
            saveFile.delete();
            return;
        }
        // From Android 7.0 the file must be shared through the FileProvider authority with a read
        // grant; older versions accept a plain file Uri.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            //如果是7.0
            Uri contentUri = FileProvider.getUriForFile(mContext, mContext.getResources().getString(R.string.fileProviderAuthorities), saveFile);
            Intent install = new Intent(Intent.ACTION_VIEW);
            install.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            install.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            install.setDataAndType(contentUri, "application/vnd.android.package-archive");
            mContext.startActivity(install);
        } else {
            Intent install = new Intent(Intent.ACTION_VIEW);
            install.setDataAndType(Uri.fromFile(saveFile), "application/vnd.android.package-archive");
            install.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            mContext.startActivity(install);
        }
    }

    /**
     * 校验安装包与当前应用的包名及签名一致
     */
    private boolean isSignedAsThisApp(File apk) {
        PackageManager pm = mContext.getPackageManager();
        PackageInfo archive = pm.getPackageArchiveInfo(apk.getAbsolutePath(), PackageManager.GET_SIGNATURES);
        // getPackageArchiveInfo returns null for a file it cannot parse, which counts as a
        // mismatch, as do missing signatures and a different package name.
        if (archive == null || archive.signatures == null || !mContext.getPackageName().equals(archive.packageName)) {
            return false;
        }
        try {
            PackageInfo installed = pm.getPackageInfo(mContext.getPackageName(), PackageManager.GET_SIGNATURES);
            // Arrays.equals compares the signatures in order, so the two arrays must match in
            // count and order.
            return installed.signatures != null && Arrays.equals(archive.signatures, installed.signatures);
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /**
     * 检查安装权限
     */
    private void checkInstallPermission() {
        // From Android 8.0 the app needs the install-unknown-apps permission. Without it the user
        // is sent to that settings page for this package, and the installer is not opened in this
        // call.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            boolean b = mContext.getPackageManager().canRequestPackageInstalls();
            if (b) {
                launchInstaller();
            } else {
                Uri inPkgUri = Uri.parse("package:" + mContext.getPackageName());
                Intent intent = new Intent(android.provider.Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES, inPkgUri);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                mContext.startActivity(intent);
            }
        } else {
            //直接安装
            launchInstaller();
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        switch (id) {
            case R.id.iv_close:
                //取消下载
                downloadManager.cancel(downloadTask);
                this.dismiss();
                break;
            case R.id.btn_upgrade:
                // A finished task goes straight to installation; any other state is handed to the
                // manager's start.
                if (downloadTask.getState() == DownloadState.FINISH) {
                    //如果已经下载完
                    //安装
                    checkInstallPermission();
                } else {
                    //如果还没下载完
                    downloadManager.start(downloadTask);
                }
                // Set on both branches, so network changes after any upgrade click can pause or
                // relabel the download.
                isUpgradeClicked = true;
                break;
        }
    }


    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Re-adds the observer when a dismissed dialog is shown again after onDetachedFromWindow
        // removed it.
        if (!isRegisterObserver) {
            ObservableNotifier.getInstance().addObserver(networkObserver);
            isRegisterObserver = true;
        }
    }

    @Override
    public void onDetachedFromWindow() {
        // Removing the observer on detach stops network changes from reaching the dialog's views
        // while it is off screen.
        if (isRegisterObserver) {
            ObservableNotifier.getInstance().deleteObserver(networkObserver);
            isRegisterObserver = false;
        }
        super.onDetachedFromWindow();
    }

    /**
     * 格式化单位
     */
    public String formatMb(long size) {
        double size1 = (double) size;
        // Bytes are divided by 1024 twice, so 1572864 gives 1.5. Double.toString may use exponent
        // form, such as 9.5367431640625E-5 for 100 bytes, which BigDecimal still parses.
        String sizeStr = Double.toString(size1 / 1024 / 1024);
        BigDecimal b = new BigDecimal(sizeStr);
        // Rounds half up to one decimal and prints without an exponent, so 1000000 bytes
        // (0.9536...) gives "1.0" and 100 bytes gives "0.0".
        sizeStr = b.setScale(1, BigDecimal.ROUND_HALF_UP).toPlainString();
        return sizeStr;
    }


}
