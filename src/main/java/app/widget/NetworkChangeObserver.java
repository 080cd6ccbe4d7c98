/*
 * Reacts to network-type changes that ObservableNotifier broadcasts to an UpgradeDialog. On wifi
 * it clears the error text and turns a started download's button into a resume label. On mobile
 * data or no network it shows a warning and pauses a download the user has started. It records
 * every received type on the dialog.
 */
package app.widget;

import com.zalvetra.graduate.R;

import java.util.Observable;

import app.util.EmptyObserver;
import app.util.LogUtil;

public class NetworkChangeObserver extends EmptyObserver {

    public final UpgradeDialog dialog;

    public NetworkChangeObserver(UpgradeDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void update(Observable o, Object arg) {
        super.update(o, arg);
        // The notifier's argument must be a boxed int; its codes are 1 for wifi, 0 for mobile and
        // -1 for none.
        int networkType = (int) arg;
        LogUtil.i("NetChange", "网络变化：" + networkType);
        // Only the label changes here; the download resumes when the button is clicked again and
        // UpgradeDialog.onClick calls start on the unfinished task.
        if (networkType == 1) {
            //网络变化成wifi
            if (UpgradeDialog.isUpgradeClicked(dialog)) {
                UpgradeDialog.getTvError(dialog).setText("");
                //继续下载
                String downloadStr = (String) UpgradeDialog.getBtnUpgrade(dialog).getText();
                // The size part is kept from the first "(", so "(1.5/3.0MB)" becomes
                // "继续下载(1.5/3.0MB)". A label with no "(" stays as it is.
                int sizeStart = downloadStr.indexOf("(");
                if (sizeStart > -1) {
                    String sizeStr = downloadStr.substring(sizeStart);
                    UpgradeDialog.getBtnUpgrade(dialog).setText("继续下载" + sizeStr);
                }
            }
        } else if(networkType == 0) {
            //网络变化成移动网络
            UpgradeDialog.getTvError(dialog).setText(R.string.no_wifi_upgrade);
            //暂停下载
            if(UpgradeDialog.isUpgradeClicked(dialog)){
                // The pause happens only after the upgrade button was clicked, because before that
                // no download was started.
                UpgradeDialog.getDownloadManager(dialog).pause(UpgradeDialog.getDownloadTask(dialog));
                //继续下载
                String downloadStr = (String) UpgradeDialog.getBtnUpgrade(dialog).getText();
                int sizeStart = downloadStr.indexOf("(");
                if (sizeStart > -1) {
                    String sizeStr = downloadStr.substring(sizeStart);
                    UpgradeDialog.getBtnUpgrade(dialog).setText("继续下载" + sizeStr);
                }
            }
        } else if(networkType == -1){
            //无网络
            UpgradeDialog.getTvError(dialog).setText(R.string.no_network_upgrade);
            //暂停下载
            if(UpgradeDialog.isUpgradeClicked(dialog)){
                UpgradeDialog.getDownloadManager(dialog).pause(UpgradeDialog.getDownloadTask(dialog));
            }
        }

        // The type is stored for every value, including codes other than 1, 0 and -1, which change
        // no views.
        UpgradeDialog.setNetworkType(dialog, networkType);
    }
}
