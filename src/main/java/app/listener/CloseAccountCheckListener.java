/*
 * Ties the close-account button to a check box: the button is enabled only while the box is
 * checked, and it is updated on every change of the box's state.
 */
package app.listener;

import android.widget.CompoundButton;

import com.zalvetra.graduate.activity.CloseAccountActivity;

// 注销账号界面
public class CloseAccountCheckListener implements CompoundButton.OnCheckedChangeListener {
    public final CloseAccountActivity activity;

    public CloseAccountCheckListener(CloseAccountActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(final CompoundButton v, final boolean isChecked) {
        activity.btnCloseAccount.setEnabled(isChecked);
    }
}
