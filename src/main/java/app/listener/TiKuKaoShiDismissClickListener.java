/*
 * Closes the exam screen's more popup on click and takes no other action.
 */
package app.listener;

import android.view.View;

import com.zalvetra.graduate.activity.TiKuKaoShiActivity;

/**
 * 题库考试-关闭更多弹窗
 */
public class TiKuKaoShiDismissClickListener implements View.OnClickListener {

    public final TiKuKaoShiActivity activity;

    public TiKuKaoShiDismissClickListener(TiKuKaoShiActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        TiKuKaoShiActivity.getMorePopup(activity).dismiss();
    }
}
